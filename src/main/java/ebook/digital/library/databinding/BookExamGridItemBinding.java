/*
 * Binds the book_exam_grid_item layout, whose root is the app's HardShadowCardView, holding an
 * image, a row and two text views. inflate creates the tree and passes it to bind. bind looks up
 * the image, row, subtitle and title in that order and leaves at the first missing one. If all are
 * found, it casts the root to HardShadowCardView and wraps everything. Otherwise it throws naming
 * the id that failed.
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

public final class BookExamGridItemBinding implements ViewBinding {
    /**
     * Typed as HardShadowCardView rather than ConstraintLayout, because this layout's root is the
     * card.
     */
    @NonNull
    private final HardShadowCardView rootView;

    @NonNull
    public final ImageView imageViewBookExamGridItem;

    /**
     * A LinearLayout found by id below the card. It can be changed through this field without
     * touching the root.
     */
    @NonNull
    public final LinearLayout rowBookExamGridItem;

    @NonNull
    public final TextView textViewSubtitleBookExamGridItem;

    @NonNull
    public final TextView textViewTitleBookExamGridItem;

    /**
     * Private, so every instance is built by bind after all four child lookups have returned
     * non-null views.
     */
    private BookExamGridItemBinding(@NonNull HardShadowCardView rootView,
                                    @NonNull ImageView imageViewBookExamGridItem,
                                    @NonNull LinearLayout rowBookExamGridItem,
                                    @NonNull TextView textViewSubtitleBookExamGridItem,
                                    @NonNull TextView textViewTitleBookExamGridItem) {
        this.rootView = rootView;
        this.imageViewBookExamGridItem = imageViewBookExamGridItem;
        this.rowBookExamGridItem = rowBookExamGridItem;
        this.textViewSubtitleBookExamGridItem = textViewSubtitleBookExamGridItem;
        this.textViewTitleBookExamGridItem = textViewTitleBookExamGridItem;
    }

    /**
     * Returns the narrower HardShadowCardView type, which ViewBinding's View return type allows.
     * Callers get the card API without a cast.
     */
    @Override
    @NonNull
    public HardShadowCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BookExamGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookExamGridItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Grid adapters pass the RecyclerView as parent so the card gets its layout params, while
        // attachToRoot stays false so the row is not added yet. A true attachToParent with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.book_exam_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookExamGridItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The first check. If the image and the title are both missing, the message names
            // imageView_book_exam_grid_item, because bind stops at the first null.
            id = R.id.imageView_book_exam_grid_item;
            ImageView imageViewBookExamGridItem = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBookExamGridItem == null) {
                break missingId;
            }

            id = R.id.row_book_exam_grid_item;
            LinearLayout rowBookExamGridItem = ViewBindings.findChildViewById(rootView, id);
            if (rowBookExamGridItem == null) {
                break missingId;
            }

            id = R.id.textView_subtitle_book_exam_grid_item;
            // Subtitle is looked up before title, so a layout missing both reports the subtitle
            // id.
            TextView textViewSubtitleBookExamGridItem = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubtitleBookExamGridItem == null) {
                break missingId;
            }

            id = R.id.textView_title_book_exam_grid_item;
            TextView textViewTitleBookExamGridItem = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitleBookExamGridItem == null) {
                break missingId;
            }

            // The cast is unchecked. A layout whose root is not a HardShadowCardView throws
            // ClassCastException here after all four lookups have passed.
            return new BookExamGridItemBinding((HardShadowCardView) rootView, imageViewBookExamGridItem,
                    rowBookExamGridItem, textViewSubtitleBookExamGridItem, textViewTitleBookExamGridItem);
        }
        // Reached only through a break. It turns the int id left in id into its full resource
        // name, so the exception names the missing view directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
