/*
 * Gives typed access to the views of the activity_block layout, so callers do not search the tree
 * by id themselves. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up nine required children in a fixed order. It either builds a holder from all of them or
 * throws, naming the first id it could not find. The holder's fields never change once it is
 * built, and its root is the layout's top-level LinearLayout.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

/**
 * Instances come only from bind, so every field is set and non-null by the time a caller receives
 * one.
 */
public final class ActivityBlockBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is typed as LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonBackToStudy;

  @NonNull
  public final Button buttonGoHome;

  @NonNull
  public final LinearLayout cardBlockTimer;

  @NonNull
  public final FrameLayout frameBlockIcon;

  @NonNull
  public final ImageView imageViewBlockedIcon;

  @NonNull
  public final TextView textViewBlockBadge;

  @NonNull
  public final TextView textViewBlockStrict;

  @NonNull
  public final TextView textViewBlockTimeLeft;

  @NonNull
  public final TextView textViewBlockedApp;

  /**
   * Private, so bind is the only path that creates a holder, and it does so only after every
   * lookup has succeeded.
   */
  private ActivityBlockBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonBackToStudy,
      @NonNull Button buttonGoHome, @NonNull LinearLayout cardBlockTimer,
      @NonNull FrameLayout frameBlockIcon, @NonNull ImageView imageViewBlockedIcon,
      @NonNull TextView textViewBlockBadge, @NonNull TextView textViewBlockStrict,
      @NonNull TextView textViewBlockTimeLeft, @NonNull TextView textViewBlockedApp) {
    this.rootView = rootView;
    this.buttonBackToStudy = buttonBackToStudy;
    this.buttonGoHome = buttonGoHome;
    this.cardBlockTimer = cardBlockTimer;
    this.frameBlockIcon = frameBlockIcon;
    this.imageViewBlockedIcon = imageViewBlockedIcon;
    this.textViewBlockBadge = textViewBlockBadge;
    this.textViewBlockStrict = textViewBlockStrict;
    this.textViewBlockTimeLeft = textViewBlockTimeLeft;
    this.textViewBlockedApp = textViewBlockedApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so layout params the root would take from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than the parent, and that root is what bind needs. The parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_block, parent, false);
    // The caller must pass a non-null parent when attachToParent is true, because the view is
    // added to it by hand after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return. Control falls through to
    // the throw, with id still holding the id that failed.
    missingId: {
      id = R.id.button_backToStudy;
      TextView buttonBackToStudy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToStudy == null) {
        break missingId;
      }

      id = R.id.button_goHome;
      Button buttonGoHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoHome == null) {
        break missingId;
      }

      id = R.id.card_blockTimer;
      LinearLayout cardBlockTimer = ViewBindings.findChildViewById(rootView, id);
      if (cardBlockTimer == null) {
        break missingId;
      }

      id = R.id.frame_blockIcon;
      FrameLayout frameBlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (frameBlockIcon == null) {
        break missingId;
      }

      id = R.id.imageView_blockedIcon;
      ImageView imageViewBlockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBlockedIcon == null) {
        break missingId;
      }

      id = R.id.textView_blockBadge;
      TextView textViewBlockBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlockBadge == null) {
        break missingId;
      }

      id = R.id.textView_blockStrict;
      TextView textViewBlockStrict = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlockStrict == null) {
        break missingId;
      }

      id = R.id.textView_blockTimeLeft;
      TextView textViewBlockTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlockTimeLeft == null) {
        break missingId;
      }

      id = R.id.textView_blockedApp;
      TextView textViewBlockedApp = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlockedApp == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ActivityBlockBinding((LinearLayout) rootView, buttonBackToStudy, buttonGoHome,
          cardBlockTimer, frameBlockIcon, imageViewBlockedIcon, textViewBlockBadge,
          textViewBlockStrict, textViewBlockTimeLeft, textViewBlockedApp);
    }
    // Turns the numeric id into its resource name in package:type/name form. For example, a
    // failure at the fourth lookup reports frame_blockIcon by name instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
