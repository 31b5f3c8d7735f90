/*
 * Binds the book_listview_adapter layout to typed view fields, so callers reach each child view
 * without looking it up again. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is absent.
 * The resulting object never changes: every field is final and is set once in the private
 * constructor, so instances come only from inflate or bind.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ornolfr.ratingview.RatingView;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public final class BookListviewAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as conBookListViewAdapter, because bind fills both
   * from the root view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HardShadowCardView cardViewBookListViewAdapter;

  @NonNull
  public final HardShadowCardView cardViewImageViewBookListViewAdapter;

  @NonNull
  public final HardShadowCardView cardViewViewBookListViewAdapter;

  /**
   * Not found by id. bind casts the root view into this field, so this field and getRoot refer to
   * one view.
   */
  @NonNull
  public final ConstraintLayout conBookListViewAdapter;

  @NonNull
  public final ImageView imageViewBookListViewAdapter;

  @NonNull
  public final ImageView imageViewViewBookListViewAdapter;

  @NonNull
  public final RatingView ratingBarBookListViewAdapter;

  @NonNull
  public final TextView textViewAccessChipBookListViewAdapter;

  @NonNull
  public final MaterialTextView textViewAuthorBookListViewAdapter;

  @NonNull
  public final MaterialTextView textViewDescriptionBookListViewAdapter;

  @NonNull
  public final MaterialTextView textViewNameBookListViewAdapter;

  @NonNull
  public final MaterialTextView textViewRatingCountBookListViewAdapter;

  @NonNull
  public final MaterialTextView textViewViewBookListViewAdapter;

  @NonNull
  public final View viewBookListViewAdapter;

  private BookListviewAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull HardShadowCardView cardViewBookListViewAdapter,
      @NonNull HardShadowCardView cardViewImageViewBookListViewAdapter,
      @NonNull HardShadowCardView cardViewViewBookListViewAdapter,
      @NonNull ConstraintLayout conBookListViewAdapter,
      @NonNull ImageView imageViewBookListViewAdapter,
      @NonNull ImageView imageViewViewBookListViewAdapter,
      @NonNull RatingView ratingBarBookListViewAdapter,
      @NonNull TextView textViewAccessChipBookListViewAdapter,
      @NonNull MaterialTextView textViewAuthorBookListViewAdapter,
      @NonNull MaterialTextView textViewDescriptionBookListViewAdapter,
      @NonNull MaterialTextView textViewNameBookListViewAdapter,
      @NonNull MaterialTextView textViewRatingCountBookListViewAdapter,
      @NonNull MaterialTextView textViewViewBookListViewAdapter,
      @NonNull View viewBookListViewAdapter) {
    this.rootView = rootView;
    this.cardViewBookListViewAdapter = cardViewBookListViewAdapter;
    this.cardViewImageViewBookListViewAdapter = cardViewImageViewBookListViewAdapter;
    this.cardViewViewBookListViewAdapter = cardViewViewBookListViewAdapter;
    this.conBookListViewAdapter = conBookListViewAdapter;
    this.imageViewBookListViewAdapter = imageViewBookListViewAdapter;
    this.imageViewViewBookListViewAdapter = imageViewViewBookListViewAdapter;
    this.ratingBarBookListViewAdapter = ratingBarBookListViewAdapter;
    this.textViewAccessChipBookListViewAdapter = textViewAccessChipBookListViewAdapter;
    this.textViewAuthorBookListViewAdapter = textViewAuthorBookListViewAdapter;
    this.textViewDescriptionBookListViewAdapter = textViewDescriptionBookListViewAdapter;
    this.textViewNameBookListViewAdapter = textViewNameBookListViewAdapter;
    this.textViewRatingCountBookListViewAdapter = textViewRatingCountBookListViewAdapter;
    this.textViewViewBookListViewAdapter = textViewViewBookListViewAdapter;
    this.viewBookListViewAdapter = viewBookListViewAdapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root's layout parameters from the XML
   * therefore have no parent to resolve against, unlike the three-argument overload with a real
   * parent.
   */
  @NonNull
  public static BookListviewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookListviewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below so the returned view is the inflated row itself.
    // With true, LayoutInflater would return the parent instead. The parent is still passed so the
    // row's root layout parameters are built for it.
    View root = inflater.inflate(R.layout.book_listview_adapter, parent, false);
    // attachToParent may be true only with a non-null parent. Otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing id. Fails with ClassCastException if
   * rootView is not a ConstraintLayout, or if a view found by id is not the type of its field.
   */
  @NonNull
  public static BookListviewAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several ids are absent the message names the
      // earliest one. For example, a layout lacking both the rating bar and the author text
      // reports the rating bar id, because its lookup comes first.
      id = R.id.cardView_bookListView_adapter;
      HardShadowCardView cardViewBookListViewAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBookListViewAdapter == null) {
        break missingId;
      }

      id = R.id.cardView_imageView_bookListView_adapter;
      HardShadowCardView cardViewImageViewBookListViewAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImageViewBookListViewAdapter == null) {
        break missingId;
      }

      id = R.id.cardView_view_bookListView_adapter;
      HardShadowCardView cardViewViewBookListViewAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewViewBookListViewAdapter == null) {
        break missingId;
      }

      // The root cast happens here, between lookups. So a root of the wrong type fails with
      // ClassCastException before any later missing view is reported.
      ConstraintLayout conBookListViewAdapter = (ConstraintLayout) rootView;

      id = R.id.imageView_bookListView_adapter;
      ImageView imageViewBookListViewAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBookListViewAdapter == null) {
        break missingId;
      }

      id = R.id.imageView_view_bookListView_adapter;
      ImageView imageViewViewBookListViewAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewViewBookListViewAdapter == null) {
        break missingId;
      }

      id = R.id.ratingBar_bookListView_adapter;
      RatingView ratingBarBookListViewAdapter = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarBookListViewAdapter == null) {
        break missingId;
      }

      id = R.id.textView_accessChip_bookListView_adapter;
      TextView textViewAccessChipBookListViewAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccessChipBookListViewAdapter == null) {
        break missingId;
      }

      id = R.id.textView_author_bookListView_adapter;
      MaterialTextView textViewAuthorBookListViewAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewAuthorBookListViewAdapter == null) {
        break missingId;
      }

      id = R.id.textView_description_bookListView_adapter;
      MaterialTextView textViewDescriptionBookListViewAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionBookListViewAdapter == null) {
        break missingId;
      }

      id = R.id.textView_name_bookListView_adapter;
      MaterialTextView textViewNameBookListViewAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameBookListViewAdapter == null) {
        break missingId;
      }

      id = R.id.textView_ratingCount_bookListView_adapter;
      MaterialTextView textViewRatingCountBookListViewAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatingCountBookListViewAdapter == null) {
        break missingId;
      }

      id = R.id.textView_view_bookListView_adapter;
      MaterialTextView textViewViewBookListViewAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewBookListViewAdapter == null) {
        break missingId;
      }

      id = R.id.view_bookListView_adapter;
      View viewBookListViewAdapter = ViewBindings.findChildViewById(rootView, id);
      if (viewBookListViewAdapter == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. Any null result jumps past this
      // return to the throw below.
      return new BookListviewAdapterBinding((ConstraintLayout) rootView, cardViewBookListViewAdapter,
          cardViewImageViewBookListViewAdapter, cardViewViewBookListViewAdapter, conBookListViewAdapter,
          imageViewBookListViewAdapter, imageViewViewBookListViewAdapter, ratingBarBookListViewAdapter,
          textViewAccessChipBookListViewAdapter, textViewAuthorBookListViewAdapter,
          textViewDescriptionBookListViewAdapter, textViewNameBookListViewAdapter,
          textViewRatingCountBookListViewAdapter, textViewViewBookListViewAdapter, viewBookListViewAdapter);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
