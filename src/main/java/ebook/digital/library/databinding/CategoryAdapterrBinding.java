/*
 * Binds the category_adapterr layout to typed fields: a HardShadowCardView root plus a
 * ConstraintLayout, an ImageView and two MaterialTextViews, looked up by the same ids
 * CategoryAdapterBinding uses. inflate inflates the layout without attaching, adds it to the
 * parent when asked, then calls bind. bind either returns an instance with all five fields set or
 * throws naming the first id it could not find.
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

public final class CategoryAdapterrBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as cardViewCatAdapter.
   */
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

  private CategoryAdapterrBinding(@NonNull HardShadowCardView rootView,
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
  public static CategoryAdapterrBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryAdapterrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.category_adapterr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryAdapterrBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labelled block with id still holding the failing id. The
    // code after the block turns that id into the exception message.
    missingId: {
      // Casts the root itself, which throws ClassCastException if the layout root is not a
      // HardShadowCardView.
      HardShadowCardView cardViewCatAdapter = (HardShadowCardView) rootView;

      id = R.id.con_cat_adapter;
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

      // Reached only when all four lookups succeeded; the root is passed both as the root view and
      // as the card.
      return new CategoryAdapterrBinding((HardShadowCardView) rootView, cardViewCatAdapter,
          conCatAdapter, imageViewCatAdapter, textViewItemCatAdapter, textViewNameCatAdapter);
    }
    // Converts the id left by the break into its resource name, so the error says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
