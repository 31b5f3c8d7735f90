/*
 * Wires a bell view to open the notification screen and asynchronously fetches the unread count to
 * drive a small badge view.
 */
package ebook.digital.library.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ebook.digital.library.activity.NotificationActivity;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.net.model.UnreadCountDto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Bell tap → notifications screen; unread count → badge. */
public final class NotificationBadgeHelper {

    /**
     * Static helpers only.
     */
    private NotificationBadgeHelper() {}

    public static void bind(Activity activity, View bell, TextView badge) {
        // The tap handler is attached at once, whatever the network result.
        bell.setOnClickListener(v -> activity.startActivity(
                new Intent(activity, NotificationActivity.class)));
        ApiClientV2.getService(activity).getUnreadNotificationCount()
                .enqueue(new Callback<SingleResponse<UnreadCountDto>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<UnreadCountDto>> call, Response<SingleResponse<UnreadCountDto>> response) {
                        // A finishing activity or a missing body or data leaves the badge
                        // unchanged.
                        if (activity.isFinishing() || response.body() == null || response.body().data == null) return;
                        int n = response.body().data.count;
                        // A count of zero or less hides the badge.
                        if (n <= 0) { badge.setVisibility(View.GONE); return; }
                        badge.setVisibility(View.VISIBLE);
                        // Counts above 9 show as "9+", e.g. 12 shows "9+" and 5 shows "5".
                        badge.setText(n > 9 ? "9+" : String.valueOf(n));
                    }

                    // Failures are ignored, so the badge keeps its prior state.
                    @Override
                    public void onFailure(Call<SingleResponse<UnreadCountDto>> call, Throwable t) { }
                });
    }
}
