/*
 * Exposes the views of the pro_image layout: two nested ConstraintLayouts, remove and upload
 * images and a plain View, all under a ConstraintLayout root. inflate creates the tree and calls
 * bind, which checks the five ids in order and wraps the results in a holder with final fields.
 * Unlike layouts where the root doubles as a field, here both containers are child lookups, so
 * each must exist below the root.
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

import ebook.digital.library.R;

public final class ProImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container found by id, a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout conImageProImage;

  @NonNull
  public final ConstraintLayout conRemoveProImage;

  @NonNull
  public final ImageView imageViewRemoveProImage;

  @NonNull
  public final ImageView imageViewUploadProImage;

  /**
   * Kept as plain View, since bind asks only that a view with this id exists; a view of any type
   * satisfies it.
   */
  @NonNull
  public final View viewProImage;

  private ProImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conImageProImage, @NonNull ConstraintLayout conRemoveProImage,
      @NonNull ImageView imageViewRemoveProImage, @NonNull ImageView imageViewUploadProImage,
      @NonNull View viewProImage) {
    this.rootView = rootView;
    this.conImageProImage = conImageProImage;
    this.conRemoveProImage = conRemoveProImage;
    this.imageViewRemoveProImage = imageViewRemoveProImage;
    this.imageViewUploadProImage = imageViewUploadProImage;
    this.viewProImage = viewProImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand means bind always receives the inflated
    // root; inflate with true would return the parent instead.
    View root = inflater.inflate(R.layout.pro_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.con_image_proImage;
      ConstraintLayout conImageProImage = ViewBindings.findChildViewById(rootView, id);
      if (conImageProImage == null) {
        break missingId;
      }

      id = R.id.con_remove_proImage;
      ConstraintLayout conRemoveProImage = ViewBindings.findChildViewById(rootView, id);
      if (conRemoveProImage == null) {
        break missingId;
      }

      id = R.id.imageView_remove_proImage;
      ImageView imageViewRemoveProImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveProImage == null) {
        break missingId;
      }

      id = R.id.imageView_upload_proImage;
      ImageView imageViewUploadProImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUploadProImage == null) {
        break missingId;
      }

      id = R.id.view_proImage;
      View viewProImage = ViewBindings.findChildViewById(rootView, id);
      if (viewProImage == null) {
        break missingId;
      }

      // Reached with all five children non-null; the root cast is the last check and throws
      // ClassCastException if the tree's top view is not a ConstraintLayout.
      return new ProImageBinding((ConstraintLayout) rootView, conImageProImage, conRemoveProImage,
              imageViewRemoveProImage, imageViewUploadProImage, viewProImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
