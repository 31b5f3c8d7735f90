/*
 * Wraps the layout_loading_horizontal_item layout, a ConstraintLayout root holding a single
 * ProgressBar with id progressBar_horizontal_loading. The inflate overloads build the view tree
 * and delegate to bind. bind finds the ProgressBar, or throws NullPointerException with the id's
 * resource name when it is absent.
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

import ebook.digital.library.R;

public final class LayoutLoadingHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarHorizontalLoading;

  private LayoutLoadingHorizontalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarHorizontalLoading) {
    this.rootView = rootView;
    this.progressBarHorizontalLoading = progressBarHorizontalLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; the root is added to it
    // afterwards, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingHorizontalItemBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means progressBar_horizontal_loading was
    // not found under the root.
    missingId: {
      id = R.id.progressBar_horizontal_loading;
      ProgressBar progressBarHorizontalLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHorizontalLoading == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the bound view has another
      // root type.
      return new LayoutLoadingHorizontalItemBinding((ConstraintLayout) rootView,
          progressBarHorizontalLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
