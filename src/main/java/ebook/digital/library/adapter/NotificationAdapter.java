/*
 * Shows notification records as rows with a title, a body, a relative time, a type-based icon and
 * an unread dot. A tap on a row hands that row's NotificationDto to the OnNotificationClick given
 * to the constructor. The adapter reads the list by reference and never changes it, so marking an
 * item read or reordering is up to the caller, followed by a notify call.
 */
package ebook.digital.library.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.net.model.NotificationDto;
import ebook.digital.library.util.RelativeTimeUtil;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    /**
     * Receives the whole record for the tapped row, not just its position.
     */
    public interface OnNotificationClick {
        void onClick(NotificationDto item);
    }

    private final Activity activity;
    private final List<NotificationDto> items;
    private final OnNotificationClick onClick;

    public NotificationAdapter(Activity activity, List<NotificationDto> items, OnNotificationClick onClick) {
        this.activity = activity;
        this.items = items;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.notification_item_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationDto item = items.get(position);

        holder.textViewTitle.setText(item.title);
        holder.textViewBody.setText(item.body);
        // The displayed time text is whatever RelativeTimeUtil.from produces for createdAt.
        holder.textViewTime.setText(RelativeTimeUtil.from(item.createdAt));

        // equals is called on the literal, so only an exact "purchase" gets the test icon; any
        // other type, null included, gets the bell.
        holder.imageView.setImageResource("purchase".equals(item.type)
                ? R.drawable.ic_home_test : R.drawable.ic_bell);

        // Both branches set visibility on every bind, because a recycled holder would otherwise
        // keep the previous row's dot. GONE also removes the dot from the layout.
        holder.dotUnread.setVisibility(item.isRead ? View.GONE : View.VISIBLE);

        // The lambda captures this bind's item, so the callback gets the record shown in the row.
        holder.row.setOnClickListener(v -> onClick.onClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View row;
        ImageView imageView;
        MaterialTextView textViewTitle;
        MaterialTextView textViewBody;
        MaterialTextView textViewTime;
        View dotUnread;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            row = itemView.findViewById(R.id.row_notification_item);
            imageView = itemView.findViewById(R.id.imageView_notification_item);
            textViewTitle = itemView.findViewById(R.id.textView_title_notification_item);
            textViewBody = itemView.findViewById(R.id.textView_body_notification_item);
            textViewTime = itemView.findViewById(R.id.textView_time_notification_item);
            dotUnread = itemView.findViewById(R.id.dot_unread_notification_item);
        }
    }
}
