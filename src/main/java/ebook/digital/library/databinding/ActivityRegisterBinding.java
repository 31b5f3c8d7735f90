/*
 * Binds the registration layout, rooted in a ScrollView, to typed references for its form. These
 * include five TextInputEditText fields, five TextInputLayouts, a checkbox, a submit button,
 * several MaterialTextViews, an illustration image, a badge card and two decorative views. inflate
 * builds the tree from activity_register, and bind resolves all twenty-four ids one by one, in the
 * order the fields are declared. The first id that cannot be found stops the lookups and is
 * reported in a NullPointerException, so a partly filled binding is never returned.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and bind requires the layout's top view
   * to be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonSubmit;

  /**
   * Custom view class from the app's util package. The lookup accepts it only if the view with
   * this id is that class or a subclass.
   */
  @NonNull
  public final HardShadowCardView cardRegisterBadge;

  @NonNull
  public final MaterialCheckBox checkboxRegister;

  /**
   * decorCircleLeft and decorCircleTop are kept as plain View, so the layout may use any view
   * class for them. Both are still required by bind.
   */
  @NonNull
  public final View decorCircleLeft;

  @NonNull
  public final View decorCircleTop;

  @NonNull
  public final TextInputEditText editTextConformPasswordRegister;

  @NonNull
  public final TextInputEditText editTextEmailRegister;

  @NonNull
  public final TextInputEditText editTextNameRegister;

  @NonNull
  public final TextInputEditText editTextPasswordRegister;

  @NonNull
  public final TextInputEditText editTextPhoneNoRegister;

  /**
   * A TextInputLayout separate from inputLayoutPasswordRegister. Both ids must exist in the
   * layout, or bind throws.
   */
  @NonNull
  public final TextInputLayout etPasswordLayout;

  /**
   * FlexboxLayout comes from the flexbox library, which must be on the classpath for this class to
   * load.
   */
  @NonNull
  public final FlexboxLayout flexBoxRegister;

  @NonNull
  public final ImageView imageRegisterIllustration;

  @NonNull
  public final TextInputLayout inputLayoutEmailRegister;

  @NonNull
  public final TextInputLayout inputLayoutNameRegister;

  @NonNull
  public final TextInputLayout inputLayoutPasswordRegister;

  @NonNull
  public final TextInputLayout inputLayoutPhoneRegister;

  @NonNull
  public final LinearLayout registerFormContainer;

  @NonNull
  public final MaterialTextView textRegisterSubtitle;

  @NonNull
  public final MaterialTextView textSignTitle;

  @NonNull
  public final MaterialTextView textViewDontRegister;

  @NonNull
  public final MaterialTextView textViewLoginRegister;

  @NonNull
  public final MaterialTextView textViewTermsRegister;

  @NonNull
  public final MaterialTextView textViewTitleTermsRegister;

  /**
   * Receives every view already resolved. It is private, so instances come only from bind, which
   * passes a non-null value for each argument.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull MaterialButton buttonSubmit,
      @NonNull HardShadowCardView cardRegisterBadge, @NonNull MaterialCheckBox checkboxRegister,
      @NonNull View decorCircleLeft, @NonNull View decorCircleTop,
      @NonNull TextInputEditText editTextConformPasswordRegister,
      @NonNull TextInputEditText editTextEmailRegister,
      @NonNull TextInputEditText editTextNameRegister,
      @NonNull TextInputEditText editTextPasswordRegister,
      @NonNull TextInputEditText editTextPhoneNoRegister,
      @NonNull TextInputLayout etPasswordLayout, @NonNull FlexboxLayout flexBoxRegister,
      @NonNull ImageView imageRegisterIllustration,
      @NonNull TextInputLayout inputLayoutEmailRegister,
      @NonNull TextInputLayout inputLayoutNameRegister,
      @NonNull TextInputLayout inputLayoutPasswordRegister,
      @NonNull TextInputLayout inputLayoutPhoneRegister,
      @NonNull LinearLayout registerFormContainer,
      @NonNull MaterialTextView textRegisterSubtitle, @NonNull MaterialTextView textSignTitle,
      @NonNull MaterialTextView textViewDontRegister,
      @NonNull MaterialTextView textViewLoginRegister,
      @NonNull MaterialTextView textViewTermsRegister,
      @NonNull MaterialTextView textViewTitleTermsRegister) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.cardRegisterBadge = cardRegisterBadge;
    this.checkboxRegister = checkboxRegister;
    this.decorCircleLeft = decorCircleLeft;
    this.decorCircleTop = decorCircleTop;
    this.editTextConformPasswordRegister = editTextConformPasswordRegister;
    this.editTextEmailRegister = editTextEmailRegister;
    this.editTextNameRegister = editTextNameRegister;
    this.editTextPasswordRegister = editTextPasswordRegister;
    this.editTextPhoneNoRegister = editTextPhoneNoRegister;
    this.etPasswordLayout = etPasswordLayout;
    this.flexBoxRegister = flexBoxRegister;
    this.imageRegisterIllustration = imageRegisterIllustration;
    this.inputLayoutEmailRegister = inputLayoutEmailRegister;
    this.inputLayoutNameRegister = inputLayoutNameRegister;
    this.inputLayoutPasswordRegister = inputLayoutPasswordRegister;
    this.inputLayoutPhoneRegister = inputLayoutPhoneRegister;
    this.registerFormContainer = registerFormContainer;
    this.textRegisterSubtitle = textRegisterSubtitle;
    this.textSignTitle = textSignTitle;
    this.textViewDontRegister = textViewDontRegister;
    this.textViewLoginRegister = textViewLoginRegister;
    this.textViewTermsRegister = textViewTermsRegister;
    this.textViewTitleTermsRegister = textViewTitleTermsRegister;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the ScrollView root itself
    // rather than the parent. bind needs that root for its final cast.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    // Binding happens after any attach, so an exception from bind leaves the view already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the code after the labeled block can name it. For example,
    // if the email field is absent, the six views before it have been found and id equals
    // R.id.editText_email_register when the break happens.
    int id;
    // Each lookup either assigns a local or breaks out. The block's only normal exit is the
    // return, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.card_register_badge;
      // The lookup's type comes from the local variable. A view with this id of another class
      // therefore fails here with ClassCastException rather than the missing-view exception.
      HardShadowCardView cardRegisterBadge = ViewBindings.findChildViewById(rootView, id);
      if (cardRegisterBadge == null) {
        break missingId;
      }

      id = R.id.checkbox_register;
      MaterialCheckBox checkboxRegister = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRegister == null) {
        break missingId;
      }

      id = R.id.decorCircleLeft;
      // Decorative views are looked up like any other and are just as required, so removing one
      // from the layout makes bind throw.
      View decorCircleLeft = ViewBindings.findChildViewById(rootView, id);
      if (decorCircleLeft == null) {
        break missingId;
      }

      id = R.id.decorCircleTop;
      View decorCircleTop = ViewBindings.findChildViewById(rootView, id);
      if (decorCircleTop == null) {
        break missingId;
      }

      id = R.id.editText_conform_password_register;
      // First of five text inputs; each one and its own id must be present.
      TextInputEditText editTextConformPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (editTextConformPasswordRegister == null) {
        break missingId;
      }

      id = R.id.editText_email_register;
      TextInputEditText editTextEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailRegister == null) {
        break missingId;
      }

      id = R.id.editText_name_register;
      TextInputEditText editTextNameRegister = ViewBindings.findChildViewById(rootView, id);
      if (editTextNameRegister == null) {
        break missingId;
      }

      id = R.id.editText_password_register;
      TextInputEditText editTextPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordRegister == null) {
        break missingId;
      }

      id = R.id.editText_phoneNo_register;
      TextInputEditText editTextPhoneNoRegister = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNoRegister == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      // Looked up in addition to inputLayout_password_register further down; both are required.
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.flexBox_register;
      // A missing flexbox container is reported here before any of the later input layouts or
      // texts are checked.
      FlexboxLayout flexBoxRegister = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxRegister == null) {
        break missingId;
      }

      id = R.id.image_register_illustration;
      ImageView imageRegisterIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imageRegisterIllustration == null) {
        break missingId;
      }

      id = R.id.inputLayout_email_register;
      TextInputLayout inputLayoutEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmailRegister == null) {
        break missingId;
      }

      id = R.id.inputLayout_name_register;
      TextInputLayout inputLayoutNameRegister = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutNameRegister == null) {
        break missingId;
      }

      id = R.id.inputLayout_password_register;
      TextInputLayout inputLayoutPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPasswordRegister == null) {
        break missingId;
      }

      id = R.id.inputLayout_phone_register;
      TextInputLayout inputLayoutPhoneRegister = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhoneRegister == null) {
        break missingId;
      }

      id = R.id.register_form_container;
      // The form container is required too, even though the lookups resolve every view against
      // rootView rather than through this container.
      LinearLayout registerFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerFormContainer == null) {
        break missingId;
      }

      id = R.id.text_register_subtitle;
      MaterialTextView textRegisterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textRegisterSubtitle == null) {
        break missingId;
      }

      id = R.id.text_sign_title;
      MaterialTextView textSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSignTitle == null) {
        break missingId;
      }

      id = R.id.textView_dont_register;
      MaterialTextView textViewDontRegister = ViewBindings.findChildViewById(rootView, id);
      if (textViewDontRegister == null) {
        break missingId;
      }

      id = R.id.textView_login_register;
      MaterialTextView textViewLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginRegister == null) {
        break missingId;
      }

      id = R.id.textView_terms_register;
      MaterialTextView textViewTermsRegister = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsRegister == null) {
        break missingId;
      }

      id = R.id.textView_titleTerms_register;
      // Last lookup. The constructor runs only if this one succeeds as well.
      MaterialTextView textViewTitleTermsRegister = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleTermsRegister == null) {
        break missingId;
      }

      // Casts the root to ScrollView. A layout with another root class passes every lookup and
      // fails only here, with ClassCastException.
      return new ActivityRegisterBinding((ScrollView) rootView, buttonSubmit, cardRegisterBadge,
          checkboxRegister, decorCircleLeft, decorCircleTop,
          editTextConformPasswordRegister, editTextEmailRegister, editTextNameRegister,
          editTextPasswordRegister, editTextPhoneNoRegister, etPasswordLayout, flexBoxRegister,
          imageRegisterIllustration, inputLayoutEmailRegister, inputLayoutNameRegister,
          inputLayoutPasswordRegister, inputLayoutPhoneRegister, registerFormContainer,
          textRegisterSubtitle, textSignTitle, textViewDontRegister, textViewLoginRegister,
          textViewTermsRegister, textViewTitleTermsRegister);
    }
    // Resolves the id left by the break to its full resource name for the message. The error is
    // thrown as a NullPointerException, so callers see a missing view as that exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
