/*
 * Shows quiz topics as rows with a title, a question-count subtitle and a colored icon square, and
 * passes the tapped topic to the caller's OnChapterClick. onCreateViewHolder inflates the shared
 * topic row layout, and onBindViewHolder fills it for each position. The color pair comes from the
 * title's hash, so a topic keeps the same colors wherever it sits in the list.
 */
package ebook.digital.library.adapter.quizadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ebook.digital.library.R;
import ebook.digital.library.net.model.QuizTopicDto;

import java.util.List;

public class QuizChapterListAdapter extends RecyclerView.Adapter<QuizChapterListAdapter.ViewHolder> {

    public interface OnChapterClick {
        void onChapterClick(QuizTopicDto topic);
    }

    /**
     * Color pairs by index: ICON_BG[i] fills the square and ICON_TINT[i] tints its glyph, so both
     * arrays must keep the same length and order.
     */
    private static final int[] ICON_BG = {
            R.color.home2_icon_yellow_bg, R.color.home2_icon_blue_bg,
            R.color.home2_icon_green_bg, R.color.home2_icon_pink_bg,
            R.color.home2_icon_purple_bg, R.color.home2_icon_orange_bg
    };
    private static final int[] ICON_TINT = {
            R.color.home2_icon_yellow_tint, R.color.home2_icon_blue_tint,
            R.color.home2_icon_green_tint, R.color.home2_icon_pink_tint,
            R.color.home2_icon_purple_tint, R.color.home2_icon_orange_tint
    };

    private final Activity activity;
    /**
     * The caller's list is held as is, not copied, and this class has no update method, so after
     * changing the list the caller must notify the adapter itself.
     */
    private final List<QuizTopicDto> items;
    private final OnChapterClick onClick;

    public QuizChapterListAdapter(Activity activity, List<QuizTopicDto> items, OnChapterClick onClick) {
        this.activity = activity;
        this.items = items;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.quiz_topic_row_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final QuizTopicDto item = items.get(position);
        // A title whose absolute hash is 20 gives idx 20 % 6 = 2, the green pair. A null title
        // falls back to the position, so row 7 gets 7 % 6 = 1, blue.
        int h = item.title != null ? Math.abs(item.title.hashCode()) : Math.abs(position);
        int idx = h % ICON_BG.length;

        holder.title.setText(item.title);
        holder.subtitle.setText(activity.getString(R.string.questions_count_label, item.questionsCount));

        // The square drawable is set again on every bind and mutated before tinting, so the tint
        // stays on this view's copy instead of reaching other views built from the same drawable.
        holder.icon.setBackgroundResource(R.drawable.bg_icon_square_10dp);
        holder.icon.getBackground().mutate().setTint(activity.getResources().getColor(ICON_BG[idx]));
        holder.icon.setColorFilter(activity.getResources().getColor(ICON_TINT[idx]));

        // The listener captures the item bound here, so a tap reports the topic last bound to this
        // recycled holder.
        holder.row.setOnClickListener(v -> onClick.onChapterClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View row;
        ImageView icon;
        TextView title, subtitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            row = itemView.findViewById(R.id.row_quiz_topic_row_item);
            icon = itemView.findViewById(R.id.imageView_quiz_topic_row_item);
            title = itemView.findViewById(R.id.textView_title_quiz_topic_row_item);
            subtitle = itemView.findViewById(R.id.textView_subtitle_quiz_topic_row_item);
        }
    }
}
