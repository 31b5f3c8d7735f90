/*
 * Binds the book_row_home_adapter layout to typed view fields. The root is held as a
 * HardShadowCardView. The inflate overloads build the tree and hand its root to bind. bind looks
 * up the row, image, title and subtitle views by id and fails on the first that is absent. All
 * fields are final and set once, so instances come only from inflate or bind.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public final class BookRowHomeAdapterBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the root to this type only after all four child lookups
   * succeed.
   */
  @NonNull
  private final HardShadowCardView rootView;

  @NonNull
  public final ImageView imageViewBookRowHomeAdapter;

  @NonNull
  public final LinearLayout rowBookRowHomeAdapter;

  @NonNull
  public final TextView textViewSubtitleBookRowHomeAdapter;

  @NonNull
  public final TextView textViewTitleBookRowHomeAdapter;

  /**
   * Called only from bind, after every lookup returned a view.
   */
  private BookRowHomeAdapterBinding(@NonNull HardShadowCardView rootView,
      @NonNull ImageView imageViewBookRowHomeAdapter, @NonNull LinearLayout rowBookRowHomeAdapter,
      @NonNull TextView textViewSubtitleBookRowHomeAdapter,
      @NonNull TextView textViewTitleBookRowHomeAdapter) {
    this.rootView = rootView;
    this.imageViewBookRowHomeAdapter = imageViewBookRowHomeAdapter;
    this.rowBookRowHomeAdapter = rowBookRowHomeAdapter;
    this.textViewSubtitleBookRowHomeAdapter = textViewSubtitleBookRowHomeAdapter;
    this.textViewTitleBookRowHomeAdapter = textViewTitleBookRowHomeAdapter;
  }

  @Override
  @NonNull
  public HardShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRowHomeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRowHomeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view by hand so the inflated row, not the parent, is returned. A
    // true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.book_row_home_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRowHomeAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // If both the image and the subtitle are missing, the message names the image, because its
    // lookup runs first.
    missingId: {
      id = R.id.imageView_book_row_home_adapter;
      ImageView imageViewBookRowHomeAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBookRowHomeAdapter == null) {
        break missingId;
      }

      id = R.id.row_book_row_home_adapter;
      LinearLayout rowBookRowHomeAdapter = ViewBindings.findChildViewById(rootView, id);
      if (rowBookRowHomeAdapter == null) {
        break missingId;
      }

      id = R.id.textView_subtitle_book_row_home_adapter;
      TextView textViewSubtitleBookRowHomeAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitleBookRowHomeAdapter == null) {
        break missingId;
      }

      id = R.id.textView_title_book_row_home_adapter;
      TextView textViewTitleBookRowHomeAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleBookRowHomeAdapter == null) {
        break missingId;
      }

      // The root cast happens after every lookup. So a root that is not a HardShadowCardView
      // throws ClassCastException only when all four children were found.
      return new BookRowHomeAdapterBinding((HardShadowCardView) rootView,
          imageViewBookRowHomeAdapter, rowBookRowHomeAdapter, textViewSubtitleBookRowHomeAdapter,
          textViewTitleBookRowHomeAdapter);
    }
    // Turns the id into its resource name for the message. This throws Resources.NotFoundException
    // if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
