/*
 * Gives typed access to the ten views of the activity_book_list layout. Among them are a toolbar,
 * a count label, a progress bar, a list, and two pairs of image views and plain views. inflate
 * builds the tree and passes its root to bind, which looks each child up in a fixed order. The
 * holder is built only when all ten are found; otherwise bind throws, naming the first missing id.
 * The root is a ConstraintLayout, and the holder's fields never change after construction.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

/**
 * Created only through bind, so a caller never holds an instance with a missing view.
 */
public final class ActivityBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as HardShadowCardView, so the lookup in bind hands back that class and callers need no
   * cast.
   */
  @NonNull
  public final HardShadowCardView cardViewBookList;

  @NonNull
  public final ImageView imageViewGridViewBookList;

  @NonNull
  public final ImageView imageViewListViewBookList;

  @NonNull
  public final LinearLayout linearLayoutBookList;

  @NonNull
  public final ProgressBar progressBarBookList;

  @NonNull
  public final RecyclerView recyclerViewBookList;

  @NonNull
  public final MaterialTextView textViewNumBookList;

  @NonNull
  public final MaterialToolbar toolbarBookList;

  /**
   * Kept as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewGridBookList;

  @NonNull
  public final View viewListBookList;

  private ActivityBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HardShadowCardView cardViewBookList,
      @NonNull ImageView imageViewGridViewBookList,
      @NonNull ImageView imageViewListViewBookList, @NonNull LinearLayout linearLayoutBookList,
      @NonNull ProgressBar progressBarBookList, @NonNull RecyclerView recyclerViewBookList,
      @NonNull MaterialTextView textViewNumBookList, @NonNull MaterialToolbar toolbarBookList,
      @NonNull View viewGridBookList, @NonNull View viewListBookList) {
    this.rootView = rootView;
    this.cardViewBookList = cardViewBookList;
    this.imageViewGridViewBookList = imageViewGridViewBookList;
    this.imageViewListViewBookList = imageViewListViewBookList;
    this.linearLayoutBookList = linearLayoutBookList;
    this.progressBarBookList = progressBarBookList;
    this.recyclerViewBookList = recyclerViewBookList;
    this.textViewNumBookList = textViewNumBookList;
    this.toolbarBookList = toolbarBookList;
    this.viewGridBookList = viewGridBookList;
    this.viewListBookList = viewListBookList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root itself. With
    // true, LayoutInflater would return the parent instead of the root that bind casts.
    View root = inflater.inflate(R.layout.activity_book_list, parent, false);
    // Attaching is done by hand after inflation and requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the failed lookup and jumps to the throw after this block, so later
    // lookups are not attempted.
    missingId: {
      id = R.id.cardView_bookList;
      HardShadowCardView cardViewBookList = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBookList == null) {
        break missingId;
      }

      id = R.id.imageView_gridView_bookList;
      ImageView imageViewGridViewBookList = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGridViewBookList == null) {
        break missingId;
      }

      id = R.id.imageView_listView_bookList;
      ImageView imageViewListViewBookList = ViewBindings.findChildViewById(rootView, id);
      if (imageViewListViewBookList == null) {
        break missingId;
      }

      id = R.id.linearLayout_bookList;
      LinearLayout linearLayoutBookList = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBookList == null) {
        break missingId;
      }

      id = R.id.progressBar_bookList;
      ProgressBar progressBarBookList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBookList == null) {
        break missingId;
      }

      id = R.id.recyclerView_bookList;
      RecyclerView recyclerViewBookList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBookList == null) {
        break missingId;
      }

      id = R.id.textView_num_bookList;
      MaterialTextView textViewNumBookList = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumBookList == null) {
        break missingId;
      }

      id = R.id.toolbar_bookList;
      MaterialToolbar toolbarBookList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBookList == null) {
        break missingId;
      }

      id = R.id.view_grid_bookList;
      // ViewBindings.findChildViewById searches under rootView for this id. It returns null when
      // nothing matches, which sends control to the throw.
      View viewGridBookList = ViewBindings.findChildViewById(rootView, id);
      if (viewGridBookList == null) {
        break missingId;
      }

      id = R.id.view_list_bookList;
      View viewListBookList = ViewBindings.findChildViewById(rootView, id);
      if (viewListBookList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityBookListBinding((ConstraintLayout) rootView, cardViewBookList,
          imageViewGridViewBookList, imageViewListViewBookList, linearLayoutBookList,
          progressBarBookList, recyclerViewBookList, textViewNumBookList, toolbarBookList,
          viewGridBookList, viewListBookList);
    }
    // Example: if textView_num_bookList is missing, the first six lookups pass and id stays at
    // that entry. Its full resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
