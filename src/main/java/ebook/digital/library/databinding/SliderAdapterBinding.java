/*
 * Binds the slider_adapter layout, whose root is a MaterialCardView, to an image and a name text
 * view. The root is exposed through both getRoot and cardViewSliderAdapter. inflate hands the new
 * root to bind, which casts it and looks up the two children. bind then either builds the instance
 * or throws an exception naming the first absent id.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;

public final class SliderAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; after bind it holds the same object as cardViewSliderAdapter.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewSliderAdapter;

  @NonNull
  public final ImageView imageViewSliderAdapter;

  @NonNull
  public final MaterialTextView textViewNameSliderAdapter;

  private SliderAdapterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewSliderAdapter, @NonNull ImageView imageViewSliderAdapter,
      @NonNull MaterialTextView textViewNameSliderAdapter) {
    this.rootView = rootView;
    this.cardViewSliderAdapter = cardViewSliderAdapter;
    this.imageViewSliderAdapter = imageViewSliderAdapter;
    this.textViewNameSliderAdapter = textViewNameSliderAdapter;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the card itself, and parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.slider_adapter, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderAdapterBinding bind(@NonNull View rootView) {
    // The root card itself is also exposed as cardViewSliderAdapter.
    MaterialCardView cardViewSliderAdapter = (MaterialCardView) rootView;
    // Leaves the block with id set to the first missing view.
    int id;
    // The cast above runs before this block, so a root that is not a MaterialCardView throws
    // ClassCastException before either child is looked up.
    missingId: {
      id = R.id.imageView_slider_adapter;
      ImageView imageViewSliderAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSliderAdapter == null) {
        break missingId;
      }

      id = R.id.textView_name_slider_adapter;
      MaterialTextView textViewNameSliderAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameSliderAdapter == null) {
        break missingId;
      }

      // rootView and cardViewSliderAdapter are the same object here, so both fields refer to one
      // card.
      return new SliderAdapterBinding((MaterialCardView) rootView, cardViewSliderAdapter,
          imageViewSliderAdapter, textViewNameSliderAdapter);
    }
    // If the image is absent, the message names imageView_slider_adapter and the text view is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
