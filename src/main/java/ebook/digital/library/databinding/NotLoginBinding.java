/*
 * Binds the not_login layout, which holds a button, an image and a text view inside a
 * ConstraintLayout root. Both inflate paths end in bind, which resolves each child by id, checking
 * the button first, and returns a holder whose fields stay fixed for its life. A tree lacking any
 * of the three children makes bind throw instead of returning a partial holder.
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

public final class NotLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNotLogin;

  /**
   * Not a child lookup: this field holds the root view itself, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout conNotLogin;

  @NonNull
  public final ImageView imageViewNotLogin;

  @NonNull
  public final MaterialTextView textViewNotLogin;

  private NotLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNotLogin, @NonNull ConstraintLayout conNotLogin,
      @NonNull ImageView imageViewNotLogin, @NonNull MaterialTextView textViewNotLogin) {
    this.rootView = rootView;
    this.buttonNotLogin = buttonNotLogin;
    this.conNotLogin = conNotLogin;
    this.imageViewNotLogin = imageViewNotLogin;
    this.textViewNotLogin = textViewNotLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.not_login, parent, false);
    // Only when attachToParent is true is the parent touched, so that case needs a non-null
    // parent; a null one would throw NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_not_login;
      MaterialButton buttonNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotLogin == null) {
        break missingId;
      }

      // This cast runs only after the button is found, so a root that is not a ConstraintLayout
      // then fails with ClassCastException instead of the missing-id error.
      ConstraintLayout conNotLogin = (ConstraintLayout) rootView;

      id = R.id.imageView_not_login;
      ImageView imageViewNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotLogin == null) {
        break missingId;
      }

      id = R.id.textView_not_login;
      MaterialTextView textViewNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotLogin == null) {
        break missingId;
      }

      return new NotLoginBinding((ConstraintLayout) rootView, buttonNotLogin, conNotLogin,
              imageViewNotLogin, textViewNotLogin);
    }
    // Example: the button and image are found but the text is missing, so id still holds
    // R.id.textView_not_login, and getResourceName turns it into its package-qualified name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
