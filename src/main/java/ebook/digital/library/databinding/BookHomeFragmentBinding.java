/*
 * Wraps the book_home_fragment layout, whose outermost view is a ConstraintLayout. Its nine named
 * views are exposed as typed final fields: three LinearLayout containers, a text field, a progress
 * bar and four NonScrollingRecyclerView lists. The inflate overloads build the view tree and pass
 * its top view to bind. bind resolves each id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find; otherwise it casts the root and returns the holder.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;
import ebook.digital.library.util.NonScrollingRecyclerView;

public final class BookHomeFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to ConstraintLayout only after every child is found, so a
   * root of another class fails last, with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout conContinueHome;

  @NonNull
  public final LinearLayout conFavouritesHome;

  @NonNull
  public final LinearLayout conMainHome;

  /**
   * Declared as TextView, so any TextView subclass placed under editText_home fits this field.
   */
  @NonNull
  public final TextView editTextHome;

  @NonNull
  public final ProgressBar progressBarHome;

  @NonNull
  public final NonScrollingRecyclerView recyclerViewCategoryHome;

  @NonNull
  public final NonScrollingRecyclerView recyclerViewContinueHome;

  @NonNull
  public final NonScrollingRecyclerView recyclerViewFavouritesHome;

  @NonNull
  public final NonScrollingRecyclerView recyclerViewPopularHome;

  /**
   * Private; bind is the only way in, and it has already checked all nine children.
   */
  private BookHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout conContinueHome, @NonNull LinearLayout conFavouritesHome,
      @NonNull LinearLayout conMainHome, @NonNull TextView editTextHome,
      @NonNull ProgressBar progressBarHome,
      @NonNull NonScrollingRecyclerView recyclerViewCategoryHome,
      @NonNull NonScrollingRecyclerView recyclerViewContinueHome,
      @NonNull NonScrollingRecyclerView recyclerViewFavouritesHome,
      @NonNull NonScrollingRecyclerView recyclerViewPopularHome) {
    this.rootView = rootView;
    this.conContinueHome = conContinueHome;
    this.conFavouritesHome = conFavouritesHome;
    this.conMainHome = conMainHome;
    this.editTextHome = editTextHome;
    this.progressBarHome = progressBarHome;
    this.recyclerViewCategoryHome = recyclerViewCategoryHome;
    this.recyclerViewContinueHome = recyclerViewContinueHome;
    this.recyclerViewFavouritesHome = recyclerViewFavouritesHome;
    this.recyclerViewPopularHome = recyclerViewPopularHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's declared layout parameters are left unresolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout's own root, not the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.book_home_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookHomeFragmentBinding bind(@NonNull View rootView) {
    // Updated before each search, so after a break it identifies the missing view.
    int id;
    // Every failed lookup breaks out of this block to the throw; the return at its end is the only
    // normal exit.
    missingId: {
      id = R.id.con_continue_home;
      // findChildViewById yields null when no view beneath rootView carries the id. The variable's
      // type drives the cast, so a view of another class here raises a ClassCastException.
      LinearLayout conContinueHome = ViewBindings.findChildViewById(rootView, id);
      if (conContinueHome == null) {
        break missingId;
      }

      id = R.id.con_favourites_home;
      LinearLayout conFavouritesHome = ViewBindings.findChildViewById(rootView, id);
      if (conFavouritesHome == null) {
        break missingId;
      }

      id = R.id.con_main_home;
      LinearLayout conMainHome = ViewBindings.findChildViewById(rootView, id);
      if (conMainHome == null) {
        break missingId;
      }

      id = R.id.editText_home;
      TextView editTextHome = ViewBindings.findChildViewById(rootView, id);
      if (editTextHome == null) {
        break missingId;
      }

      id = R.id.progressBar_home;
      ProgressBar progressBarHome = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHome == null) {
        break missingId;
      }

      id = R.id.recyclerView_category_home;
      // The four list fields use NonScrollingRecyclerView, so the layout must declare that class
      // under each of these ids, not a plain RecyclerView.
      NonScrollingRecyclerView recyclerViewCategoryHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategoryHome == null) {
        break missingId;
      }

      id = R.id.recyclerView_continue_home;
      NonScrollingRecyclerView recyclerViewContinueHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContinueHome == null) {
        break missingId;
      }

      id = R.id.recyclerView_favourites_home;
      NonScrollingRecyclerView recyclerViewFavouritesHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFavouritesHome == null) {
        break missingId;
      }

      id = R.id.recyclerView_popular_home;
      NonScrollingRecyclerView recyclerViewPopularHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPopularHome == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root cast happens here.
      return new BookHomeFragmentBinding((ConstraintLayout) rootView, conContinueHome,
          conFavouritesHome, conMainHome, editTextHome, progressBarHome,
          recyclerViewCategoryHome, recyclerViewContinueHome, recyclerViewFavouritesHome,
          recyclerViewPopularHome);
    }
    // Example: if recyclerView_popular_home is absent, id holds that R.id value, and the message
    // ends with its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
