/*
 * Binds the subcat_book_fragment layout, rooted at a CoordinatorLayout, to typed fields for an app
 * bar, a ConstraintLayout, a FrameLayout, a progress bar and a RecyclerView. The inflate methods
 * create the tree and pass its root to bind. bind looks up each child by id and casts the root
 * partway through the lookups. It either returns a binding with every field set or throws naming
 * the first problem. The root is exposed twice, as getRoot and as
 * coordinatorLayoutSubCatBookFragment.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ebook.digital.library.R;

public final class SubcatBookFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarSubCatBookFragment;

  @NonNull
  public final ConstraintLayout conSubCatBookFragment;

  /**
   * Holds the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutSubCatBookFragment;

  @NonNull
  public final FrameLayout frameLayoutSubCatBookFragment;

  @NonNull
  public final ProgressBar progressbarSubCatBookFragment;

  @NonNull
  public final RecyclerView recyclerViewSubCatBookFragment;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private SubcatBookFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarSubCatBookFragment,
      @NonNull ConstraintLayout conSubCatBookFragment,
      @NonNull CoordinatorLayout coordinatorLayoutSubCatBookFragment,
      @NonNull FrameLayout frameLayoutSubCatBookFragment,
      @NonNull ProgressBar progressbarSubCatBookFragment,
      @NonNull RecyclerView recyclerViewSubCatBookFragment) {
    this.rootView = rootView;
    this.appbarSubCatBookFragment = appbarSubCatBookFragment;
    this.conSubCatBookFragment = conSubCatBookFragment;
    this.coordinatorLayoutSubCatBookFragment = coordinatorLayoutSubCatBookFragment;
    this.frameLayoutSubCatBookFragment = frameLayoutSubCatBookFragment;
    this.progressbarSubCatBookFragment = progressbarSubCatBookFragment;
    this.recyclerViewSubCatBookFragment = recyclerViewSubCatBookFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcatBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcatBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root is this layout's CoordinatorLayout and not the
    // parent. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.subcat_book_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcatBookFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the first absent view.
    missingId: {
      id = R.id.appbar_subCatBook_fragment;
      AppBarLayout appbarSubCatBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (appbarSubCatBookFragment == null) {
        break missingId;
      }

      id = R.id.con_subCatBook_fragment;
      ConstraintLayout conSubCatBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (conSubCatBookFragment == null) {
        break missingId;
      }

      // This cast sits between lookups. With a root of another type, a missing app bar or
      // constraint layout is still reported first. If both are present, ClassCastException is
      // thrown here, before the frame layout, progress bar and list are searched.
      CoordinatorLayout coordinatorLayoutSubCatBookFragment = (CoordinatorLayout) rootView;

      id = R.id.frameLayout_subCatBook_fragment;
      FrameLayout frameLayoutSubCatBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSubCatBookFragment == null) {
        break missingId;
      }

      id = R.id.progressbar_subCatBook_fragment;
      ProgressBar progressbarSubCatBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSubCatBookFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView_subCatBook_fragment;
      RecyclerView recyclerViewSubCatBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubCatBookFragment == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It cannot fail here, since the cast
      // above already succeeded on the same object.
      return new SubcatBookFragmentBinding((CoordinatorLayout) rootView,
          appbarSubCatBookFragment, conSubCatBookFragment, coordinatorLayoutSubCatBookFragment,
          frameLayoutSubCatBookFragment, progressbarSubCatBookFragment,
          recyclerViewSubCatBookFragment);
    }
    // For example, a missing RecyclerView gives a message ending in a name of the form
    // package:id/recyclerView_subCatBook_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
