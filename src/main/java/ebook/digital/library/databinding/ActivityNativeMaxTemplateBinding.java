/*
 * Binds the activity_native_max_template layout, whose only referenced view is its FrameLayout
 * root, and exposes it both as getRoot and as nativeAdLayout. bind does no child lookups, so it
 * cannot fail on a missing id. It only rejects a null root and casts it.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ebook.digital.library.R;

public final class ActivityNativeMaxTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeAdLayout;

  private ActivityNativeMaxTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeAdLayout) {
    this.rootView = rootView;
    this.nativeAdLayout = nativeAdLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeMaxTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeMaxTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_native_max_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeMaxTemplateBinding bind(@NonNull View rootView) {
    // Explicit null check; no id search takes place, so this is the only failure path apart from
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nativeAdLayout and rootView are the same object, so views added to nativeAdLayout go
    // straight into the root. The cast throws ClassCastException if the root is not a FrameLayout.
    FrameLayout nativeAdLayout = (FrameLayout) rootView;

    return new ActivityNativeMaxTemplateBinding((FrameLayout) rootView, nativeAdLayout);
  }
}
