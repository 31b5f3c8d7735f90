/*
 * Wraps the book_gridview_adapter layout, whose outermost view is a HardShadowCardView, so that
 * callers reach its named views through typed final fields. The inflate overloads build the view
 * tree and pass its top view to bind. bind casts that view, looks up eight child ids in a fixed
 * order and throws a NullPointerException naming the first missing one; otherwise it returns a
 * holder. The card object is stored twice, as the private root and as cardViewBookGridAdapter.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ornolfr.ratingview.RatingView;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public final class BookGridviewAdapterBinding implements ViewBinding {
  /**
   * Same instance as cardViewBookGridAdapter; getRoot returns it.
   */
  @NonNull
  private final HardShadowCardView rootView;

  /**
   * Not found by id: bind assigns the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final HardShadowCardView cardViewBookGridAdapter;

  @NonNull
  public final ImageView imageViewBookGridAdapter;

  @NonNull
  public final RatingView ratingBarBookGridAdapter;

  @NonNull
  public final TextView textViewAccessChipBookGridAdapter;

  @NonNull
  public final MaterialTextView textViewAuthorBookGridAdapter;

  @NonNull
  public final MaterialTextView textViewRatingCountBookGridAdapter;

  @NonNull
  public final MaterialTextView textViewTitleBookGridAdapter;

  @NonNull
  public final View viewBookGridAdapter;

  @NonNull
  public final View viewImageBookGridAdapter;

  /**
   * Private; reached only through bind, after every child has been found.
   */
  private BookGridviewAdapterBinding(@NonNull HardShadowCardView rootView,
      @NonNull HardShadowCardView cardViewBookGridAdapter,
      @NonNull ImageView imageViewBookGridAdapter, @NonNull RatingView ratingBarBookGridAdapter,
      @NonNull TextView textViewAccessChipBookGridAdapter,
      @NonNull MaterialTextView textViewAuthorBookGridAdapter,
      @NonNull MaterialTextView textViewRatingCountBookGridAdapter,
      @NonNull MaterialTextView textViewTitleBookGridAdapter, @NonNull View viewBookGridAdapter,
      @NonNull View viewImageBookGridAdapter) {
    this.rootView = rootView;
    this.cardViewBookGridAdapter = cardViewBookGridAdapter;
    this.imageViewBookGridAdapter = imageViewBookGridAdapter;
    this.ratingBarBookGridAdapter = ratingBarBookGridAdapter;
    this.textViewAccessChipBookGridAdapter = textViewAccessChipBookGridAdapter;
    this.textViewAuthorBookGridAdapter = textViewAuthorBookGridAdapter;
    this.textViewRatingCountBookGridAdapter = textViewRatingCountBookGridAdapter;
    this.textViewTitleBookGridAdapter = textViewTitleBookGridAdapter;
    this.viewBookGridAdapter = viewBookGridAdapter;
    this.viewImageBookGridAdapter = viewImageBookGridAdapter;
  }

  @Override
  @NonNull
  public HardShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookGridviewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's declared layout parameters are not resolved against a
    // container and the card stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookGridviewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when a parent is given. LayoutInflater would otherwise return the
    // parent, and bind needs the card itself.
    View root = inflater.inflate(R.layout.book_gridview_adapter, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookGridviewAdapterBinding bind(@NonNull View rootView) {
    // Reassigned before each search, so after a break it names the view that was not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a HardShadowCardView fails with a
      // ClassCastException even when every child exists. No id is set for this field, so it can
      // never be the one named in the error.
      HardShadowCardView cardViewBookGridAdapter = (HardShadowCardView) rootView;

      id = R.id.imageView_bookGrid_adapter;
      // findChildViewById returns null when nothing under rootView has this id. The inferred type
      // means a view of a different class there fails with a ClassCastException rather than a
      // break.
      ImageView imageViewBookGridAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBookGridAdapter == null) {
        break missingId;
      }

      id = R.id.ratingBar_bookGrid_adapter;
      RatingView ratingBarBookGridAdapter = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarBookGridAdapter == null) {
        break missingId;
      }

      id = R.id.textView_accessChip_bookGrid_adapter;
      // Typed as a plain TextView, unlike the three MaterialTextView fields, so any TextView
      // subclass with this id fits.
      TextView textViewAccessChipBookGridAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccessChipBookGridAdapter == null) {
        break missingId;
      }

      id = R.id.textView_author_bookGrid_adapter;
      MaterialTextView textViewAuthorBookGridAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewAuthorBookGridAdapter == null) {
        break missingId;
      }

      id = R.id.textView_ratingCount_bookGrid_adapter;
      MaterialTextView textViewRatingCountBookGridAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatingCountBookGridAdapter == null) {
        break missingId;
      }

      id = R.id.textView_title_bookGrid_adapter;
      MaterialTextView textViewTitleBookGridAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleBookGridAdapter == null) {
        break missingId;
      }

      id = R.id.view_bookGrid_adapter;
      View viewBookGridAdapter = ViewBindings.findChildViewById(rootView, id);
      if (viewBookGridAdapter == null) {
        break missingId;
      }

      id = R.id.viewImage_bookGrid_adapter;
      View viewImageBookGridAdapter = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBookGridAdapter == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. rootView fills both the root and the card
      // field.
      return new BookGridviewAdapterBinding((HardShadowCardView) rootView, cardViewBookGridAdapter,
          imageViewBookGridAdapter, ratingBarBookGridAdapter, textViewAccessChipBookGridAdapter,
          textViewAuthorBookGridAdapter, textViewRatingCountBookGridAdapter,
          textViewTitleBookGridAdapter, viewBookGridAdapter, viewImageBookGridAdapter);
    }
    // Example: with ratingBar_bookGrid_adapter absent, id still holds that R.id value, and the
    // message ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
