/*
 * Binds the rating_dialog layout to typed references: a HardShadowCardView root with a submit
 * button, a close image, a RatingView and two text views. inflate creates the tree without
 * attaching it, adds it to the parent only if asked, and then calls bind. bind looks up the five
 * children in a fixed order and returns a holder whose fields never change. The first id not found
 * ends the lookup and is reported in a NullPointerException.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ornolfr.ratingview.RatingView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

/**
 * Holds views only; it sets no listeners and no values, so callers wire the button, close image
 * and rating view.
 */
public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final HardShadowCardView rootView;

  @NonNull
  public final MaterialButton buttonRatingDialog;

  @NonNull
  public final ImageView imageCloseRatingDialog;

  @NonNull
  public final RatingView ratingBarRatingDialog;

  @NonNull
  public final MaterialTextView textViewDesRatingDialog;

  @NonNull
  public final MaterialTextView textViewRatingDialog;

  private RatingDialogBinding(@NonNull HardShadowCardView rootView,
      @NonNull MaterialButton buttonRatingDialog, @NonNull ImageView imageCloseRatingDialog,
      @NonNull RatingView ratingBarRatingDialog, @NonNull MaterialTextView textViewDesRatingDialog,
      @NonNull MaterialTextView textViewRatingDialog) {
    this.rootView = rootView;
    this.buttonRatingDialog = buttonRatingDialog;
    this.imageCloseRatingDialog = imageCloseRatingDialog;
    this.ratingBarRatingDialog = ratingBarRatingDialog;
    this.textViewDesRatingDialog = textViewDesRatingDialog;
    this.textViewRatingDialog = textViewRatingDialog;
  }

  @Override
  @NonNull
  public HardShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller usually places the root into a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the card root itself, because attaching is done separately below; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the child that was missing.
    int id;
    // The lookup order sets which id is reported: if both the button and the rating view are
    // missing, only button_ratingDialog is named.
    missingId: {
      id = R.id.button_ratingDialog;
      MaterialButton buttonRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonRatingDialog == null) {
        break missingId;
      }

      id = R.id.image_close_ratingDialog;
      ImageView imageCloseRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseRatingDialog == null) {
        break missingId;
      }

      id = R.id.ratingBar_ratingDialog;
      // findChildViewById searches the descendants of rootView, so the rating view may be nested
      // at any depth.
      RatingView ratingBarRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarRatingDialog == null) {
        break missingId;
      }

      id = R.id.textView_des_ratingDialog;
      MaterialTextView textViewDesRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesRatingDialog == null) {
        break missingId;
      }

      id = R.id.textView_ratingDialog;
      MaterialTextView textViewRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatingDialog == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rating_dialog's root is not a
      // HardShadowCardView.
      return new RatingDialogBinding((HardShadowCardView) rootView, buttonRatingDialog,
          imageCloseRatingDialog, ratingBarRatingDialog, textViewDesRatingDialog,
          textViewRatingDialog);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
