/*
 * Shows quiz subjects as data-bound rows with a title and a tinted icon, and passes the tapped
 * subject to OnSubjectClick. The adapter copies the given list into its own, and updateData
 * replaces that copy and redraws all rows. Colors here follow the row position rather than a name
 * hash, so a subject can change color when the list order changes.
 */
package ebook.digital.library.adapter.quizadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ebook.digital.library.R;
import ebook.digital.library.databinding.QuizSubcategoryRowItemBinding;
import ebook.digital.library.net.model.QuizSubjectDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders the quiz subjects; each row reports its subject on tap.
 */
public class QuizSubjectAdapter extends RecyclerView.Adapter<QuizSubjectAdapter.ViewHolder> {

    public interface OnSubjectClick {
        void onSubjectClick(QuizSubjectDto subject);
    }

    /**
     * Paired by index: ICON_BG colors the icon's background and ICON_TINT colors its glyph.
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
     * The adapter owns this copy, and the caller's list is read only in the constructor and in
     * updateData.
     */
    private final List<QuizSubjectDto> subjects = new ArrayList<>();
    private final OnSubjectClick onSubjectClick;

    public QuizSubjectAdapter(Activity activity, List<QuizSubjectDto> subjects, OnSubjectClick onSubjectClick) {
        this.activity = activity;
        this.subjects.addAll(subjects);
        this.onSubjectClick = onSubjectClick;
    }

    /**
     * Clears and refills the owned list, then redraws every row.
     */
    public void updateData(List<QuizSubjectDto> subjects) {
        this.subjects.clear();
        this.subjects.addAll(subjects);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QuizSubcategoryRowItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.quiz_subcategory_row_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final QuizSubjectDto subject = subjects.get(position);
        // Row 8 gets 8 % 6 = 2, the green pair, and the colors repeat every six rows.
        int colorIdx = position % ICON_BG.length;

        holder.binding.title1.setText(subject.title);

        // No background is set here, so the icon's background comes from the inflated layout and
        // must exist. Mutating keeps the tint on this view's copy.
        holder.binding.icon.getBackground().mutate().setTint(activity.getResources().getColor(ICON_BG[colorIdx]));
        holder.binding.icon.setColorFilter(activity.getResources().getColor(ICON_TINT[colorIdx]));

        // mainl is the tap target, and the lambda captures the subject bound here.
        holder.binding.mainl.setOnClickListener(v -> onSubjectClick.onSubjectClick(subject));
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        QuizSubcategoryRowItemBinding binding;

        public ViewHolder(@NonNull QuizSubcategoryRowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
