/*
 * Wraps the book_fragment layout so that callers reach its nine named child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its top view to bind. bind finds each required child by id and stops with a NullPointerException
 * naming the first id it cannot find; otherwise it builds the holder. The holder creates no views
 * of its own and only keeps the ones bind passed in.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public final class BookFragmentBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts the view it receives to ConstraintLayout, so
   * a layout whose outermost element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HardShadowCardView cardViewBookFragment;

  @NonNull
  public final ImageView imageViewFilterBookFragment;

  @NonNull
  public final ImageView imageViewGridViewBookFragment;

  @NonNull
  public final ImageView imageViewListViewBookFragment;

  @NonNull
  public final ProgressBar progressBarBookFragment;

  @NonNull
  public final RecyclerView recyclerViewBookFragment;

  @NonNull
  public final MaterialTextView textViewNumBookFragment;

  @NonNull
  public final View viewGridBookFragment;

  @NonNull
  public final View viewListBookFragment;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before this runs.
   */
  private BookFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HardShadowCardView cardViewBookFragment,
      @NonNull ImageView imageViewFilterBookFragment,
      @NonNull ImageView imageViewGridViewBookFragment,
      @NonNull ImageView imageViewListViewBookFragment,
      @NonNull ProgressBar progressBarBookFragment,
      @NonNull RecyclerView recyclerViewBookFragment,
      @NonNull MaterialTextView textViewNumBookFragment, @NonNull View viewGridBookFragment,
      @NonNull View viewListBookFragment) {
    this.rootView = rootView;
    this.cardViewBookFragment = cardViewBookFragment;
    this.imageViewFilterBookFragment = imageViewFilterBookFragment;
    this.imageViewGridViewBookFragment = imageViewGridViewBookFragment;
    this.imageViewListViewBookFragment = imageViewListViewBookFragment;
    this.progressBarBookFragment = progressBarBookFragment;
    this.recyclerViewBookFragment = recyclerViewBookFragment;
    this.textViewNumBookFragment = textViewNumBookFragment;
    this.viewGridBookFragment = viewGridBookFragment;
    this.viewListBookFragment = viewListBookFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's outer element are not resolved
    // against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attach is false
    // here. LayoutInflater returns the parent rather than the layout's own root when it attaches,
    // and bind needs the layout's root.
    View root = inflater.inflate(R.layout.book_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFragmentBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id whose view was
    // missing, which the error message below depends on.
    int id;
    // Labeled block: each failed lookup breaks out to the throwing code, and the only normal exit
    // is the return at its end.
    missingId: {
      id = R.id.cardView_book_fragment;
      // findChildViewById searches beneath rootView and gives null when no view carries the id.
      // The result type is inferred from the variable, so a view of another class under this id
      // fails with a ClassCastException instead.
      HardShadowCardView cardViewBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBookFragment == null) {
        break missingId;
      }

      id = R.id.imageView_filter_book_fragment;
      ImageView imageViewFilterBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilterBookFragment == null) {
        break missingId;
      }

      id = R.id.imageView_gridView_book_fragment;
      ImageView imageViewGridViewBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGridViewBookFragment == null) {
        break missingId;
      }

      id = R.id.imageView_listView_book_fragment;
      ImageView imageViewListViewBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewListViewBookFragment == null) {
        break missingId;
      }

      id = R.id.progressBar_book_fragment;
      ProgressBar progressBarBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBookFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView_book_fragment;
      RecyclerView recyclerViewBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBookFragment == null) {
        break missingId;
      }

      id = R.id.textView_num_book_fragment;
      MaterialTextView textViewNumBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumBookFragment == null) {
        break missingId;
      }

      id = R.id.view_grid_book_fragment;
      View viewGridBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewGridBookFragment == null) {
        break missingId;
      }

      id = R.id.view_list_book_fragment;
      View viewListBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewListBookFragment == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast of rootView happens here, after
      // every search.
      return new BookFragmentBinding((ConstraintLayout) rootView, cardViewBookFragment,
          imageViewFilterBookFragment, imageViewGridViewBookFragment, imageViewListViewBookFragment,
          progressBarBookFragment, recyclerViewBookFragment, textViewNumBookFragment,
          viewGridBookFragment, viewListBookFragment);
    }
    // Example: if the layout lacks imageView_gridView_book_fragment, id still equals that R.id
    // value, and the message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
