/*
 * Holds typed references to the five child views of R.layout.dialog_update_app, whose root is the
 * project's HardShadowCardView. inflate builds the layout and hands its root to bind. bind finds
 * the two buttons, the image and the two text views by ID in that order and stops at the first one
 * absent, throwing a NullPointerException with its resource name. It casts the root only after
 * every lookup has succeeded and passes everything to the private constructor.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public final class DialogUpdateAppBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it as HardShadowCardView, so callers can use that type's own
   * methods without casting.
   */
  @NonNull
  private final HardShadowCardView rootView;

  @NonNull
  public final MaterialButton buttonCancelDialogUpdate;

  @NonNull
  public final MaterialButton buttonUpdateDialogUpdate;

  @NonNull
  public final ImageView imageViewDialogUpdate;

  /**
   * bind looks this up by R.id.materialTextView2, so the layout must keep that exact ID or bind
   * fails.
   */
  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final MaterialTextView textViewDescriptionDialogUpdate;

  private DialogUpdateAppBinding(@NonNull HardShadowCardView rootView,
      @NonNull MaterialButton buttonCancelDialogUpdate,
      @NonNull MaterialButton buttonUpdateDialogUpdate, @NonNull ImageView imageViewDialogUpdate,
      @NonNull MaterialTextView materialTextView2,
      @NonNull MaterialTextView textViewDescriptionDialogUpdate) {
    this.rootView = rootView;
    this.buttonCancelDialogUpdate = buttonCancelDialogUpdate;
    this.buttonUpdateDialogUpdate = buttonUpdateDialogUpdate;
    this.imageViewDialogUpdate = imageViewDialogUpdate;
    this.materialTextView2 = materialTextView2;
    this.textViewDescriptionDialogUpdate = textViewDescriptionDialogUpdate;
  }

  @Override
  @NonNull
  public HardShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes get no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the card itself, with params
    // from parent if one is given. Attaching is then done by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks here with id still set to the ID just tried. If both buttons are
    // present but the image is missing, for example, id is imageView_dialog_update when control
    // reaches the throw.
    missingId: {
      id = R.id.button_cancel_dialog_update;
      MaterialButton buttonCancelDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelDialogUpdate == null) {
        break missingId;
      }

      id = R.id.button_update_dialog_update;
      MaterialButton buttonUpdateDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateDialogUpdate == null) {
        break missingId;
      }

      id = R.id.imageView_dialog_update;
      ImageView imageViewDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDialogUpdate == null) {
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView materialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView2 == null) {
        break missingId;
      }

      id = R.id.textView_description_dialog_update;
      MaterialTextView textViewDescriptionDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionDialogUpdate == null) {
        break missingId;
      }

      // The HardShadowCardView cast comes last. A root of another type throws ClassCastException
      // even when all five views were found.
      return new DialogUpdateAppBinding((HardShadowCardView) rootView, buttonCancelDialogUpdate,
          buttonUpdateDialogUpdate, imageViewDialogUpdate, materialTextView2,
          textViewDescriptionDialogUpdate);
    }
    // Converts the ID to its package:type/entry resource name for the exception message, which is
    // thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
