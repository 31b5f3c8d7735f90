/*
 * Lists quiz questions for review. Each row has a header with a result icon and a plain-text
 * preview, above a detail section that opens on tap. Open or closed state for each row lives in
 * the expanded array, indexed by position. A header tap flips that flag and calls
 * notifyItemChanged, which reruns onBindViewHolder to show or hide the section. Binding reads the
 * question state to choose the icon, the answer lines, their colors and the note.
 */
package ebook.digital.library.adapter.quizadapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ebook.digital.library.R;
import ebook.digital.library.net.model.QuizQuestionStateDto;

import java.util.List;

/**
 * Each row is a question. Tapping the row toggles an expanded section that shows:
 *   • Your answer  (green if correct, red if wrong)
 *   • Correct answer
 *   • Note / explanation
 *
 * Skipped questions render with the "skipped" icon and a skipped message.
 */
public class QuizReviewAnswerAdapter extends RecyclerView.Adapter<QuizReviewAnswerAdapter.ViewHolder> {

    private final Activity activity;
    private final List<QuizQuestionStateDto> questions;
    /** Tracks which rows are expanded. */
    private final boolean[] expanded;

    public QuizReviewAnswerAdapter(Activity activity, List<QuizQuestionStateDto> questions) {
        this.activity = activity;
        this.questions = questions;
        // The array is sized once from the list and every row starts collapsed. The list must not
        // grow afterwards, since a bind past the old size would index outside this array.
        this.expanded = new boolean[questions.size()];
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.quiz_review_answer_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuizQuestionStateDto q = questions.get(position);

        // ── Header icon ──
        int iconRes;
        // A null selectedAnswer marks a skipped question and takes precedence over isCorrect.
        // Otherwise isCorrect chooses between the correct and wrong icons.
        if (q.selectedAnswer == null) {
            iconRes = R.drawable.ic_result_skipped;
        } else if (q.isCorrect) {
            iconRes = R.drawable.ic_result_correct;
        } else {
            iconRes = R.drawable.ic_result_wrong;
        }
        holder.icon.setImageResource(iconRes);

        // ── Preview ──
        holder.questionPreview.setText(activity.getString(R.string.question_number_prefix, position + 1)
                + " " + stripHtml(q.question));

        // ── Detail ──
        holder.fullQuestion.setText(Html.fromHtml(q.question));

        if (q.selectedAnswer == null) {
            holder.yourAnswer.setText(R.string.your_answer_skipped);
        } else {
            // The stored label is uppercased for display, while optionText looks it up unchanged,
            // so a lowercase "b" shows as B with optionB's text.
            String sel = q.selectedAnswer.toUpperCase();
            String selText = optionText(q, q.selectedAnswer);
            holder.yourAnswer.setText(activity.getString(R.string.your_answer, sel, selText));
        }
        // Green when correct, dark red otherwise
        int yourColor = (q.selectedAnswer != null && q.isCorrect)
                ? R.color.home2_green : R.color.wrong_dark;
        // A skipped question also gets dark red, since only a non-null, correct answer earns
        // green.
        holder.yourAnswer.setTextColor(activity.getResources().getColor(yourColor));

        // Hide the "correct answer" line when the user was right.
        if (q.isCorrect) {
            holder.correctAnswer.setVisibility(View.GONE);
        } else {
            // A null answer letter or null answer text is shown as an empty string in the label
            // instead of failing.
            holder.correctAnswer.setVisibility(View.VISIBLE);
            holder.correctAnswer.setText(activity.getString(R.string.correct_answer_label,
                    q.correctAnswer != null ? q.correctAnswer.toUpperCase() : "",
                    q.correctAnswerText != null ? q.correctAnswerText : ""));
        }

        // A note that is null, empty or only whitespace hides the note line, so a reused holder
        // never shows the previous row's note.
        if (q.note == null || q.note.trim().isEmpty()) {
            holder.note.setVisibility(View.GONE);
        } else {
            holder.note.setVisibility(View.VISIBLE);
            holder.note.setText(Html.fromHtml(q.note));
        }

        // ── Expand/collapse ──
        boolean isExpanded = expanded[position];
        // Visibility and chevron angle are set on every bind from the array, so a recycled holder
        // shows this row's state rather than the state of the row it held before. The chevron
        // turns 90 degrees when the row is open.
        holder.detailContainer.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        holder.chevron.setRotation(isExpanded ? 90f : 0f);

        holder.header.setOnClickListener(v -> {
            // Flips this row's flag and redraws only this row.
            expanded[position] = !expanded[position];
            notifyItemChanged(position);
        });
    }

    private String optionText(QuizQuestionStateDto q, String label) {
        // Only lowercase "a" to "d" match, and anything else returns an empty string. The caller
        // passes a non-null label here.
        switch (label) {
            case "a": return q.optionA;
            case "b": return q.optionB;
            case "c": return q.optionC;
            case "d": return q.optionD;
            default:  return "";
        }
    }

    private String stripHtml(String html) {
        if (html == null) return "";
        // Parses the HTML to text and trims it, so the one-line preview has no tags or outer
        // whitespace. A null question gives an empty preview.
        return Html.fromHtml(html).toString().trim();
    }

    @Override
    public int getItemCount() { return questions.size(); }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View header, detailContainer;
        ImageView icon, chevron;
        TextView questionPreview, fullQuestion, yourAnswer, correctAnswer, note;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            header          = itemView.findViewById(R.id.row_reviewHeader);
            icon            = itemView.findViewById(R.id.imageView_correctness);
            chevron         = itemView.findViewById(R.id.imageView_reviewChevron);
            questionPreview = itemView.findViewById(R.id.textView_reviewQuestion);
            detailContainer = itemView.findViewById(R.id.container_reviewDetail);
            fullQuestion    = itemView.findViewById(R.id.textView_reviewFullQuestion);
            yourAnswer      = itemView.findViewById(R.id.textView_reviewYourAnswer);
            correctAnswer   = itemView.findViewById(R.id.textView_reviewCorrectAnswer);
            note            = itemView.findViewById(R.id.textView_reviewNote);
        }
    }
}
