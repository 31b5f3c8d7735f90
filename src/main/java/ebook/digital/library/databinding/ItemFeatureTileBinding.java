/*
 * Holds a feature tile's icon and label views, taken by id from R.layout.item_feature_tile. Every
 * inflate path routes through bind, so a tile created either way has both views found before
 * anyone can use them.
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

public final class ItemFeatureTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewFeatureIcon;

  @NonNull
  public final TextView textViewFeatureLabel;

  private ItemFeatureTileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewFeatureIcon, @NonNull TextView textViewFeatureLabel) {
    this.rootView = rootView;
    this.imageViewFeatureIcon = imageViewFeatureIcon;
    this.textViewFeatureLabel = textViewFeatureLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout rather than View, so callers can use the layout type without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemFeatureTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still gives the root layout params from the parent, while
    // leaving the attach decision to the check below.
    View root = inflater.inflate(R.layout.item_feature_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureTileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The icon is looked up before the label, so when both are absent only the icon's id reaches
      // the error.
      id = R.id.imageView_featureIcon;
      ImageView imageViewFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFeatureIcon == null) {
        break missingId;
      }

      id = R.id.textView_featureLabel;
      TextView textViewFeatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeatureLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFeatureTileBinding((LinearLayout) rootView, imageViewFeatureIcon,
          textViewFeatureLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
