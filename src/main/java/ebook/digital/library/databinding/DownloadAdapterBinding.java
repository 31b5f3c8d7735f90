/*
 * Binds the views of R.layout.download_adapter, whose root is a ConstraintLayout, to typed fields.
 * inflate builds the layout and passes its root to bind. bind looks up a delete button, a
 * HardShadowCardView, an image and two text views by ID, and takes conDownloadAdapter from the
 * root itself rather than by lookup. The first missing ID raises a NullPointerException naming it;
 * otherwise all six references go to the private constructor.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public final class DownloadAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDeleteAdapter;

  @NonNull
  public final HardShadowCardView cardViewDownloadAdapter;

  /**
   * Same object as rootView, because bind assigns the cast root to both. getRoot and this field
   * are interchangeable.
   */
  @NonNull
  public final ConstraintLayout conDownloadAdapter;

  @NonNull
  public final ImageView imageViewDownloadAdapter;

  @NonNull
  public final MaterialTextView textViewNameDownloadAdapter;

  @NonNull
  public final MaterialTextView textViewSubTitleDownloadAdapter;

  /**
   * Only assigns fields. It is called with the root passed twice, once for rootView and once for
   * conDownloadAdapter.
   */
  private DownloadAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDeleteAdapter,
      @NonNull HardShadowCardView cardViewDownloadAdapter,
      @NonNull ConstraintLayout conDownloadAdapter, @NonNull ImageView imageViewDownloadAdapter,
      @NonNull MaterialTextView textViewNameDownloadAdapter,
      @NonNull MaterialTextView textViewSubTitleDownloadAdapter) {
    this.rootView = rootView;
    this.buttonDeleteAdapter = buttonDeleteAdapter;
    this.cardViewDownloadAdapter = cardViewDownloadAdapter;
    this.conDownloadAdapter = conDownloadAdapter;
    this.imageViewDownloadAdapter = imageViewDownloadAdapter;
    this.textViewNameDownloadAdapter = textViewNameDownloadAdapter;
    this.textViewSubTitleDownloadAdapter = textViewSubTitleDownloadAdapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params. Callers that have a container should
    // use the three-argument form so the root's layout_ attributes apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ConstraintLayout itself is returned and the parent only shapes
    // its params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.download_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the missing view.
    // Lookups run in field order, and only the first missing view in that order is reported.
    missingId: {
      id = R.id.button_delete_adapter;
      MaterialButton buttonDeleteAdapter = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAdapter == null) {
        break missingId;
      }

      id = R.id.cardView_download_adapter;
      HardShadowCardView cardViewDownloadAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDownloadAdapter == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only descendants and would
      // not match it. This cast runs mid-sequence: a root of another type throws
      // ClassCastException here, before the image and text-view IDs are checked.
      ConstraintLayout conDownloadAdapter = (ConstraintLayout) rootView;

      id = R.id.imageView_download_adapter;
      ImageView imageViewDownloadAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownloadAdapter == null) {
        break missingId;
      }

      id = R.id.textViewName_download_adapter;
      MaterialTextView textViewNameDownloadAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameDownloadAdapter == null) {
        break missingId;
      }

      id = R.id.textView_subTitle_download_adapter;
      MaterialTextView textViewSubTitleDownloadAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitleDownloadAdapter == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The second cast repeats the one above on the
      // same object.
      return new DownloadAdapterBinding((ConstraintLayout) rootView, buttonDeleteAdapter,
          cardViewDownloadAdapter, conDownloadAdapter, imageViewDownloadAdapter,
          textViewNameDownloadAdapter, textViewSubTitleDownloadAdapter);
    }
    // Converts the stored ID into its package:type/entry resource name so the exception message
    // names the absent view, for example one ending in id/imageView_download_adapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
