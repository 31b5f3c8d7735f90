/*
 * Binds the answer review row layout, a card holding a header row, a detail container, two image
 * views and five text views, and exposes each as a typed field. bind looks up the nine children by
 * id in a fixed order and throws on the first one absent, so a constructed binding has all nine
 * views non-null. inflate creates the layout detached, attaches it only on request and then defers
 * to bind. Lookups search beneath the root, so where a view sits in the layout's nesting does not
 * change how it is found.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

/**
 * Expandable review row.
 */
public final class QuizReviewAnswerRowBinding implements ViewBinding {
    @NonNull
    private final HardShadowCardView rootView;

    /**
     * Found by id regardless of its visibility, so it is bound even while the layout shows it
     * hidden.
     */
    @NonNull
    public final LinearLayout containerReviewDetail;

    @NonNull
    public final ImageView imageViewCorrectness;

    @NonNull
    public final ImageView imageViewReviewChevron;

    @NonNull
    public final LinearLayout rowReviewHeader;

    @NonNull
    public final TextView textViewReviewCorrectAnswer;

    @NonNull
    public final TextView textViewReviewFullQuestion;

    @NonNull
    public final TextView textViewReviewNote;

    @NonNull
    public final TextView textViewReviewQuestion;

    @NonNull
    public final TextView textViewReviewYourAnswer;

    /**
     * Parameter order matches the field order and the argument order in bind; swapping two views
     * of the same type would still compile but bind the wrong widgets.
     */
    private QuizReviewAnswerRowBinding(@NonNull HardShadowCardView rootView,
            @NonNull LinearLayout containerReviewDetail,
            @NonNull ImageView imageViewCorrectness, @NonNull ImageView imageViewReviewChevron,
            @NonNull LinearLayout rowReviewHeader,
            @NonNull TextView textViewReviewCorrectAnswer,
            @NonNull TextView textViewReviewFullQuestion, @NonNull TextView textViewReviewNote,
            @NonNull TextView textViewReviewQuestion, @NonNull TextView textViewReviewYourAnswer) {
        this.rootView = rootView;
        this.containerReviewDetail = containerReviewDetail;
        this.imageViewCorrectness = imageViewCorrectness;
        this.imageViewReviewChevron = imageViewReviewChevron;
        this.rowReviewHeader = rowReviewHeader;
        this.textViewReviewCorrectAnswer = textViewReviewCorrectAnswer;
        this.textViewReviewFullQuestion = textViewReviewFullQuestion;
        this.textViewReviewNote = textViewReviewNote;
        this.textViewReviewQuestion = textViewReviewQuestion;
        this.textViewReviewYourAnswer = textViewReviewYourAnswer;
    }

    @Override
    @NonNull
    public HardShadowCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizReviewAnswerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizReviewAnswerRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off so the parent only supplies layout parameters; when
        // attachToParent is true, addView adds it and the parent must be non-null.
        View root = inflater.inflate(R.layout.quiz_review_answer_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizReviewAnswerRowBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned just before its lookup, so after a break id names the missing view;
        // for example, a layout without textView_reviewNote reports that name even though the six
        // lookups before it succeeded.
        missingId: {
            id = R.id.container_reviewDetail;
            LinearLayout containerReviewDetail = ViewBindings.findChildViewById(rootView, id);
            if (containerReviewDetail == null) {
                break missingId;
            }

            id = R.id.imageView_correctness;
            ImageView imageViewCorrectness = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCorrectness == null) {
                break missingId;
            }

            id = R.id.imageView_reviewChevron;
            ImageView imageViewReviewChevron = ViewBindings.findChildViewById(rootView, id);
            if (imageViewReviewChevron == null) {
                break missingId;
            }

            id = R.id.row_reviewHeader;
            LinearLayout rowReviewHeader = ViewBindings.findChildViewById(rootView, id);
            if (rowReviewHeader == null) {
                break missingId;
            }

            id = R.id.textView_reviewCorrectAnswer;
            TextView textViewReviewCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
            if (textViewReviewCorrectAnswer == null) {
                break missingId;
            }

            id = R.id.textView_reviewFullQuestion;
            TextView textViewReviewFullQuestion = ViewBindings.findChildViewById(rootView, id);
            if (textViewReviewFullQuestion == null) {
                break missingId;
            }

            id = R.id.textView_reviewNote;
            TextView textViewReviewNote = ViewBindings.findChildViewById(rootView, id);
            if (textViewReviewNote == null) {
                break missingId;
            }

            id = R.id.textView_reviewQuestion;
            TextView textViewReviewQuestion = ViewBindings.findChildViewById(rootView, id);
            if (textViewReviewQuestion == null) {
                break missingId;
            }

            // Last of the nine lookups; reaching the constructor below proves every earlier one
            // found its view.
            id = R.id.textView_reviewYourAnswer;
            TextView textViewReviewYourAnswer = ViewBindings.findChildViewById(rootView, id);
            if (textViewReviewYourAnswer == null) {
                break missingId;
            }

            // The root cast comes last, so a layout missing a child fails with the id message
            // before any type check of the root.
            return new QuizReviewAnswerRowBinding((HardShadowCardView) rootView,
                    containerReviewDetail, imageViewCorrectness, imageViewReviewChevron,
                    rowReviewHeader, textViewReviewCorrectAnswer, textViewReviewFullQuestion,
                    textViewReviewNote, textViewReviewQuestion, textViewReviewYourAnswer);
        }
        // getResourceName gives the full package:type/name form, which makes the message point at
        // the exact id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
