/*
 * Shows the course catalog as a scrolling list built from a single request for page 1 of courses.
 * onCreate wires the list and its inner adapter, then load fills the shared items list, which the
 * adapter reads for both its count and each row. Tapping a row opens CourseDetailActivity with
 * that course's slug.
 */
package ebook.digital.library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ebook.digital.library.R;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.CourseDto;
import ebook.digital.library.net.model.PagedResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Catalog of courses.
 */
public class CoursesActivity extends AppCompatActivity {

    private RecyclerView list;
    private View progress;
    private View empty;
    /**
     * Shared between load and the adapter; entries are only ever appended, and load runs once from
     * onCreate.
     */
    private final List<CourseDto> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courses);

        ((TextView) findViewById(R.id.textView_headerTitle)).setText(R.string.courses_title);
        findViewById(R.id.imageView_back).setOnClickListener(v -> finish());

        list = findViewById(R.id.recyclerView_courses);
        progress = findViewById(R.id.progressBar_courses);
        empty = findViewById(R.id.textView_coursesEmpty);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new Adapter());

        load();
    }

    private void load() {
        // Only page 1 is requested; no further pages are fetched.
        ApiClientV2.getService(this).getCourses(1).enqueue(new Callback<PagedResponse<CourseDto>>() {
            @Override
            public void onResponse(Call<PagedResponse<CourseDto>> call, Response<PagedResponse<CourseDto>> r) {
                progress.setVisibility(View.GONE);
                // Results are appended rather than replacing items, then the whole adapter is
                // refreshed.
                if (r.isSuccessful() && r.body() != null && r.body().data != null) {
                    items.addAll(r.body().data);
                    list.getAdapter().notifyDataSetChanged();
                }
                // Runs whether or not the response succeeded, so an unsuccessful response with
                // nothing loaded shows the empty view.
                empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<PagedResponse<CourseDto>> call, Throwable t) {
                progress.setVisibility(View.GONE);
                // A network failure always shows the empty view, even if items already held
                // courses.
                empty.setVisibility(View.VISIBLE);
            }
        });
    }

    private class Adapter extends RecyclerView.Adapter<Adapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_course, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder h, int position) {
            CourseDto c = items.get(position);
            h.title.setText(c.title);
            // Same meta format as the detail screen: a null lesson count shows 0, a null teacher
            // an empty string, and the " · " student-count suffix appears only when studentsCount
            // is present.
            h.meta.setText(new StringBuilder()
                    .append(getString(R.string.course_meta, c.level,
                            c.lessonsCount == null ? 0 : c.lessonsCount,
                            c.teacher == null ? "" : c.teacher))
                    .append(c.studentsCount != null
                            ? " · " + getString(R.string.course_enrolled_count, c.studentsCount) : "")
                    .toString());
            Glide.with(h.thumb).load(c.thumbnail).into(h.thumb);

            // The click listener is reset on each bind so a recycled row opens the course now at
            // this position, passed by slug under EXTRA_SLUG.
            h.itemView.setOnClickListener(v -> startActivity(
                    new Intent(CoursesActivity.this, CourseDetailActivity.class)
                            .putExtra(CourseDetailActivity.EXTRA_SLUG, c.slug)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Holds the row's thumbnail, title and meta views, looked up once per inflated row instead
         * of on every bind.
         */
        class Holder extends RecyclerView.ViewHolder {
            final ImageView thumb;
            final TextView title;
            final TextView meta;

            Holder(View v) {
                super(v);
                thumb = v.findViewById(R.id.imageView_courseThumb);
                title = v.findViewById(R.id.textView_courseTitle);
                meta = v.findViewById(R.id.textView_courseMeta);
            }
        }
    }
}
