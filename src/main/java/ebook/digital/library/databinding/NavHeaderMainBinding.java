/*
 * Binds the nav_header_main layout, a LinearLayout root with a FrameLayout avatar frame, a
 * CircleImageView avatar and three MaterialTextViews for email, name and premium badge. The
 * inflate overloads inflate this layout and delegate to bind. bind can also be called directly on
 * an existing header view. It finds the five children by id and builds the binding, or throws
 * NullPointerException naming the first id it cannot find.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ebook.digital.library.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameNavAvatar;

  /**
   * Typed as the CircleImageView from de.hdodenhof.circleimageview, so callers get that class's
   * API without casting.
   */
  @NonNull
  public final CircleImageView imageViewNavAvatar;

  @NonNull
  public final MaterialTextView textViewNavEmail;

  @NonNull
  public final MaterialTextView textViewNavName;

  @NonNull
  public final MaterialTextView textViewNavPremiumBadge;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameNavAvatar,
      @NonNull CircleImageView imageViewNavAvatar, @NonNull MaterialTextView textViewNavEmail,
      @NonNull MaterialTextView textViewNavName,
      @NonNull MaterialTextView textViewNavPremiumBadge) {
    this.rootView = rootView;
    this.frameNavAvatar = frameNavAvatar;
    this.imageViewNavAvatar = imageViewNavAvatar;
    this.textViewNavEmail = textViewNavEmail;
    this.textViewNavName = textViewNavName;
    this.textViewNavPremiumBadge = textViewNavPremiumBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params at this step; attachment follows through addView
    // when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is preceded by setting id, so a break leaves the failing id available to the
    // message built after this block. Lookups run from frame to premium badge.
    missingId: {
      id = R.id.frame_navAvatar;
      FrameLayout frameNavAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameNavAvatar == null) {
        break missingId;
      }

      id = R.id.imageView_navAvatar;
      // The avatar image is searched from the root like every other child, so it is found whether
      // or not it sits inside frame_navAvatar.
      CircleImageView imageViewNavAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNavAvatar == null) {
        break missingId;
      }

      id = R.id.textView_navEmail;
      MaterialTextView textViewNavEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavEmail == null) {
        break missingId;
      }

      id = R.id.textView_navName;
      MaterialTextView textViewNavName = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavName == null) {
        break missingId;
      }

      id = R.id.textView_navPremiumBadge;
      MaterialTextView textViewNavPremiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavPremiumBadge == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException even
      // after all five lookups succeed.
      return new NavHeaderMainBinding((LinearLayout) rootView, frameNavAvatar, imageViewNavAvatar,
          textViewNavEmail, textViewNavName, textViewNavPremiumBadge);
    }
    // With textView_navPremiumBadge absent, for example, the first four lookups succeed and the
    // message names that badge id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
