/*
 * Gives typed access to the progressbar_custom layout, a ConstraintLayout root holding a
 * ProgressBar and two MaterialTextViews. The static inflate methods create the tree and pass it to
 * bind. bind finds the three children by id and returns a holder, or stops at the first missing id
 * and throws NullPointerException with that id's resource name.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;

public final class ProgressbarCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarCustom;

  /**
   * Separate from textViewProgressBarCustom; bind requires both, so the layout must define both
   * ids.
   */
  @NonNull
  public final MaterialTextView textViewCancelProgressBarCustom;

  @NonNull
  public final MaterialTextView textViewProgressBarCustom;

  private ProgressbarCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarCustom,
      @NonNull MaterialTextView textViewCancelProgressBarCustom,
      @NonNull MaterialTextView textViewProgressBarCustom) {
    this.rootView = rootView;
    this.progressBarCustom = progressBarCustom;
    this.textViewCancelProgressBarCustom = textViewCancelProgressBarCustom;
    this.textViewProgressBarCustom = textViewProgressBarCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot true would return the parent, not the layout root; passing false
    // keeps root pointing at the layout's top view for bind.
    View root = inflater.inflate(R.layout.progressbar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressBar_custom;
      ProgressBar progressBarCustom = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCustom == null) {
        break missingId;
      }

      id = R.id.textView_cancel_progressBar_custom;
      // The cast to MaterialTextView happens at this assignment, so a view with this id that is
      // not a MaterialTextView throws ClassCastException.
      MaterialTextView textViewCancelProgressBarCustom = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelProgressBarCustom == null) {
        break missingId;
      }

      id = R.id.textView_progressBar_custom;
      MaterialTextView textViewProgressBarCustom = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressBarCustom == null) {
        break missingId;
      }

      // All three children exist here; the root cast still throws ClassCastException if the top
      // view is not a ConstraintLayout.
      return new ProgressbarCustomBinding((ConstraintLayout) rootView, progressBarCustom,
              textViewCancelProgressBarCustom, textViewProgressBarCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
