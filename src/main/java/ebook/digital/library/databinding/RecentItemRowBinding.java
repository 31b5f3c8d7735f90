/*
 * Binds the recent_item_row layout: a HardShadowCardView root with a menu ImageView, a cover
 * ImageView, a LinearLayout row and title and subtitle text views. The inflate overloads create
 * the tree, add it to the parent only when asked, and pass the root to bind. bind finds each of
 * the five children by id, in a fixed order, and builds a holder with final fields. If any child
 * is absent, bind throws a NullPointerException that names that id, and no holder is made.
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

public final class RecentItemRowBinding implements ViewBinding {
  /**
   * The card root; getRoot returns it, so callers such as list adapters treat the whole card as
   * the item view.
   */
  @NonNull
  private final HardShadowCardView rootView;

  /**
   * Found separately from imageViewRecentItem; both ImageViews must exist under their own ids.
   */
  @NonNull
  public final ImageView imageViewMenuRecentItem;

  @NonNull
  public final ImageView imageViewRecentItem;

  @NonNull
  public final LinearLayout rowRecentItem;

  @NonNull
  public final TextView textViewSubtitleRecentItem;

  @NonNull
  public final TextView textViewTitleRecentItem;

  private RecentItemRowBinding(@NonNull HardShadowCardView rootView,
      @NonNull ImageView imageViewMenuRecentItem, @NonNull ImageView imageViewRecentItem,
      @NonNull LinearLayout rowRecentItem, @NonNull TextView textViewSubtitleRecentItem,
      @NonNull TextView textViewTitleRecentItem) {
    this.rootView = rootView;
    this.imageViewMenuRecentItem = imageViewMenuRecentItem;
    this.imageViewRecentItem = imageViewRecentItem;
    this.rowRecentItem = rowRecentItem;
    this.textViewSubtitleRecentItem = textViewSubtitleRecentItem;
    this.textViewTitleRecentItem = textViewTitleRecentItem;
  }

  @Override
  @NonNull
  public HardShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, so the parent's layout params are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row root rather than the parent; parent is still
    // used for layout params.
    View root = inflater.inflate(R.layout.recent_item_row, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentItemRowBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks here; the code after the block runs only on failure.
    missingId: {
      // Menu image is checked first: a row missing both images reports imageView_menu_recent_item.
      id = R.id.imageView_menu_recent_item;
      ImageView imageViewMenuRecentItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuRecentItem == null) {
        break missingId;
      }

      id = R.id.imageView_recent_item;
      ImageView imageViewRecentItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecentItem == null) {
        break missingId;
      }

      id = R.id.row_recent_item;
      LinearLayout rowRecentItem = ViewBindings.findChildViewById(rootView, id);
      if (rowRecentItem == null) {
        break missingId;
      }

      id = R.id.textView_subtitle_recent_item;
      TextView textViewSubtitleRecentItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitleRecentItem == null) {
        break missingId;
      }

      id = R.id.textView_title_recent_item;
      TextView textViewTitleRecentItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleRecentItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a HardShadowCardView.
      return new RecentItemRowBinding((HardShadowCardView) rootView, imageViewMenuRecentItem,
          imageViewRecentItem, rowRecentItem, textViewSubtitleRecentItem, textViewTitleRecentItem);
    }
    // id still holds the failed lookup, because each step assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
