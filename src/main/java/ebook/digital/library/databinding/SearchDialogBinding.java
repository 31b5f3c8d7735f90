/*
 * Binds the search_dialog layout, whose root is a HardShadowCardView, to seven typed child fields:
 * a button, an edit text, two spinners, a title, a close image and downar2. inflate builds the
 * view tree and hands its root to bind. bind looks up each child in a fixed order and either
 * returns a fully filled instance or throws at the first absent id, so a returned binding never
 * holds a null field.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public final class SearchDialogBinding implements ViewBinding {
  @NonNull
  private final HardShadowCardView rootView;

  @NonNull
  public final MaterialButton buttonSearchDialog;

  @NonNull
  public final ImageView downar2;

  @NonNull
  public final TextInputEditText editTextSearchDialog;

  @NonNull
  public final ImageView imageViewCloseSearchDialog;

  @NonNull
  public final AppCompatSpinner spinnerSearchDialog;

  @NonNull
  public final AppCompatSpinner spinnerSearchDialog2;

  @NonNull
  public final MaterialTextView textViewTitleSearchDialog;

  private SearchDialogBinding(@NonNull HardShadowCardView rootView,
      @NonNull MaterialButton buttonSearchDialog, @NonNull ImageView downar2,
      @NonNull TextInputEditText editTextSearchDialog,
      @NonNull ImageView imageViewCloseSearchDialog,
      @NonNull AppCompatSpinner spinnerSearchDialog,
      @NonNull AppCompatSpinner spinnerSearchDialog2,
      @NonNull MaterialTextView textViewTitleSearchDialog) {
    this.rootView = rootView;
    this.buttonSearchDialog = buttonSearchDialog;
    this.downar2 = downar2;
    this.editTextSearchDialog = editTextSearchDialog;
    this.imageViewCloseSearchDialog = imageViewCloseSearchDialog;
    this.spinnerSearchDialog = spinnerSearchDialog;
    this.spinnerSearchDialog2 = spinnerSearchDialog2;
    this.textViewTitleSearchDialog = textViewTitleSearchDialog;
  }

  @Override
  @NonNull
  public HardShadowCardView getRoot() {
    // Returns the same object bind received, typed as HardShadowCardView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always receives the dialog's root view rather than the
    // parent.
    View root = inflater.inflate(R.layout.search_dialog, parent, false);
    // addView is called on parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Lookups run from button_search_dialog to textView_title_search_dialog and stop at the first
    // absent view. Any later absent ids are never checked or reported.
    missingId: {
      id = R.id.button_search_dialog;
      MaterialButton buttonSearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchDialog == null) {
        break missingId;
      }

      id = R.id.downar2;
      ImageView downar2 = ViewBindings.findChildViewById(rootView, id);
      if (downar2 == null) {
        break missingId;
      }

      id = R.id.editText_search_dialog;
      TextInputEditText editTextSearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearchDialog == null) {
        break missingId;
      }

      id = R.id.imageView_close_search_dialog;
      ImageView imageViewCloseSearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseSearchDialog == null) {
        break missingId;
      }

      id = R.id.spinner_search_dialog;
      AppCompatSpinner spinnerSearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSearchDialog == null) {
        break missingId;
      }

      id = R.id.spinner_search_dialog2;
      AppCompatSpinner spinnerSearchDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSearchDialog2 == null) {
        break missingId;
      }

      id = R.id.textView_title_search_dialog;
      MaterialTextView textViewTitleSearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSearchDialog == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast throws ClassCastException if the root
      // is not a HardShadowCardView.
      return new SearchDialogBinding((HardShadowCardView) rootView, buttonSearchDialog, downar2,
          editTextSearchDialog, imageViewCloseSearchDialog, spinnerSearchDialog,
          spinnerSearchDialog2, textViewTitleSearchDialog);
    }
    // If both spinners are absent, for example, the message names only spinner_search_dialog,
    // because that one is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
