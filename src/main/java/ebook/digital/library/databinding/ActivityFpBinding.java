/*
 * Holds typed references to the views of the activity_fp layout. Both inflate methods build the
 * view tree from R.layout.activity_fp and pass its root to bind. bind then looks up six required
 * children by id and stores them in public final fields. The root must be a ConstraintLayout and
 * every listed id must exist under it; otherwise bind throws instead of returning a partly filled
 * binding.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;

public final class ActivityFpBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It stays private and is reached only through getRoot, while
   * the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonFp;

  @NonNull
  public final TextInputEditText editTextFp;

  @NonNull
  public final TextInputLayout textInputEmailFp;

  @NonNull
  public final MaterialTextView textViewDesFp;

  @NonNull
  public final MaterialTextView textViewTitleFp;

  @NonNull
  public final MaterialToolbar toolbarFp;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityFpBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonFp,
      @NonNull TextInputEditText editTextFp, @NonNull TextInputLayout textInputEmailFp,
      @NonNull MaterialTextView textViewDesFp, @NonNull MaterialTextView textViewTitleFp,
      @NonNull MaterialToolbar toolbarFp) {
    this.rootView = rootView;
    this.buttonFp = buttonFp;
    this.editTextFp = editTextFp;
    this.textInputEmailFp = textInputEmailFp;
    this.textViewDesFp = textViewDesFp;
    this.textViewTitleFp = textViewTitleFp;
    this.toolbarFp = toolbarFp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true inflate would return
    // the parent rather than the inflated view that bind needs. A given parent still supplies
    // LayoutParams for the root. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_fp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block used as a jump target. Each lookup sets id before searching, so a break
    // leaves id on the first view that was not found, and the lookups after it never run.
    missingId: {
      id = R.id.button_fp;
      // findChildViewById infers its type from this variable. A view with this id that is not a
      // MaterialButton throws ClassCastException here instead of taking the missing-id path.
      MaterialButton buttonFp = ViewBindings.findChildViewById(rootView, id);
      if (buttonFp == null) {
        break missingId;
      }

      id = R.id.editText_fp;
      TextInputEditText editTextFp = ViewBindings.findChildViewById(rootView, id);
      if (editTextFp == null) {
        break missingId;
      }

      id = R.id.textInput_email_fp;
      TextInputLayout textInputEmailFp = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmailFp == null) {
        break missingId;
      }

      id = R.id.textView_des_fp;
      MaterialTextView textViewDesFp = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesFp == null) {
        break missingId;
      }

      id = R.id.textView_title_fp;
      MaterialTextView textViewTitleFp = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleFp == null) {
        break missingId;
      }

      id = R.id.toolbar_fp;
      MaterialToolbar toolbarFp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFp == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityFpBinding((ConstraintLayout) rootView, buttonFp, editTextFp,
          textInputEmailFp, textViewDesFp, textViewTitleFp, toolbarFp);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // toolbar gives a message ending in id/toolbar_fp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
