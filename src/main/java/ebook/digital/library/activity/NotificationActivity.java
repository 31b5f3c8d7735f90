/*
 * Shows the user's notifications, fetched as the first page from the server, in a list where a
 * swipe hides an item and a tap opens it. The activity owns the items list and hands that same
 * instance to NotificationAdapter, so every change is made in place and followed by an adapter
 * notify call. Hiding and marking as read change the local list and the screen first, then tell
 * the server in the background without waiting for an answer. The empty view is re-evaluated after
 * each load or removal.
 */
package ebook.digital.library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ebook.digital.library.R;
import ebook.digital.library.adapter.NotificationAdapter;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.NotificationDto;
import ebook.digital.library.net.model.PagedResponse;
import ebook.digital.library.net.model.SingleResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends AppCompatActivity {

    /**
     * Never reassigned, because the adapter keeps a reference to this instance; replacing it would
     * leave the adapter showing a stale list.
     */
    private final List<NotificationDto> items = new ArrayList<>();

    private RecyclerView recyclerView;
    private View conEmpty;
    private ProgressBar progressBar;
    private NotificationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notifications);

        recyclerView = findViewById(R.id.recyclerView_notifications);
        conEmpty = findViewById(R.id.con_empty_notifications);
        progressBar = findViewById(R.id.progressBar_notifications);

        findViewById(R.id.imageView_back).setOnClickListener(view -> finish());

        // Row taps are routed to onNotificationClick through a method reference.
        adapter = new NotificationAdapter(this, items, this::onNotificationClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // A drag flag of 0 turns off reordering, and both left and right swipes hide the row.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0,
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerView.ViewHolder viewHolder,
                                  @NonNull RecyclerView.ViewHolder target) {
                // Returning false rejects any move, so rows keep the server's order.
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // The position is NO_POSITION while the holder is being removed or a layout is
                // pending; returning early avoids items.get(-1).
                int position = viewHolder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                hideNotification(items.get(position), position);
            }
        }).attachToRecyclerView(recyclerView);

        loadNotifications();
    }

    /**
     * The row is removed before the server call, and the callbacks ignore the outcome, so the list
     * stays as the user left it whatever the server answers.
     */
    private void hideNotification(NotificationDto notification, int position) {
        // The list must shrink before notifyItemRemoved so that the adapter's item count already
        // matches when the removal animates.
        items.remove(position);
        adapter.notifyItemRemoved(position);
        // For example, swiping away the only remaining row leaves items empty and shows the empty
        // view.
        conEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        ApiClientV2.getService(this).hideNotification(notification.id).enqueue(new Callback<SingleResponse<Object>>() {
            @Override
            public void onResponse(Call<SingleResponse<Object>> call, Response<SingleResponse<Object>> response) {
            }

            @Override
            public void onFailure(Call<SingleResponse<Object>> call, Throwable t) {
            }
        });
    }

    private void loadNotifications() {
        progressBar.setVisibility(View.VISIBLE);
        // Only page 1 is requested; nothing here asks for later pages.
        ApiClientV2.getService(this).getNotifications(1).enqueue(new Callback<PagedResponse<NotificationDto>>() {
            @Override
            public void onResponse(Call<PagedResponse<NotificationDto>> call, Response<PagedResponse<NotificationDto>> response) {
                progressBar.setVisibility(View.GONE);
                // A failed or empty response leaves the current items untouched instead of
                // clearing them.
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    items.clear();
                    items.addAll(response.body().data);
                    adapter.notifyDataSetChanged();
                }
                // This runs on every response, so the empty view matches whatever the list now
                // holds.
                conEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<PagedResponse<NotificationDto>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                conEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The detail screen opens on every tap, even for notifications that are already read; the read
     * flag only decides whether the server is contacted.
     */
    private void onNotificationClick(NotificationDto notification) {
        startActivity(new Intent(this, NotificationDetailActivity.class)
                .putExtra("notification", notification));
        if (notification.isRead) {
            return;
        }
        // The flag is set on the shared object before the request so the row redraws as read at
        // once; notifyDataSetChanged is used because the row's position is not known here.
        notification.isRead = true;
        adapter.notifyDataSetChanged();
        ApiClientV2.getService(this).markNotificationRead(notification.id).enqueue(new Callback<SingleResponse<Object>>() {
            @Override
            public void onResponse(Call<SingleResponse<Object>> call, Response<SingleResponse<Object>> response) {
            }

            @Override
            public void onFailure(Call<SingleResponse<Object>> call, Throwable t) {
            }
        });
    }
}
