/*
 * Holds the views of one notification_item_row tree, whose root is a HardShadowCardView: a dot
 * view, an image, a LinearLayout row and three text views for title, body and time. inflate builds
 * the tree from the layout and passes its root to bind. bind looks up the six children one by one
 * and either returns a holder with every field set or throws on the first id it cannot find. The
 * holder keeps no other state, so one instance serves one inflated tree.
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

public final class NotificationItemRowBinding implements ViewBinding {
  /**
   * Typed as the HardShadowCardView class so that getRoot can return it without a further cast by
   * callers.
   */
  @NonNull
  private final HardShadowCardView rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dotUnreadNotificationItem;

  @NonNull
  public final ImageView imageViewNotificationItem;

  @NonNull
  public final LinearLayout rowNotificationItem;

  @NonNull
  public final TextView textViewBodyNotificationItem;

  @NonNull
  public final TextView textViewTimeNotificationItem;

  @NonNull
  public final TextView textViewTitleNotificationItem;

  private NotificationItemRowBinding(@NonNull HardShadowCardView rootView,
      @NonNull View dotUnreadNotificationItem, @NonNull ImageView imageViewNotificationItem,
      @NonNull LinearLayout rowNotificationItem,
      @NonNull TextView textViewBodyNotificationItem,
      @NonNull TextView textViewTimeNotificationItem,
      @NonNull TextView textViewTitleNotificationItem) {
    this.rootView = rootView;
    this.dotUnreadNotificationItem = dotUnreadNotificationItem;
    this.imageViewNotificationItem = imageViewNotificationItem;
    this.rowNotificationItem = rowNotificationItem;
    this.textViewBodyNotificationItem = textViewBodyNotificationItem;
    this.textViewTimeNotificationItem = textViewTimeNotificationItem;
    this.textViewTitleNotificationItem = textViewTitleNotificationItem;
  }

  @Override
  @NonNull
  public HardShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six lookups run in a fixed order; if both the row and the time text were missing, only the
    // row's id, checked earlier, would be named.
    missingId: {
      id = R.id.dot_unread_notification_item;
      View dotUnreadNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (dotUnreadNotificationItem == null) {
        break missingId;
      }

      id = R.id.imageView_notification_item;
      ImageView imageViewNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotificationItem == null) {
        break missingId;
      }

      id = R.id.row_notification_item;
      LinearLayout rowNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (rowNotificationItem == null) {
        break missingId;
      }

      id = R.id.textView_body_notification_item;
      TextView textViewBodyNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyNotificationItem == null) {
        break missingId;
      }

      id = R.id.textView_time_notification_item;
      TextView textViewTimeNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeNotificationItem == null) {
        break missingId;
      }

      id = R.id.textView_title_notification_item;
      TextView textViewTitleNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleNotificationItem == null) {
        break missingId;
      }

      // The root cast happens last, after all six children are found, so a root of the wrong type
      // fails with ClassCastException rather than with the missing-view message.
      return new NotificationItemRowBinding((HardShadowCardView) rootView,
              dotUnreadNotificationItem, imageViewNotificationItem, rowNotificationItem,
              textViewBodyNotificationItem, textViewTimeNotificationItem,
              textViewTitleNotificationItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
