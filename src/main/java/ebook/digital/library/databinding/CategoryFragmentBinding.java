/*
 * Gives typed access to the category_fragment layout: a ConstraintLayout root with a progress bar
 * and a RecyclerView. inflate inflates it detached, adds it to the parent when asked, and passes
 * it to bind. bind finds both children by id or throws naming the first absent one.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

public final class CategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressbarCategoryFragment;

  @NonNull
  public final RecyclerView recyclerViewCategoryFragment;

  private CategoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressbarCategoryFragment,
      @NonNull RecyclerView recyclerViewCategoryFragment) {
    this.rootView = rootView;
    this.progressbarCategoryFragment = progressbarCategoryFragment;
    this.recyclerViewCategoryFragment = recyclerViewCategoryFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is looked up first, so if both views are absent the exception names
      // progressbar_category_fragment.
      id = R.id.progressbar_category_fragment;
      ProgressBar progressbarCategoryFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCategoryFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView_category_fragment;
      RecyclerView recyclerViewCategoryFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategoryFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. Unlike
      // the card layouts, the root has no public field of its own.
      return new CategoryFragmentBinding((ConstraintLayout) rootView,
          progressbarCategoryFragment, recyclerViewCategoryFragment);
    }
    // id still holds the lookup that failed just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
