/*
 * Wraps the exam grid card layout so callers reach its image, row and two text views through typed
 * fields instead of repeated lookups. A binding comes from inflate, which builds the layout and
 * passes it to bind, or from bind directly on a view that already holds that layout. bind resolves
 * each child by id in a fixed order and stops at the first one absent, so every public field is
 * non-null once an instance exists.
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
 * Grid card for exam listing.
 */
public final class QuizExamGridItemBinding implements ViewBinding {
    @NonNull
    private final HardShadowCardView rootView;

    /**
     * Same object as the root view: bind casts the root rather than looking up a child, so this
     * field and getRoot always return one view.
     */
    @NonNull
    public final HardShadowCardView cardQuizExamGridItem;

    @NonNull
    public final ImageView imageViewQuizExamGridItem;

    @NonNull
    public final LinearLayout rowQuizExamGridItem;

    @NonNull
    public final TextView textViewSubtitleQuizExamGridItem;

    @NonNull
    public final TextView textViewTitleQuizExamGridItem;

    private QuizExamGridItemBinding(@NonNull HardShadowCardView rootView,
            @NonNull HardShadowCardView cardQuizExamGridItem,
            @NonNull ImageView imageViewQuizExamGridItem, @NonNull LinearLayout rowQuizExamGridItem,
            @NonNull TextView textViewSubtitleQuizExamGridItem,
            @NonNull TextView textViewTitleQuizExamGridItem) {
        this.rootView = rootView;
        this.cardQuizExamGridItem = cardQuizExamGridItem;
        this.imageViewQuizExamGridItem = imageViewQuizExamGridItem;
        this.rowQuizExamGridItem = rowQuizExamGridItem;
        this.textViewSubtitleQuizExamGridItem = textViewSubtitleQuizExamGridItem;
        this.textViewTitleQuizExamGridItem = textViewTitleQuizExamGridItem;
    }

    @Override
    @NonNull
    public HardShadowCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizExamGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizExamGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment forced off so the parent only supplies layout parameters, then
        // adds the view itself when asked; a true attachToParent with a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.quiz_exam_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizExamGridItemBinding bind(@NonNull View rootView) {
        // The root must itself be a HardShadowCardView; any other view type throws
        // ClassCastException here, before any id is checked.
        HardShadowCardView cardQuizExamGridItem = (HardShadowCardView) rootView;

        int id;
        // Each lookup stores its id in id before searching, so a break leaves id naming the view
        // that was not found.
        missingId: {
            id = R.id.imageView_quiz_exam_grid_item;
            ImageView imageViewQuizExamGridItem = ViewBindings.findChildViewById(rootView, id);
            if (imageViewQuizExamGridItem == null) {
                break missingId;
            }

            id = R.id.row_quiz_exam_grid_item;
            LinearLayout rowQuizExamGridItem = ViewBindings.findChildViewById(rootView, id);
            if (rowQuizExamGridItem == null) {
                break missingId;
            }

            id = R.id.textView_subtitle_quiz_exam_grid_item;
            TextView textViewSubtitleQuizExamGridItem = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubtitleQuizExamGridItem == null) {
                break missingId;
            }

            id = R.id.textView_title_quiz_exam_grid_item;
            TextView textViewTitleQuizExamGridItem = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitleQuizExamGridItem == null) {
                break missingId;
            }

            return new QuizExamGridItemBinding((HardShadowCardView) rootView,
                    cardQuizExamGridItem, imageViewQuizExamGridItem, rowQuizExamGridItem,
                    textViewSubtitleQuizExamGridItem, textViewTitleQuizExamGridItem);
        }
        // Reached only through a break; for example, if the title view is absent, id still holds
        // textView_title_quiz_exam_grid_item and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
