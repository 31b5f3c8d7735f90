/*
 * Binds the slider_external_adapter layout to typed fields. The inflate methods build the view
 * tree and pass its root to bind. bind takes the root as a MaterialCardView and looks up the
 * image, text and scrim views under it. It either returns a binding holding all of them or throws,
 * so every public field is set once and is never null afterwards.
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

public final class SliderExternalAdapterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same card object as rootView, because bind passes the root view for both
   * constructor arguments.
   */
  @NonNull
  public final MaterialCardView cardViewSliderExternalAdapter;

  @NonNull
  public final ImageView imageViewSliderExternalAdapter;

  @NonNull
  public final MaterialTextView textViewSliderExternalAdapter;

  @NonNull
  public final View viewSliderExternalScrim;

  private SliderExternalAdapterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewSliderExternalAdapter,
      @NonNull ImageView imageViewSliderExternalAdapter,
      @NonNull MaterialTextView textViewSliderExternalAdapter,
      @NonNull View viewSliderExternalScrim) {
    this.rootView = rootView;
    this.cardViewSliderExternalAdapter = cardViewSliderExternalAdapter;
    this.imageViewSliderExternalAdapter = imageViewSliderExternalAdapter;
    this.textViewSliderExternalAdapter = textViewSliderExternalAdapter;
    this.viewSliderExternalScrim = viewSliderExternalScrim;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderExternalAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are ignored until the card is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderExternalAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params. That keeps
    // root as the layout's own card for bind. A true attachToParent with a null parent fails with
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.slider_external_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderExternalAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // absent view in lookup order; later views are never checked.
    missingId: {
      // A root that is not a MaterialCardView throws ClassCastException here, before any child is
      // looked up.
      MaterialCardView cardViewSliderExternalAdapter = (MaterialCardView) rootView;

      id = R.id.imageView_sliderExternal_adapter;
      ImageView imageViewSliderExternalAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSliderExternalAdapter == null) {
        break missingId;
      }

      id = R.id.textView_sliderExternal_adapter;
      MaterialTextView textViewSliderExternalAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewSliderExternalAdapter == null) {
        break missingId;
      }

      id = R.id.view_sliderExternal_scrim;
      View viewSliderExternalScrim = ViewBindings.findChildViewById(rootView, id);
      if (viewSliderExternalScrim == null) {
        break missingId;
      }

      return new SliderExternalAdapterBinding((MaterialCardView) rootView,
          cardViewSliderExternalAdapter, imageViewSliderExternalAdapter,
          textViewSliderExternalAdapter, viewSliderExternalScrim);
    }
    // For example, if the text view is absent, id holds R.id.textView_sliderExternal_adapter and
    // the message ends with a name of the form package:id/textView_sliderExternal_adapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
