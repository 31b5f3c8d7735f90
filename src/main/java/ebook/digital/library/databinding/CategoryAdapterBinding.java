/*
 * Holds typed references into the category_adapter layout: a HardShadowCardView root holding a
 * ConstraintLayout, an image and two text views. inflate builds the view tree and passes it to
 * bind. bind checks the four children in order and throws on the first missing id. Only a complete
 * lookup reaches the constructor, so every field of a returned instance is non-null. The root view
 * and cardViewCatAdapter refer to the same object.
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

import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public final class CategoryAdapterBinding implements ViewBinding {
  @NonNull
  private final HardShadowCardView rootView;

  @NonNull
  public final HardShadowCardView cardViewCatAdapter;

  @NonNull
  public final ConstraintLayout conCatAdapter;

  @NonNull
  public final ImageView imageViewCatAdapter;

  @NonNull
  public final MaterialTextView textViewItemCatAdapter;

  @NonNull
  public final MaterialTextView textViewNameCatAdapter;

  private CategoryAdapterBinding(@NonNull HardShadowCardView rootView,
      @NonNull HardShadowCardView cardViewCatAdapter, @NonNull ConstraintLayout conCatAdapter,
      @NonNull ImageView imageViewCatAdapter, @NonNull MaterialTextView textViewItemCatAdapter,
      @NonNull MaterialTextView textViewNameCatAdapter) {
    this.rootView = rootView;
    this.cardViewCatAdapter = cardViewCatAdapter;
    this.conCatAdapter = conCatAdapter;
    this.imageViewCatAdapter = imageViewCatAdapter;
    this.textViewItemCatAdapter = textViewItemCatAdapter;
    this.textViewNameCatAdapter = textViewNameCatAdapter;
  }

  @Override
  @NonNull
  public HardShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for its layout params and never lets the inflater attach; addView below
    // does that. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.category_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break the value in id names the absent
    // view. For example, a layout without textViewName_cat_adapter exits with id equal to
    // R.id.textViewName_cat_adapter.
    missingId: {
      // The card field is the root itself, not a child lookup. A root of another type throws
      // ClassCastException here.
      HardShadowCardView cardViewCatAdapter = (HardShadowCardView) rootView;

      id = R.id.con_cat_adapter;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches.
      ConstraintLayout conCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (conCatAdapter == null) {
        break missingId;
      }

      id = R.id.imageView_cat_adapter;
      ImageView imageViewCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCatAdapter == null) {
        break missingId;
      }

      id = R.id.textView_item_cat_adapter;
      MaterialTextView textViewItemCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemCatAdapter == null) {
        break missingId;
      }

      id = R.id.textViewName_cat_adapter;
      MaterialTextView textViewNameCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameCatAdapter == null) {
        break missingId;
      }

      return new CategoryAdapterBinding((HardShadowCardView) rootView, cardViewCatAdapter,
          conCatAdapter, imageViewCatAdapter, textViewItemCatAdapter, textViewNameCatAdapter);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
