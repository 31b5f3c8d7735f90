/*
 * Wraps the book_home_adapter layout, rooted at a HardShadowCardView, and exposes its views as
 * typed final fields. Both inflate overloads create the view tree and hand its top view to bind.
 * bind takes the card as both root and cardViewBookHomeAdapter, then looks up seven children by id
 * in a fixed order. It returns the holder only when all seven exist, and otherwise throws a
 * NullPointerException naming the first one it did not find.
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
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public final class BookHomeAdapterBinding implements ViewBinding {
  /**
   * The object getRoot returns; identical to cardViewBookHomeAdapter.
   */
  @NonNull
  private final HardShadowCardView rootView;

  /**
   * Filled from the root itself rather than by an id lookup.
   */
  @NonNull
  public final HardShadowCardView cardViewBookHomeAdapter;

  @NonNull
  public final ImageView imageViewBookHomeAdapter;

  @NonNull
  public final RatingView ratingBarBookHomeAdapter;

  @NonNull
  public final MaterialTextView textViewAuthorBookHomeAdapter;

  @NonNull
  public final MaterialTextView textViewRatingCountBookHomeAdapter;

  @NonNull
  public final MaterialTextView textViewTitleBookHomeAdapter;

  @NonNull
  public final View viewBookHomeAdapter;

  @NonNull
  public final View viewImageBookHomeAdapter;

  /**
   * Private, so a holder exists only after bind has found every child.
   */
  private BookHomeAdapterBinding(@NonNull HardShadowCardView rootView,
      @NonNull HardShadowCardView cardViewBookHomeAdapter,
      @NonNull ImageView imageViewBookHomeAdapter, @NonNull RatingView ratingBarBookHomeAdapter,
      @NonNull MaterialTextView textViewAuthorBookHomeAdapter,
      @NonNull MaterialTextView textViewRatingCountBookHomeAdapter,
      @NonNull MaterialTextView textViewTitleBookHomeAdapter, @NonNull View viewBookHomeAdapter,
      @NonNull View viewImageBookHomeAdapter) {
    this.rootView = rootView;
    this.cardViewBookHomeAdapter = cardViewBookHomeAdapter;
    this.imageViewBookHomeAdapter = imageViewBookHomeAdapter;
    this.ratingBarBookHomeAdapter = ratingBarBookHomeAdapter;
    this.textViewAuthorBookHomeAdapter = textViewAuthorBookHomeAdapter;
    this.textViewRatingCountBookHomeAdapter = textViewRatingCountBookHomeAdapter;
    this.textViewTitleBookHomeAdapter = textViewTitleBookHomeAdapter;
    this.viewBookHomeAdapter = viewBookHomeAdapter;
    this.viewImageBookHomeAdapter = viewImageBookHomeAdapter;
  }

  @Override
  @NonNull
  public HardShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookHomeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's layout parameters are not matched to any container and the card
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookHomeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater would otherwise return the parent, while bind
    // must receive the card.
    View root = inflater.inflate(R.layout.book_home_adapter, parent, false);
    // parent must be non-null when this flag is true; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookHomeAdapterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name the one that failed.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class raises a ClassCastException before any
      // missing child can be reported.
      HardShadowCardView cardViewBookHomeAdapter = (HardShadowCardView) rootView;

      id = R.id.imageView_book_home_adapter;
      // findChildViewById returns null when no view beneath rootView has the id. A view of a
      // different class under the id fails with a ClassCastException, not a break.
      ImageView imageViewBookHomeAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBookHomeAdapter == null) {
        break missingId;
      }

      id = R.id.ratingBar_book_home_adapter;
      RatingView ratingBarBookHomeAdapter = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarBookHomeAdapter == null) {
        break missingId;
      }

      id = R.id.textView_author_book_home_adapter;
      MaterialTextView textViewAuthorBookHomeAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewAuthorBookHomeAdapter == null) {
        break missingId;
      }

      id = R.id.textView_ratingCount_book_home_adapter;
      MaterialTextView textViewRatingCountBookHomeAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatingCountBookHomeAdapter == null) {
        break missingId;
      }

      id = R.id.textView_title_book_home_adapter;
      MaterialTextView textViewTitleBookHomeAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleBookHomeAdapter == null) {
        break missingId;
      }

      id = R.id.view_book_home_adapter;
      View viewBookHomeAdapter = ViewBindings.findChildViewById(rootView, id);
      if (viewBookHomeAdapter == null) {
        break missingId;
      }

      id = R.id.viewImage_book_home_adapter;
      View viewImageBookHomeAdapter = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBookHomeAdapter == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The same card is passed as both the root and
      // the card field.
      return new BookHomeAdapterBinding((HardShadowCardView) rootView, cardViewBookHomeAdapter,
          imageViewBookHomeAdapter, ratingBarBookHomeAdapter, textViewAuthorBookHomeAdapter,
          textViewRatingCountBookHomeAdapter, textViewTitleBookHomeAdapter, viewBookHomeAdapter,
          viewImageBookHomeAdapter);
    }
    // Example: if title_book_home_adapter's text view is missing, id equals
    // R.id.textView_title_book_home_adapter, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
