/*
 * Binds the setting_fragment layout, rooted in a ScrollView, to 28 typed child fields: two
 * ConstraintLayouts, two ImageViews, one SwitchMaterial, thirteen MaterialTextViews and ten plain
 * Views. Callers get an instance from inflate, which creates the view tree and passes its root to
 * bind, or they call bind directly on a tree they already hold. bind resolves each id in the order
 * the fields are declared and passes all 28 results to the private constructor. If an id is
 * absent, it throws instead of returning a partly filled binding. Every field is final, so the
 * references are fixed for the life of the instance.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;

public final class SettingFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout conLanguageSetting;

  @NonNull
  public final ConstraintLayout conThemSetting;

  @NonNull
  public final ImageView imageViewLanguageSetting;

  @NonNull
  public final ImageView imageViewThemSetting;

  /**
   * The only SwitchMaterial in the binding; bind looks it up fifth, after both layouts and both
   * images.
   */
  @NonNull
  public final SwitchMaterial switchSetting;

  /**
   * The thirteen MaterialTextView fields are resolved one after another in bind, from
   * textView_aboutUs_setting to textView_themType_setting, matching their order here.
   */
  @NonNull
  public final MaterialTextView textViewAboutUsSetting;

  @NonNull
  public final MaterialTextView textViewContactUsSetting;

  @NonNull
  public final MaterialTextView textViewFaqSetting;

  @NonNull
  public final MaterialTextView textViewLanguageSetting;

  @NonNull
  public final MaterialTextView textViewLanguageTypeSetting;

  @NonNull
  public final MaterialTextView textViewMoreAppSetting;

  @NonNull
  public final MaterialTextView textViewPrivacyPolicySetting;

  @NonNull
  public final MaterialTextView textViewRateAppSetting;

  @NonNull
  public final MaterialTextView textViewSettingFragment;

  @NonNull
  public final MaterialTextView textViewShareAppSetting;

  @NonNull
  public final MaterialTextView textViewTermsSetting;

  @NonNull
  public final MaterialTextView textViewThemSetting;

  @NonNull
  public final MaterialTextView textViewThemTypeSetting;

  /**
   * These ten fields are typed as plain View, so bind needs no subclass for them and any widget
   * under these ids binds.
   */
  @NonNull
  public final View viewAboutUsSetting;

  @NonNull
  public final View viewContactUsSetting;

  @NonNull
  public final View viewFaqSetting;

  @NonNull
  public final View viewLanguageSettingTop;

  @NonNull
  public final View viewMoreAppSetting;

  @NonNull
  public final View viewPrivacyPolicySetting;

  @NonNull
  public final View viewRateAppSetting;

  @NonNull
  public final View viewShareAppSetting;

  @NonNull
  public final View viewTermsSetting;

  @NonNull
  public final View viewThemSetting;

  /**
   * Private, so instances come only from bind after every argument has been checked for null. The
   * parameter order follows the lookup order in bind.
   */
  private SettingFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout conLanguageSetting,
      @NonNull ConstraintLayout conThemSetting, @NonNull ImageView imageViewLanguageSetting,
      @NonNull ImageView imageViewThemSetting, @NonNull SwitchMaterial switchSetting,
      @NonNull MaterialTextView textViewAboutUsSetting,
      @NonNull MaterialTextView textViewContactUsSetting,
      @NonNull MaterialTextView textViewFaqSetting,
      @NonNull MaterialTextView textViewLanguageSetting,
      @NonNull MaterialTextView textViewLanguageTypeSetting,
      @NonNull MaterialTextView textViewMoreAppSetting,
      @NonNull MaterialTextView textViewPrivacyPolicySetting,
      @NonNull MaterialTextView textViewRateAppSetting,
      @NonNull MaterialTextView textViewSettingFragment,
      @NonNull MaterialTextView textViewShareAppSetting,
      @NonNull MaterialTextView textViewTermsSetting,
      @NonNull MaterialTextView textViewThemSetting,
      @NonNull MaterialTextView textViewThemTypeSetting, @NonNull View viewAboutUsSetting,
      @NonNull View viewContactUsSetting, @NonNull View viewFaqSetting,
      @NonNull View viewLanguageSettingTop, @NonNull View viewMoreAppSetting,
      @NonNull View viewPrivacyPolicySetting, @NonNull View viewRateAppSetting,
      @NonNull View viewShareAppSetting, @NonNull View viewTermsSetting,
      @NonNull View viewThemSetting) {
    this.rootView = rootView;
    this.conLanguageSetting = conLanguageSetting;
    this.conThemSetting = conThemSetting;
    this.imageViewLanguageSetting = imageViewLanguageSetting;
    this.imageViewThemSetting = imageViewThemSetting;
    this.switchSetting = switchSetting;
    this.textViewAboutUsSetting = textViewAboutUsSetting;
    this.textViewContactUsSetting = textViewContactUsSetting;
    this.textViewFaqSetting = textViewFaqSetting;
    this.textViewLanguageSetting = textViewLanguageSetting;
    this.textViewLanguageTypeSetting = textViewLanguageTypeSetting;
    this.textViewMoreAppSetting = textViewMoreAppSetting;
    this.textViewPrivacyPolicySetting = textViewPrivacyPolicySetting;
    this.textViewRateAppSetting = textViewRateAppSetting;
    this.textViewSettingFragment = textViewSettingFragment;
    this.textViewShareAppSetting = textViewShareAppSetting;
    this.textViewTermsSetting = textViewTermsSetting;
    this.textViewThemSetting = textViewThemSetting;
    this.textViewThemTypeSetting = textViewThemTypeSetting;
    this.viewAboutUsSetting = viewAboutUsSetting;
    this.viewContactUsSetting = viewContactUsSetting;
    this.viewFaqSetting = viewFaqSetting;
    this.viewLanguageSettingTop = viewLanguageSettingTop;
    this.viewMoreAppSetting = viewMoreAppSetting;
    this.viewPrivacyPolicySetting = viewPrivacyPolicySetting;
    this.viewRateAppSetting = viewRateAppSetting;
    this.viewShareAppSetting = viewShareAppSetting;
    this.viewTermsSetting = viewTermsSetting;
    this.viewThemSetting = viewThemSetting;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind received and cast.
    return rootView;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root itself rather than the
    // parent, which is what bind needs. parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.setting_fragment, parent, false);
    // Attaching is done here instead, by calling addView on parent, so attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Twenty-eight lookups run in field order. For example, if only view_faq_setting is absent,
    // the first 20 lookups succeed, the 21st breaks, and the message names view_faq_setting.
    missingId: {
      id = R.id.con_language_setting;
      ConstraintLayout conLanguageSetting = ViewBindings.findChildViewById(rootView, id);
      if (conLanguageSetting == null) {
        break missingId;
      }

      id = R.id.con_them_setting;
      ConstraintLayout conThemSetting = ViewBindings.findChildViewById(rootView, id);
      if (conThemSetting == null) {
        break missingId;
      }

      id = R.id.imageView_language_setting;
      ImageView imageViewLanguageSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLanguageSetting == null) {
        break missingId;
      }

      id = R.id.imageView_them_setting;
      ImageView imageViewThemSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThemSetting == null) {
        break missingId;
      }

      // A missing switch_setting breaks out before any text view is looked up. The message then
      // names only switch_setting, even if some text views are also absent.
      id = R.id.switch_setting;
      SwitchMaterial switchSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.textView_aboutUs_setting;
      MaterialTextView textViewAboutUsSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutUsSetting == null) {
        break missingId;
      }

      id = R.id.textView_contactUs_setting;
      MaterialTextView textViewContactUsSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactUsSetting == null) {
        break missingId;
      }

      id = R.id.textView_faq_setting;
      MaterialTextView textViewFaqSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaqSetting == null) {
        break missingId;
      }

      id = R.id.textView_language_setting;
      MaterialTextView textViewLanguageSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewLanguageSetting == null) {
        break missingId;
      }

      id = R.id.textView_languageType_setting;
      MaterialTextView textViewLanguageTypeSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewLanguageTypeSetting == null) {
        break missingId;
      }

      id = R.id.textView_moreApp_setting;
      MaterialTextView textViewMoreAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreAppSetting == null) {
        break missingId;
      }

      id = R.id.textView_privacy_policy_setting;
      MaterialTextView textViewPrivacyPolicySetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicySetting == null) {
        break missingId;
      }

      id = R.id.textView_rateApp_setting;
      MaterialTextView textViewRateAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateAppSetting == null) {
        break missingId;
      }

      id = R.id.textView_setting_fragment;
      MaterialTextView textViewSettingFragment = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingFragment == null) {
        break missingId;
      }

      id = R.id.textView_shareApp_setting;
      MaterialTextView textViewShareAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareAppSetting == null) {
        break missingId;
      }

      id = R.id.textView_terms_setting;
      MaterialTextView textViewTermsSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsSetting == null) {
        break missingId;
      }

      id = R.id.textView_them_setting;
      MaterialTextView textViewThemSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewThemSetting == null) {
        break missingId;
      }

      id = R.id.textView_themType_setting;
      MaterialTextView textViewThemTypeSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewThemTypeSetting == null) {
        break missingId;
      }

      id = R.id.view_aboutUs_setting;
      View viewAboutUsSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutUsSetting == null) {
        break missingId;
      }

      id = R.id.view_contactUs_setting;
      View viewContactUsSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewContactUsSetting == null) {
        break missingId;
      }

      id = R.id.view_faq_setting;
      View viewFaqSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewFaqSetting == null) {
        break missingId;
      }

      id = R.id.view_language_setting_top;
      View viewLanguageSettingTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguageSettingTop == null) {
        break missingId;
      }

      id = R.id.view_moreApp_setting;
      View viewMoreAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreAppSetting == null) {
        break missingId;
      }

      id = R.id.view_privacy_policy_setting;
      View viewPrivacyPolicySetting = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyPolicySetting == null) {
        break missingId;
      }

      id = R.id.view_rateApp_setting;
      View viewRateAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewRateAppSetting == null) {
        break missingId;
      }

      id = R.id.view_shareApp_setting;
      View viewShareAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewShareAppSetting == null) {
        break missingId;
      }

      id = R.id.view_terms_setting;
      View viewTermsSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewTermsSetting == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, no break is possible and the constructor call below always
      // runs.
      id = R.id.view_them_setting;
      View viewThemSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewThemSetting == null) {
        break missingId;
      }

      // The ScrollView cast is the only check of the root's type and comes after all lookups. A
      // wrong root with all children present throws ClassCastException. A wrong root with a
      // missing child throws the NullPointerException below first.
      return new SettingFragmentBinding((ScrollView) rootView, conLanguageSetting, conThemSetting,
          imageViewLanguageSetting, imageViewThemSetting, switchSetting, textViewAboutUsSetting,
          textViewContactUsSetting, textViewFaqSetting, textViewLanguageSetting,
          textViewLanguageTypeSetting, textViewMoreAppSetting, textViewPrivacyPolicySetting,
          textViewRateAppSetting, textViewSettingFragment, textViewShareAppSetting,
          textViewTermsSetting, textViewThemSetting, textViewThemTypeSetting,
          viewAboutUsSetting, viewContactUsSetting, viewFaqSetting, viewLanguageSettingTop,
          viewMoreAppSetting, viewPrivacyPolicySetting, viewRateAppSetting, viewShareAppSetting,
          viewTermsSetting, viewThemSetting);
    }
    // Reached only through a break; getResourceName converts the int id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first missing view only, not every missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
