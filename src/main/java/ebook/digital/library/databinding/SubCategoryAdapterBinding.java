/*
 * Binds the sub_category_adapter layout to typed fields. The inflate methods create the tree and
 * pass its root to bind. bind first takes the root as a HardShadowCardView, then looks up a
 * ConstraintLayout, an image view and two text views by id. It returns a binding only when every
 * lookup succeeds and otherwise throws naming the absent view. The root card appears twice, as
 * rootView and as cardViewSubCatAdapter.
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

public final class SubCategoryAdapterBinding implements ViewBinding {
  @NonNull
  private final HardShadowCardView rootView;

  /**
   * The same object as rootView, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final HardShadowCardView cardViewSubCatAdapter;

  @NonNull
  public final ConstraintLayout conSubCatAdapter;

  @NonNull
  public final ImageView imageViewSubCatAdapter;

  @NonNull
  public final MaterialTextView textViewItemSubCatAdapter;

  @NonNull
  public final MaterialTextView textViewSubCatAdapter;

  /**
   * Private, so instances come only from bind with every field non-null.
   */
  private SubCategoryAdapterBinding(@NonNull HardShadowCardView rootView,
      @NonNull HardShadowCardView cardViewSubCatAdapter,
      @NonNull ConstraintLayout conSubCatAdapter, @NonNull ImageView imageViewSubCatAdapter,
      @NonNull MaterialTextView textViewItemSubCatAdapter,
      @NonNull MaterialTextView textViewSubCatAdapter) {
    this.rootView = rootView;
    this.cardViewSubCatAdapter = cardViewSubCatAdapter;
    this.conSubCatAdapter = conSubCatAdapter;
    this.imageViewSubCatAdapter = imageViewSubCatAdapter;
    this.textViewItemSubCatAdapter = textViewItemSubCatAdapter;
    this.textViewSubCatAdapter = textViewSubCatAdapter;
  }

  @Override
  @NonNull
  public HardShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card's XML layout params are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the card itself. Attaching is done by addView
    // below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.sub_category_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup, with id still naming that view, and later
    // views are not searched.
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any child
      // lookup, unlike bindings that cast only at construction.
      HardShadowCardView cardViewSubCatAdapter = (HardShadowCardView) rootView;

      id = R.id.con_subCat_adapter;
      ConstraintLayout conSubCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (conSubCatAdapter == null) {
        break missingId;
      }

      id = R.id.imageView_subCat_adapter;
      ImageView imageViewSubCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSubCatAdapter == null) {
        break missingId;
      }

      // The two text view ids differ only by the item segment, so swapping them in the layout
      // would bind each field to the other view without any error.
      id = R.id.textView_item_subCat_adapter;
      MaterialTextView textViewItemSubCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemSubCatAdapter == null) {
        break missingId;
      }

      id = R.id.textView_subCat_adapter;
      MaterialTextView textViewSubCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubCatAdapter == null) {
        break missingId;
      }

      return new SubCategoryAdapterBinding((HardShadowCardView) rootView, cardViewSubCatAdapter,
          conSubCatAdapter, imageViewSubCatAdapter, textViewItemSubCatAdapter, textViewSubCatAdapter);
    }
    // For example, if only the image view is absent, the message ends with a name of the form
    // package:id/imageView_subCat_adapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
