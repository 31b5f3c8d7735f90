/*
 * Binds the purchase item, whose root is a HardShadowCardView rather than a plain layout. bind
 * resolves the cover image plus the meta, title and type-badge text views from
 * R.layout.item_purchase. It wraps them with that root, so getRoot hands callers the card type
 * directly. inflate creates the view and always finishes through bind, so both entry points apply
 * the same checks.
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

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public final class ItemPurchaseBinding implements ViewBinding {
  /**
   * Typed as HardShadowCardView so getRoot can return that type without a cast at the call site.
   */
  @NonNull
  private final HardShadowCardView rootView;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final TextView textViewMeta;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTypeBadge;

  private ItemPurchaseBinding(@NonNull HardShadowCardView rootView,
      @NonNull ImageView imageViewCover, @NonNull TextView textViewMeta,
      @NonNull TextView textViewTitle, @NonNull TextView textViewTypeBadge) {
    this.rootView = rootView;
    this.imageViewCover = imageViewCover;
    this.textViewMeta = textViewMeta;
    this.textViewTitle = textViewTitle;
    this.textViewTypeBadge = textViewTypeBadge;
  }

  @Override
  @NonNull
  public HardShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the root is attached below only when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Checked in order: cover, meta, title, badge. If textView_typeBadge alone is missing, the
      // first three lookups succeed and the error names the badge id.
      id = R.id.imageView_cover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.textView_meta;
      TextView textViewMeta = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeta == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_typeBadge;
      TextView textViewTypeBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypeBadge == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a HardShadowCardView; any other type throws
      // ClassCastException.
      return new ItemPurchaseBinding((HardShadowCardView) rootView, imageViewCover, textViewMeta,
          textViewTitle, textViewTypeBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
