/*
 * Binds the sticky-note row: a LinearLayout root holding a HardShadowCardView and five text views
 * for content, delete, pin, reminder and share. inflate builds R.layout.item_sticky and passes it
 * to bind. bind finds all six children by id, in field order, before constructing the holder. One
 * missing child stops the search and throws, naming its id, so a holder returned to a caller
 * always has every view set.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public final class ItemStickyBinding implements ViewBinding {
  /**
   * Private root; the card below is a separate child, not the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found as a descendant by id, so its type must match HardShadowCardView or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final HardShadowCardView cardSticky;

  @NonNull
  public final TextView textViewStickyContent;

  @NonNull
  public final TextView textViewStickyDelete;

  @NonNull
  public final TextView textViewStickyPin;

  @NonNull
  public final TextView textViewStickyReminder;

  @NonNull
  public final TextView textViewStickyShare;

  private ItemStickyBinding(@NonNull LinearLayout rootView,
      @NonNull HardShadowCardView cardSticky, @NonNull TextView textViewStickyContent,
      @NonNull TextView textViewStickyDelete, @NonNull TextView textViewStickyPin,
      @NonNull TextView textViewStickyReminder, @NonNull TextView textViewStickyShare) {
    this.rootView = rootView;
    this.cardSticky = cardSticky;
    this.textViewStickyContent = textViewStickyContent;
    this.textViewStickyDelete = textViewStickyDelete;
    this.textViewStickyPin = textViewStickyPin;
    this.textViewStickyReminder = textViewStickyReminder;
    this.textViewStickyShare = textViewStickyShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the manual addView below does that when asked, so a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_sticky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Six lookups run card, content, delete, pin, reminder, share. For example, with the card
      // and content found but textView_stickyDelete absent, the third check breaks out. The pin,
      // reminder and share ids are then never searched.
      id = R.id.card_sticky;
      HardShadowCardView cardSticky = ViewBindings.findChildViewById(rootView, id);
      if (cardSticky == null) {
        break missingId;
      }

      id = R.id.textView_stickyContent;
      TextView textViewStickyContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewStickyContent == null) {
        break missingId;
      }

      id = R.id.textView_stickyDelete;
      TextView textViewStickyDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewStickyDelete == null) {
        break missingId;
      }

      id = R.id.textView_stickyPin;
      TextView textViewStickyPin = ViewBindings.findChildViewById(rootView, id);
      if (textViewStickyPin == null) {
        break missingId;
      }

      id = R.id.textView_stickyReminder;
      TextView textViewStickyReminder = ViewBindings.findChildViewById(rootView, id);
      if (textViewStickyReminder == null) {
        break missingId;
      }

      id = R.id.textView_stickyShare;
      TextView textViewStickyShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewStickyShare == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException before
      // any holder exists.
      return new ItemStickyBinding((LinearLayout) rootView, cardSticky, textViewStickyContent,
          textViewStickyDelete, textViewStickyPin, textViewStickyReminder, textViewStickyShare);
    }
    // id still holds the failed lookup's value, which getResourceName turns into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
