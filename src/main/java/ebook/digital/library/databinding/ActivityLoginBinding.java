/*
 * Binds the activity_login layout, rooted in a ScrollView, to 27 typed references. These include
 * two text input layouts with their edit texts, two buttons, check boxes from two different
 * libraries, two guidelines, a plain View, several containers and eleven MaterialTextViews.
 * inflate builds the tree from R.layout.activity_login and hands the root to bind. bind searches
 * for every id in turn, and the private constructor runs only when all of them were found. A
 * layout change that removes or retypes any of these views makes bind throw at runtime rather than
 * return a binding.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.refactor.library.SmoothCheckBox;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the view passed to bind itself, so the layout root must be a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonSkipLogin;

  /**
   * Typed as the third-party SmoothCheckBox, unlike checkboxTermsLogin, which is a
   * MaterialCheckBox. Code reading either one must use the matching type.
   */
  @NonNull
  public final SmoothCheckBox checkboxLogin;

  @NonNull
  public final MaterialCheckBox checkboxTermsLogin;

  /**
   * A ConstraintLayout nested inside the ScrollView root. Views placed inside it are still found,
   * because the id search reaches nested descendants, not only direct children.
   */
  @NonNull
  public final ConstraintLayout conLogin;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerStartLogin;

  @NonNull
  public final TextInputEditText editTextEmailLogin;

  @NonNull
  public final TextInputEditText editTextPasswordLogin;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final FlexboxLayout flexBoxLogin;

  @NonNull
  public final FrameLayout frameLogoLogin;

  /**
   * Guidelines are views too, so they must exist in the layout like any other child. Removing one
   * from the XML makes bind throw.
   */
  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final ImageView imageViewGoogleLogin;

  @NonNull
  public final TextInputLayout inputLayoutEmailLogin;

  @NonNull
  public final RelativeLayout relGoogleLogin;

  @NonNull
  public final MaterialTextView textViewAppNameLogin;

  @NonNull
  public final MaterialTextView textViewDoNotLogin;

  @NonNull
  public final MaterialTextView textViewFpLogin;

  @NonNull
  public final MaterialTextView textViewGoogleLogin;

  @NonNull
  public final MaterialTextView textViewOrContinueLogin;

  @NonNull
  public final MaterialTextView textViewRememberLogin;

  @NonNull
  public final MaterialTextView textViewSignUpLogin;

  @NonNull
  public final MaterialTextView textViewSubTitleLogin;

  @NonNull
  public final MaterialTextView textViewTermsLogin;

  @NonNull
  public final MaterialTextView textViewTitleLogin;

  @NonNull
  public final MaterialTextView textViewTitleTermsLogin;

  /**
   * Takes the 27 views in the same order as the fields. Many parameters share the MaterialTextView
   * type, so two swapped arguments would still compile. The argument order in bind must therefore
   * match this list exactly.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull MaterialButton buttonLogin,
      @NonNull MaterialButton buttonSkipLogin, @NonNull SmoothCheckBox checkboxLogin,
      @NonNull MaterialCheckBox checkboxTermsLogin, @NonNull ConstraintLayout conLogin,
      @NonNull View dividerStartLogin, @NonNull TextInputEditText editTextEmailLogin,
      @NonNull TextInputEditText editTextPasswordLogin, @NonNull TextInputLayout etPasswordLayout,
      @NonNull FlexboxLayout flexBoxLogin, @NonNull FrameLayout frameLogoLogin,
      @NonNull Guideline guideContentEnd, @NonNull Guideline guideContentStart,
      @NonNull ImageView imageViewGoogleLogin, @NonNull TextInputLayout inputLayoutEmailLogin,
      @NonNull RelativeLayout relGoogleLogin, @NonNull MaterialTextView textViewAppNameLogin,
      @NonNull MaterialTextView textViewDoNotLogin, @NonNull MaterialTextView textViewFpLogin,
      @NonNull MaterialTextView textViewGoogleLogin,
      @NonNull MaterialTextView textViewOrContinueLogin,
      @NonNull MaterialTextView textViewRememberLogin, @NonNull MaterialTextView textViewSignUpLogin,
      @NonNull MaterialTextView textViewSubTitleLogin, @NonNull MaterialTextView textViewTermsLogin,
      @NonNull MaterialTextView textViewTitleLogin,
      @NonNull MaterialTextView textViewTitleTermsLogin) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonSkipLogin = buttonSkipLogin;
    this.checkboxLogin = checkboxLogin;
    this.checkboxTermsLogin = checkboxTermsLogin;
    this.conLogin = conLogin;
    this.dividerStartLogin = dividerStartLogin;
    this.editTextEmailLogin = editTextEmailLogin;
    this.editTextPasswordLogin = editTextPasswordLogin;
    this.etPasswordLayout = etPasswordLayout;
    this.flexBoxLogin = flexBoxLogin;
    this.frameLogoLogin = frameLogoLogin;
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageViewGoogleLogin = imageViewGoogleLogin;
    this.inputLayoutEmailLogin = inputLayoutEmailLogin;
    this.relGoogleLogin = relGoogleLogin;
    this.textViewAppNameLogin = textViewAppNameLogin;
    this.textViewDoNotLogin = textViewDoNotLogin;
    this.textViewFpLogin = textViewFpLogin;
    this.textViewGoogleLogin = textViewGoogleLogin;
    this.textViewOrContinueLogin = textViewOrContinueLogin;
    this.textViewRememberLogin = textViewRememberLogin;
    this.textViewSignUpLogin = textViewSignUpLogin;
    this.textViewSubTitleLogin = textViewSubTitleLogin;
    this.textViewTermsLogin = textViewTermsLogin;
    this.textViewTitleLogin = textViewTitleLogin;
    this.textViewTitleTermsLogin = textViewTitleTermsLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the ScrollView's own layout_ attributes are not turned into LayoutParams
    // until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ScrollView itself. With true it would
    // return parent, not the view bind expects. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out leaves it on the first missing view. With 27
    // lookups this block is the only place a failure is reported, and views after the missing one
    // are never searched.
    missingId: {
      id = R.id.button_login;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_skip_login;
      MaterialButton buttonSkipLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipLogin == null) {
        break missingId;
      }

      id = R.id.checkbox_login;
      // The return type of findChildViewById is inferred from this variable. If checkbox_login is
      // another view class in the layout, this assignment throws ClassCastException instead of
      // breaking to the missing-id message.
      SmoothCheckBox checkboxLogin = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLogin == null) {
        break missingId;
      }

      id = R.id.checkbox_terms_login;
      MaterialCheckBox checkboxTermsLogin = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTermsLogin == null) {
        break missingId;
      }

      id = R.id.con_login;
      ConstraintLayout conLogin = ViewBindings.findChildViewById(rootView, id);
      if (conLogin == null) {
        break missingId;
      }

      id = R.id.divider_start_login;
      // Any view class satisfies this lookup, since the variable is typed as View. Only a missing
      // id can fail it.
      View dividerStartLogin = ViewBindings.findChildViewById(rootView, id);
      if (dividerStartLogin == null) {
        break missingId;
      }

      id = R.id.editText_email_login;
      TextInputEditText editTextEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailLogin == null) {
        break missingId;
      }

      id = R.id.editText_password_login;
      TextInputEditText editTextPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordLogin == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      // Same type as inputLayoutEmailLogin. A layout that swaps the two ids still binds without
      // error, but each field then refers to the other view.
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.flexBox_login;
      FlexboxLayout flexBoxLogin = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLogin == null) {
        break missingId;
      }

      id = R.id.frame_logo_login;
      FrameLayout frameLogoLogin = ViewBindings.findChildViewById(rootView, id);
      if (frameLogoLogin == null) {
        break missingId;
      }

      id = R.id.guide_content_end;
      // The end guideline is checked before the start one, so if both are missing the message
      // names guide_content_end.
      Guideline guideContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideContentEnd == null) {
        break missingId;
      }

      id = R.id.guide_content_start;
      Guideline guideContentStart = ViewBindings.findChildViewById(rootView, id);
      if (guideContentStart == null) {
        break missingId;
      }

      id = R.id.imageView_google_login;
      ImageView imageViewGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGoogleLogin == null) {
        break missingId;
      }

      id = R.id.inputLayout_email_login;
      TextInputLayout inputLayoutEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmailLogin == null) {
        break missingId;
      }

      id = R.id.rel_google_login;
      RelativeLayout relGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (relGoogleLogin == null) {
        break missingId;
      }

      id = R.id.textView_appName_login;
      MaterialTextView textViewAppNameLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppNameLogin == null) {
        break missingId;
      }

      id = R.id.textView_doNot_login;
      MaterialTextView textViewDoNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoNotLogin == null) {
        break missingId;
      }

      id = R.id.textView_fp_login;
      MaterialTextView textViewFpLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewFpLogin == null) {
        break missingId;
      }

      id = R.id.textView_google_login;
      MaterialTextView textViewGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoogleLogin == null) {
        break missingId;
      }

      id = R.id.textView_orContinue_login;
      MaterialTextView textViewOrContinueLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrContinueLogin == null) {
        break missingId;
      }

      id = R.id.textView_remember_login;
      MaterialTextView textViewRememberLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewRememberLogin == null) {
        break missingId;
      }

      id = R.id.textView_signUp_login;
      MaterialTextView textViewSignUpLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignUpLogin == null) {
        break missingId;
      }

      id = R.id.textView_subTitle_login;
      MaterialTextView textViewSubTitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitleLogin == null) {
        break missingId;
      }

      id = R.id.textView_terms_login;
      MaterialTextView textViewTermsLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsLogin == null) {
        break missingId;
      }

      id = R.id.textView_title_login;
      MaterialTextView textViewTitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleLogin == null) {
        break missingId;
      }

      id = R.id.textView_titleTerms_login;
      MaterialTextView textViewTitleTermsLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleTermsLogin == null) {
        break missingId;
      }

      // Every argument is non-null here. The ScrollView cast is the last check and throws
      // ClassCastException if the root is another type even though all children were found.
      return new ActivityLoginBinding((ScrollView) rootView, buttonLogin, buttonSkipLogin, checkboxLogin, checkboxTermsLogin, conLogin, dividerStartLogin, editTextEmailLogin, editTextPasswordLogin, etPasswordLayout, flexBoxLogin, frameLogoLogin, guideContentEnd, guideContentStart, imageViewGoogleLogin, inputLayoutEmailLogin, relGoogleLogin, textViewAppNameLogin, textViewDoNotLogin, textViewFpLogin, textViewGoogleLogin, textViewOrContinueLogin, textViewRememberLogin, textViewSignUpLogin, textViewSubTitleLogin, textViewTermsLogin, textViewTitleLogin, textViewTitleTermsLogin);
    }
    // Turns the leftover id into its resource name. For example, if etPasswordLayout is missing,
    // the message is Missing required view with ID: followed by a name ending in
    // id/etPasswordLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
