/*
 * Lists videos from the server's video feed, reusing the courses screen layout and row layout, and
 * opens VideoPlayerActivity with the video's slug on tap. onCreate binds the views, attaches an
 * adapter over the shared items list, and requests page 1 only. The callback adds the results to
 * that list, refreshes the adapter, and decides whether to show the empty message.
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
import ebook.digital.library.net.model.PagedResponse;
import ebook.digital.library.net.model.VideoDto;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideosActivity extends AppCompatActivity {

    /**
     * Shared by the response callback, which fills it, and the adapter, which reads it by
     * position.
     */
    private final List<VideoDto> items = new ArrayList<>();
    private RecyclerView list;
    private View progress;
    private View empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courses);  // same scaffold as courses

        ((TextView) findViewById(R.id.textView_headerTitle)).setText(R.string.videos_title);
        ((TextView) findViewById(R.id.textView_coursesEmpty)).setText(R.string.videos_empty);
        findViewById(R.id.imageView_back).setOnClickListener(v -> finish());

        list = findViewById(R.id.recyclerView_courses);
        progress = findViewById(R.id.progressBar_courses);
        empty = findViewById(R.id.textView_coursesEmpty);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new Adapter());

        // The progress view is hidden in both callbacks, whether the request succeeds or fails.
        ApiClientV2.getService(this).getVideos(1).enqueue(new Callback<PagedResponse<VideoDto>>() {
            @Override public void onResponse(Call<PagedResponse<VideoDto>> call, Response<PagedResponse<VideoDto>> r) {
                progress.setVisibility(View.GONE);
                if (r.isSuccessful() && r.body() != null && r.body().data != null) {
                    // Results are appended, not replacing the list; only one request is made, so
                    // the list starts empty.
                    items.addAll(r.body().data);
                    list.getAdapter().notifyDataSetChanged();
                }
                // The empty text also shows when the reply is unsuccessful or has no data, because
                // items stays empty.
                empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
            @Override public void onFailure(Call<PagedResponse<VideoDto>> call, Throwable t) {
                progress.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Inner class so it can read items and start activities from the enclosing screen.
     */
    private class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
        @Override public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false));
        }
        @Override public void onBindViewHolder(Holder h, int position) {
            VideoDto v = items.get(position);
            h.title.setText(v.title);
            // A null category sets an empty string so a reused row does not keep the previous
            // video's text.
            h.meta.setText(v.category == null ? "" : v.category);
            Glide.with(h.thumb).load(v.thumbnail).into(h.thumb);
            // The lambda captures this row's VideoDto, so each tap sends the slug of the row that
            // was bound.
            h.itemView.setOnClickListener(x -> startActivity(
                    new Intent(VideosActivity.this, VideoPlayerActivity.class).putExtra("slug", v.slug)));
        }
        @Override public int getItemCount() { return items.size(); }

        /**
         * Looks up the thumbnail, title and meta views once per inflated row, using the course
         * row's ids.
         */
        class Holder extends RecyclerView.ViewHolder {
            final ImageView thumb; final TextView title; final TextView meta;
            Holder(View v) {
                super(v);
                thumb = v.findViewById(R.id.imageView_courseThumb);
                title = v.findViewById(R.id.textView_courseTitle);
                meta = v.findViewById(R.id.textView_courseMeta);
            }
        }
    }
}
