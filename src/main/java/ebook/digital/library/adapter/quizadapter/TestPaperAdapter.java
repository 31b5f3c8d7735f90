/*
 * Shows quiz papers as rows in a RecyclerView and reports a tapped row's paper back through the
 * OnPaperClick callback. The adapter keeps its own list, filled by the constructor and replaced as
 * a whole by updateData, which then redraws every row. onCreateViewHolder inflates a data-bound
 * row, and onBindViewHolder fills it from the paper at that position: title, a meta line, chips
 * for question count, duration and negative marking, and an access chip. The access chip is hidden
 * for non-premium papers. For premium ones, its label and tint come from accessStatus, or from
 * isLocked when accessStatus is null.
 */
package ebook.digital.library.adapter.quizadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ebook.digital.library.R;
import ebook.digital.library.databinding.TestPaperRowItemBinding;
import ebook.digital.library.net.model.QuizPaperDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TestPaperAdapter extends RecyclerView.Adapter<TestPaperAdapter.ViewHolder> {

    private final Activity activity;
    /**
     * The adapter's own list of references: the constructor and updateData copy elements in, so
     * later edits to a caller's list show only after updateData; a null list makes addAll throw.
     */
    private final List<QuizPaperDto> papers = new ArrayList<>();
    private final OnPaperClick onPaperClick;

    public interface OnPaperClick {
        void onPaperClick(QuizPaperDto paper);
    }

    public TestPaperAdapter(Activity activity, List<QuizPaperDto> papers, OnPaperClick onPaperClick) {
        this.activity = activity;
        this.papers.addAll(papers);
        this.onPaperClick = onPaperClick;
    }

    /**
     * Clearing first means rows from the previous set never linger, and notifyDataSetChanged
     * rebinds every visible row because no per-item change is worked out.
     */
    public void updateData(List<QuizPaperDto> papers) {
        this.papers.clear();
        this.papers.addAll(papers);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so the row root's layout params are built for it.
        TestPaperRowItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.test_paper_row_item,
                parent,
                false
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is always below getItemCount, which is papers.size().
        QuizPaperDto paper = papers.get(position);

        holder.binding.title1.setText(paper.title);
        holder.binding.textViewMeta.setText(
                activity.getString(
                        R.string.paper_meta,
                        paper.questionsCount,
                        paper.durationMinutes
                )
        );

        holder.binding.textViewQuestionsChip.setText(
                activity.getString(R.string.questions_short, paper.questionsCount)
        );

        holder.binding.textViewDurationChip.setText(
                activity.getString(R.string.duration_minutes_short, paper.durationMinutes)
        );

        holder.binding.textViewMarksChip.setText(
                activity.getString(R.string.negative_marking_chip, formatMarks(paper.marksWrong))
        );

        bindAccessChip(holder, paper);

        // The listener is set again on each bind, so a recycled holder reports the paper now shown
        // rather than the one it held before.
        holder.binding.mainl.setOnClickListener(v -> onPaperClick.onPaperClick(paper));
    }

    /**
     * Two decimals in the device locale, e.g. 0.25 gives "0.25" in English but "0,25" where the
     * comma is the decimal separator.
     */
    private String formatMarks(double marksWrong) {
        return String.format(Locale.getDefault(), "%.2f", marksWrong);
    }

    private void bindAccessChip(@NonNull ViewHolder holder, @NonNull QuizPaperDto paper) {
        TextView accessChip = holder.binding.textViewAccessChip;

        // A recycled holder may have been hidden for a free paper, which is why a premium paper
        // sets VISIBLE again below.
        if (!paper.isPremium) {
            accessChip.setVisibility(View.GONE);
            return;
        }

        accessChip.setVisibility(View.VISIBLE);

        // A non-null accessStatus wins; otherwise isLocked true gives "LOCKED" and false gives an
        // empty string, which the switch sends to its default branch.
        String normalized = paper.accessStatus != null
                ? paper.accessStatus
                : (paper.isLocked ? "LOCKED" : "");

        String text;
        int colorRes;

        // Example: "EXAM_PASS_ACCESS" takes the success colour and "✓ Your Plan"; an unknown
        // status, or null with isLocked false, shows the price exactly as "LOCKED" does.
        switch (normalized) {
            case "PURCHASED":
            case "EXAM_PASS_ACCESS":
            case "SUBSCRIPTION_ACCESS":
            case "ALL_ACCESS":
                colorRes = R.color.home2_success;
                text = normalized.equals("PURCHASED") ? "✓ Purchased" : "✓ Your Plan";
                break;

            case "EXPIRED":
                colorRes = R.color.home2_error;
                text = "⚠ Expired";
                break;

            case "LOCKED":
            default:
                colorRes = R.color.home2_pill_selected_bg;
                text = "🔒 ₹" + paper.price;
                break;
        }

        accessChip.setText(text);
        // mutate() gives this chip its own drawable state, so the tint does not spread to other
        // rows sharing the same background; the chip must have a background set in the layout.
        accessChip.getBackground().mutate().setTint(
                activity.getResources().getColor(colorRes)
        );
    }

    @Override
    public int getItemCount() {
        return papers.size();
    }

    /**
     * Holding the binding lets onBindViewHolder reach the row's views directly on every rebind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TestPaperRowItemBinding binding;

        public ViewHolder(@NonNull TestPaperRowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
