/*
 * Shows the subcategories of a quiz as rows with a name, a chapter-count subtitle and a colored
 * icon, and passes the tapped subcategory to OnTopicClick. It reuses the topic row layout and its
 * ids. Colors come from the name's hash, falling back to the position when the name is null. The
 * caller's list is held directly, so the caller must notify the adapter after changing it.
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
import ebook.digital.library.net.model.QuizSubCategoryDto;

import java.util.List;

public class QuizTopicListAdapter extends RecyclerView.Adapter<QuizTopicListAdapter.ViewHolder> {

    public interface OnTopicClick {
        void onTopicClick(QuizSubCategoryDto subCategory);
    }

    /**
     * ICON_BG and ICON_TINT share one index per row, so they must stay the same length and order.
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
    private final List<QuizSubCategoryDto> items;
    private final OnTopicClick onClick;

    public QuizTopicListAdapter(Activity activity, List<QuizSubCategoryDto> items, OnTopicClick onClick) {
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
        final QuizSubCategoryDto item = items.get(position);
        // An absolute hash of 33 gives idx 33 % 6 = 3, the pink pair. A null name at position 4
        // gives 4, the purple pair.
        int h = item.name != null ? Math.abs(item.name.hashCode()) : Math.abs(position);
        int idx = h % ICON_BG.length;

        holder.title.setText(item.name);
        // chaptersCount is the format argument of chapters_count_label.
        holder.subtitle.setText(activity.getString(R.string.chapters_count_label, item.chaptersCount));

        // The square drawable is reapplied and mutated on each bind, so this row's tint doesn't
        // spread to other icons sharing the drawable.
        holder.icon.setBackgroundResource(R.drawable.bg_icon_square_10dp);
        holder.icon.getBackground().mutate().setTint(activity.getResources().getColor(ICON_BG[idx]));
        holder.icon.setColorFilter(activity.getResources().getColor(ICON_TINT[idx]));

        // Reports the subcategory object bound here rather than a position.
        holder.row.setOnClickListener(v -> onClick.onTopicClick(item));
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
