/*
 * Holds typed references to the eighteen child views of the edit-profile layout that the code
 * reaches by id, so callers can use the name, email, password and one-time-code inputs, their
 * buttons, the back icon, header, progress bar and two labels without casting lookup results. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor. bind
 * resolves every child in a fixed order and either returns a complete binding or throws, so a
 * constructed instance never has a null field. The layout root must be a ConstraintLayout because
 * bind casts it to that type.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ebook.digital.library.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The layout root is kept private and reached only through getRoot; every public field below is
   * a descendant of it found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once from a lookup in bind that has already been
   * checked, so it is never null after construction.
   */
  @NonNull
  public final MaterialButton buttonEmailAction;

  @NonNull
  public final MaterialButton buttonPasswordAction;

  @NonNull
  public final MaterialButton buttonSaveName;

  @NonNull
  public final TextInputEditText editTextEmailOtp;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextNewEmail;

  @NonNull
  public final TextInputEditText editTextNewPassword;

  @NonNull
  public final TextInputEditText editTextPasswordOtp;

  @NonNull
  public final LinearLayout headerEdit;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ProgressBar progressBarEdit;

  @NonNull
  public final TextInputLayout textInputEmailOtp;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextInputLayout textInputNewEmail;

  @NonNull
  public final TextInputLayout textInputNewPassword;

  @NonNull
  public final TextInputLayout textInputPasswordOtp;

  @NonNull
  public final TextView textViewCurrentEmail;

  @NonNull
  public final TextView textViewPasswordHint;

  /**
   * Only bind calls this, after every lookup has returned non-null. Adding a view means adding a
   * field, a parameter, an assignment here and a lookup in bind together, keeping the argument
   * order in bind the same as this parameter list.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonEmailAction, @NonNull MaterialButton buttonPasswordAction,
      @NonNull MaterialButton buttonSaveName, @NonNull TextInputEditText editTextEmailOtp,
      @NonNull TextInputEditText editTextName, @NonNull TextInputEditText editTextNewEmail,
      @NonNull TextInputEditText editTextNewPassword,
      @NonNull TextInputEditText editTextPasswordOtp, @NonNull LinearLayout headerEdit,
      @NonNull ImageView imageViewBack, @NonNull ProgressBar progressBarEdit,
      @NonNull TextInputLayout textInputEmailOtp, @NonNull TextInputLayout textInputName,
      @NonNull TextInputLayout textInputNewEmail, @NonNull TextInputLayout textInputNewPassword,
      @NonNull TextInputLayout textInputPasswordOtp, @NonNull TextView textViewCurrentEmail,
      @NonNull TextView textViewPasswordHint) {
    this.rootView = rootView;
    this.buttonEmailAction = buttonEmailAction;
    this.buttonPasswordAction = buttonPasswordAction;
    this.buttonSaveName = buttonSaveName;
    this.editTextEmailOtp = editTextEmailOtp;
    this.editTextName = editTextName;
    this.editTextNewEmail = editTextNewEmail;
    this.editTextNewPassword = editTextNewPassword;
    this.editTextPasswordOtp = editTextPasswordOtp;
    this.headerEdit = headerEdit;
    this.imageViewBack = imageViewBack;
    this.progressBarEdit = progressBarEdit;
    this.textInputEmailOtp = textInputEmailOtp;
    this.textInputName = textInputName;
    this.textInputNewEmail = textInputNewEmail;
    this.textInputNewPassword = textInputNewPassword;
    this.textInputPasswordOtp = textInputPasswordOtp;
    this.textViewCurrentEmail = textViewCurrentEmail;
    this.textViewPasswordHint = textViewPasswordHint;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created detached and its layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so it can build the root's layout
   * parameters; the inflater's own attach flag is always false.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // Attaching by hand keeps the returned root as the inflated layout itself, whereas inflating
    // with attach true would return the parent. parent must be non-null when attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Leaving this labeled block skips the return, so reaching the code after it always means one
    // of the lookups failed.
    missingId: {
      // id is overwritten just before each lookup, so the throw below reports this exact view. If
      // both this button and the save button are absent, only this one is named, because checking
      // stops at the first null.
      id = R.id.button_emailAction;
      MaterialButton buttonEmailAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmailAction == null) {
        break missingId;
      }

      id = R.id.button_passwordAction;
      MaterialButton buttonPasswordAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonPasswordAction == null) {
        break missingId;
      }

      id = R.id.button_saveName;
      MaterialButton buttonSaveName = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveName == null) {
        break missingId;
      }

      id = R.id.editText_emailOtp;
      TextInputEditText editTextEmailOtp = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailOtp == null) {
        break missingId;
      }

      id = R.id.editText_name;
      TextInputEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editText_newEmail;
      TextInputEditText editTextNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewEmail == null) {
        break missingId;
      }

      id = R.id.editText_newPassword;
      TextInputEditText editTextNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewPassword == null) {
        break missingId;
      }

      id = R.id.editText_passwordOtp;
      TextInputEditText editTextPasswordOtp = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordOtp == null) {
        break missingId;
      }

      id = R.id.header_edit;
      LinearLayout headerEdit = ViewBindings.findChildViewById(rootView, id);
      if (headerEdit == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.progressBar_edit;
      ProgressBar progressBarEdit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarEdit == null) {
        break missingId;
      }

      id = R.id.textInput_emailOtp;
      TextInputLayout textInputEmailOtp = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmailOtp == null) {
        break missingId;
      }

      id = R.id.textInput_name;
      TextInputLayout textInputName = ViewBindings.findChildViewById(rootView, id);
      if (textInputName == null) {
        break missingId;
      }

      id = R.id.textInput_newEmail;
      TextInputLayout textInputNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputNewEmail == null) {
        break missingId;
      }

      id = R.id.textInput_newPassword;
      TextInputLayout textInputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputNewPassword == null) {
        break missingId;
      }

      id = R.id.textInput_passwordOtp;
      TextInputLayout textInputPasswordOtp = ViewBindings.findChildViewById(rootView, id);
      if (textInputPasswordOtp == null) {
        break missingId;
      }

      id = R.id.textView_currentEmail;
      TextView textViewCurrentEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentEmail == null) {
        break missingId;
      }

      id = R.id.textView_passwordHint;
      TextView textViewPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordHint == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, buttonEmailAction,
          buttonPasswordAction, buttonSaveName, editTextEmailOtp, editTextName, editTextNewEmail,
          editTextNewPassword, editTextPasswordOtp, headerEdit, imageViewBack, progressBarEdit,
          textInputEmailOtp, textInputName, textInputNewEmail, textInputNewPassword,
          textInputPasswordOtp, textViewCurrentEmail, textViewPasswordHint);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, such
    // as ...:id/button_saveName, so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate either get a fully
    // populated binding or fail immediately.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
