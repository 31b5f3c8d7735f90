/*
 * Shows a list of jobs fetched by a single request for page 1, reusing the courses screen layout
 * with its header and empty-state text replaced. onCreate wires the views, attaches an inner
 * adapter that reads the shared items list, and then enqueues the request. The callback fills that
 * list and refreshes the adapter, or shows the empty message. The adapter binds each JobDto into
 * an item_job row whose apply button opens the job link in an external viewer.
 */
package ebook.digital.library.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ebook.digital.library.R;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.JobDto;
import ebook.digital.library.net.model.PagedResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Jobs feed: list of the first page of jobs with last date and apply link.
 */
public class JobsActivity extends AppCompatActivity {

    /**
     * Shared by the network callback, which appends to it, and the adapter, which indexes into it
     * by position, so each change here must be followed by an adapter notification.
     */
    private final List<JobDto> items = new ArrayList<>();
    private RecyclerView list;
    private View progress;
    private View empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout belongs to the courses screen, which is why every view id below carries a
        // courses name.
        setContentView(R.layout.activity_courses);

        ((TextView) findViewById(R.id.textView_headerTitle)).setText(R.string.jobs_title);
        ((TextView) findViewById(R.id.textView_coursesEmpty)).setText(R.string.jobs_empty);
        findViewById(R.id.imageView_back).setOnClickListener(v -> finish());

        list = findViewById(R.id.recyclerView_courses);
        progress = findViewById(R.id.progressBar_courses);
        empty = findViewById(R.id.textView_coursesEmpty);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before any data arrives, so the list starts with zero rows while
        // the progress view shows.
        list.setAdapter(new Adapter());

        // Only page 1 is requested, and nothing asks for later pages.
        ApiClientV2.getService(this).getJobs(1).enqueue(new Callback<PagedResponse<JobDto>>() {
            @Override
            public void onResponse(Call<PagedResponse<JobDto>> call, Response<PagedResponse<JobDto>> r) {
                progress.setVisibility(View.GONE);
                // A non-2xx status, a missing body or a null data list are all handled like an
                // empty result.
                if (r.isSuccessful() && r.body() != null && r.body().data != null) {
                    items.addAll(r.body().data);
                    list.getAdapter().notifyDataSetChanged();
                }
                // Runs for every response, so an error status with no prior items also shows the
                // empty text.
                empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<PagedResponse<JobDto>> call, Throwable t) {
                progress.setVisibility(View.GONE);
                // On a network failure the empty text is shown whatever the list holds.
                empty.setVisibility(View.VISIBLE);
            }
        });
    }

    private class Adapter extends RecyclerView.Adapter<Adapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_job, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder h, int position) {
            JobDto j = items.get(position);
            h.title.setText(j.title);
            h.org.setText(j.organization);
            // A null qualification becomes an empty string, so the meta text never shows "null".
            String meta = j.qualification == null ? "" : j.qualification;
            // With a last date and qualification "Graduate", the row reads the formatted last-date
            // string followed by " · Graduate". With no last date it shows only the qualification,
            // or nothing.
            h.meta.setText(j.lastDate == null ? meta
                    : getString(R.string.jobs_last_date, j.lastDate)
                            + (meta.isEmpty() ? "" : " · " + meta));
            // The button is hidden for a null or empty link, so the click handler below can fire
            // only when a link is present.
            h.apply.setVisibility(j.applyUrl == null || j.applyUrl.isEmpty() ? View.GONE : View.VISIBLE);
            h.apply.setOnClickListener(v -> startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(j.applyUrl))));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Looks up the four row views once, at creation, so binding does no view lookups.
         */
        class Holder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView org;
            final TextView meta;
            final Button apply;

            Holder(View v) {
                super(v);
                title = v.findViewById(R.id.textView_jobTitle);
                org = v.findViewById(R.id.textView_jobOrg);
                meta = v.findViewById(R.id.textView_jobMeta);
                apply = v.findViewById(R.id.button_jobApply);
            }
        }
    }
}
