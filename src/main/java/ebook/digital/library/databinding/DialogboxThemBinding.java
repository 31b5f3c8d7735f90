/*
 * Binds the six child views of R.layout.dialogbox_them to typed fields: three
 * MaterialRadioButtons, a RadioGroup and two MaterialTextViews, under a HardShadowCardView root.
 * inflate builds the layout and passes its root to bind. bind finds each view by ID in declaration
 * order, throws a NullPointerException naming the first one missing, and otherwise casts the root
 * and calls the private constructor. Field values never change after that, so a binding stays tied
 * to one inflated tree.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public final class DialogboxThemBinding implements ViewBinding {
  /**
   * Root card of the tree. It is returned as HardShadowCardView by getRoot, so callers need no
   * cast.
   */
  @NonNull
  private final HardShadowCardView rootView;

  @NonNull
  public final MaterialRadioButton radioButtonDarkThem;

  @NonNull
  public final MaterialRadioButton radioButtonLightThem;

  @NonNull
  public final MaterialRadioButton radioButtonSystemThem;

  /**
   * Found by its own ID, separately from the three radio buttons. bind does not check that the
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupThem;

  @NonNull
  public final MaterialTextView textViewCancelThem;

  @NonNull
  public final MaterialTextView textViewOkThem;

  /**
   * Stores the seven references without checks. bind guarantees each one is non-null before
   * calling it.
   */
  private DialogboxThemBinding(@NonNull HardShadowCardView rootView,
      @NonNull MaterialRadioButton radioButtonDarkThem,
      @NonNull MaterialRadioButton radioButtonLightThem,
      @NonNull MaterialRadioButton radioButtonSystemThem, @NonNull RadioGroup radioGroupThem,
      @NonNull MaterialTextView textViewCancelThem, @NonNull MaterialTextView textViewOkThem) {
    this.rootView = rootView;
    this.radioButtonDarkThem = radioButtonDarkThem;
    this.radioButtonLightThem = radioButtonLightThem;
    this.radioButtonSystemThem = radioButtonSystemThem;
    this.radioGroupThem = radioGroupThem;
    this.textViewCancelThem = textViewCancelThem;
    this.textViewOkThem = textViewOkThem;
  }

  @Override
  @NonNull
  public HardShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogboxThemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root then has no layout params until a caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogboxThemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false for attachToRoot keeps the returned view the card itself rather than the parent,
    // which bind needs. When attaching is requested, the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialogbox_them, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogboxThemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search and left alone on a break, so it identifies the failed
    // lookup. With several views absent, only the earliest in this order is named. For example, a
    // missing radioGroup_them would be reported ahead of a missing textView_ok_them.
    missingId: {
      id = R.id.radioButton_dark_them;
      MaterialRadioButton radioButtonDarkThem = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDarkThem == null) {
        break missingId;
      }

      id = R.id.radioButton_light_them;
      MaterialRadioButton radioButtonLightThem = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLightThem == null) {
        break missingId;
      }

      id = R.id.radioButton_system_them;
      MaterialRadioButton radioButtonSystemThem = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSystemThem == null) {
        break missingId;
      }

      id = R.id.radioGroup_them;
      RadioGroup radioGroupThem = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupThem == null) {
        break missingId;
      }

      id = R.id.textView_cancel_them;
      MaterialTextView textViewCancelThem = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelThem == null) {
        break missingId;
      }

      id = R.id.textView_ok_them;
      MaterialTextView textViewOkThem = ViewBindings.findChildViewById(rootView, id);
      if (textViewOkThem == null) {
        break missingId;
      }

      // All six lookups have succeeded here. The root cast can still throw ClassCastException if
      // the layout's root is not a HardShadowCardView.
      return new DialogboxThemBinding((HardShadowCardView) rootView, radioButtonDarkThem,
          radioButtonLightThem, radioButtonSystemThem, radioGroupThem, textViewCancelThem,
          textViewOkThem);
    }
    // The resource name is of the form package:type/entry, so the message reads like "Missing
    // required view with ID: " followed by a name ending in id/radioGroup_them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
