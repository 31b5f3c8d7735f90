/*
 * Ties the about-us layout to typed fields: a ConstraintLayout root plus each child view looked up
 * by its resource id. inflate builds the view tree and then calls bind, and bind can also be used
 * on a tree inflated elsewhere. bind looks up every view in a fixed order and builds the object
 * only if all are present. Otherwise it stops at the first absent id and throws with that id's
 * resource name, so a half-filled binding is never returned. Every field is final and set once in
 * the private constructor, so the views stay the same for the binding's lifetime.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

/**
 * Instances come only from bind, directly or through inflate, so each field holds a view already
 * found in the tree.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogoAboutUs;

  @NonNull
  public final HardShadowCardView cardViewCompanyAbout;

  @NonNull
  public final HardShadowCardView cardViewEmailAbout;

  @NonNull
  public final HardShadowCardView cardViewPhoneAbout;

  @NonNull
  public final HardShadowCardView cardViewVersionAbout;

  @NonNull
  public final HardShadowCardView cardViewWebsiteAbout;

  /**
   * A second ConstraintLayout found by its own id beneath the root; it is a different object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout conAboutUs;

  @NonNull
  public final ImageView imageViewCompanyAbout;

  @NonNull
  public final ImageView imageViewEmailAbout;

  @NonNull
  public final ImageView imageViewPhoneAbout;

  @NonNull
  public final ImageView imageViewVersionAbout;

  @NonNull
  public final ImageView imageViewWebsiteAbout;

  @NonNull
  public final LinearLayout linearLayoutAboutUs;

  /**
   * Typed as HardShadowCardView, so callers get that class's API on this card.
   */
  @NonNull
  public final HardShadowCardView materialCardView;

  @NonNull
  public final ProgressBar progressBarAboutUs;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final MaterialTextView textViewAppAuthorAboutUs;

  @NonNull
  public final MaterialTextView textViewAppContactAboutUs;

  @NonNull
  public final MaterialTextView textViewAppEmailAboutUs;

  @NonNull
  public final MaterialTextView textViewAppNameAboutUs;

  @NonNull
  public final MaterialTextView textViewAppVersionAboutUs;

  @NonNull
  public final MaterialTextView textViewAppWebsiteAboutUs;

  @NonNull
  public final MaterialTextView textViewTitleAboutAboutUs;

  @NonNull
  public final MaterialTextView textViewTitleCompanyAboutUs;

  @NonNull
  public final MaterialTextView textViewTitleContactAboutUs;

  @NonNull
  public final MaterialTextView textViewTitleEmailAboutUs;

  @NonNull
  public final MaterialTextView textViewTitleVersionAboutUs;

  @NonNull
  public final MaterialTextView textViewTitleWebsiteAboutUs;

  @NonNull
  public final MaterialToolbar toolbarAboutUs;

  /**
   * Held as plain View, so callers get no type-specific methods without casting.
   */
  @NonNull
  public final View viewCompanyAbout;

  @NonNull
  public final View viewEmailAbout;

  @NonNull
  public final View viewPhoneAbout;

  @NonNull
  public final View viewVersionAbout;

  @NonNull
  public final View viewWebsiteAbout;

  /**
   * Found like the other views; nothing in this class loads or configures its content.
   */
  @NonNull
  public final WebView webViewAboutUs;

  /**
   * Private, so bind is the only caller, and it calls only after every lookup has returned
   * non-null.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLogoAboutUs, @NonNull HardShadowCardView cardViewCompanyAbout,
      @NonNull HardShadowCardView cardViewEmailAbout,
      @NonNull HardShadowCardView cardViewPhoneAbout,
      @NonNull HardShadowCardView cardViewVersionAbout,
      @NonNull HardShadowCardView cardViewWebsiteAbout, @NonNull ConstraintLayout conAboutUs,
      @NonNull ImageView imageViewCompanyAbout, @NonNull ImageView imageViewEmailAbout,
      @NonNull ImageView imageViewPhoneAbout, @NonNull ImageView imageViewVersionAbout,
      @NonNull ImageView imageViewWebsiteAbout, @NonNull LinearLayout linearLayoutAboutUs,
      @NonNull HardShadowCardView materialCardView, @NonNull ProgressBar progressBarAboutUs,
      @NonNull ScrollView scrollView3, @NonNull MaterialTextView textViewAppAuthorAboutUs,
      @NonNull MaterialTextView textViewAppContactAboutUs,
      @NonNull MaterialTextView textViewAppEmailAboutUs,
      @NonNull MaterialTextView textViewAppNameAboutUs,
      @NonNull MaterialTextView textViewAppVersionAboutUs,
      @NonNull MaterialTextView textViewAppWebsiteAboutUs,
      @NonNull MaterialTextView textViewTitleAboutAboutUs,
      @NonNull MaterialTextView textViewTitleCompanyAboutUs,
      @NonNull MaterialTextView textViewTitleContactAboutUs,
      @NonNull MaterialTextView textViewTitleEmailAboutUs,
      @NonNull MaterialTextView textViewTitleVersionAboutUs,
      @NonNull MaterialTextView textViewTitleWebsiteAboutUs,
      @NonNull MaterialToolbar toolbarAboutUs, @NonNull View viewCompanyAbout,
      @NonNull View viewEmailAbout, @NonNull View viewPhoneAbout, @NonNull View viewVersionAbout,
      @NonNull View viewWebsiteAbout, @NonNull WebView webViewAboutUs) {
    // Fields are set in parameter order, and the arguments in bind must keep that order: many
    // parameters share a type, so swapping two card or text views would compile yet bind the wrong
    // views.
    this.rootView = rootView;
    this.appLogoAboutUs = appLogoAboutUs;
    this.cardViewCompanyAbout = cardViewCompanyAbout;
    this.cardViewEmailAbout = cardViewEmailAbout;
    this.cardViewPhoneAbout = cardViewPhoneAbout;
    this.cardViewVersionAbout = cardViewVersionAbout;
    this.cardViewWebsiteAbout = cardViewWebsiteAbout;
    this.conAboutUs = conAboutUs;
    this.imageViewCompanyAbout = imageViewCompanyAbout;
    this.imageViewEmailAbout = imageViewEmailAbout;
    this.imageViewPhoneAbout = imageViewPhoneAbout;
    this.imageViewVersionAbout = imageViewVersionAbout;
    this.imageViewWebsiteAbout = imageViewWebsiteAbout;
    this.linearLayoutAboutUs = linearLayoutAboutUs;
    this.materialCardView = materialCardView;
    this.progressBarAboutUs = progressBarAboutUs;
    this.scrollView3 = scrollView3;
    this.textViewAppAuthorAboutUs = textViewAppAuthorAboutUs;
    this.textViewAppContactAboutUs = textViewAppContactAboutUs;
    this.textViewAppEmailAboutUs = textViewAppEmailAboutUs;
    this.textViewAppNameAboutUs = textViewAppNameAboutUs;
    this.textViewAppVersionAboutUs = textViewAppVersionAboutUs;
    this.textViewAppWebsiteAboutUs = textViewAppWebsiteAboutUs;
    this.textViewTitleAboutAboutUs = textViewTitleAboutAboutUs;
    this.textViewTitleCompanyAboutUs = textViewTitleCompanyAboutUs;
    this.textViewTitleContactAboutUs = textViewTitleContactAboutUs;
    this.textViewTitleEmailAboutUs = textViewTitleEmailAboutUs;
    this.textViewTitleVersionAboutUs = textViewTitleVersionAboutUs;
    this.textViewTitleWebsiteAboutUs = textViewTitleWebsiteAboutUs;
    this.toolbarAboutUs = toolbarAboutUs;
    this.viewCompanyAbout = viewCompanyAbout;
    this.viewEmailAbout = viewEmailAbout;
    this.viewPhoneAbout = viewPhoneAbout;
    this.viewVersionAbout = viewVersionAbout;
    this.viewWebsiteAbout = viewWebsiteAbout;
    this.webViewAboutUs = webViewAboutUs;
  }

  /**
   * Returns the same root bind received, so an activity can pass it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against any container and the view
   * is left unattached.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // Callers passing true must also pass a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so the lookups search the same tree either way.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that holds every id below; a different root class
   * fails at the cast before the constructor runs.
   */
  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The only normal exit from this labelled block is the return at its end, so reaching the code
    // after it always means a lookup failed.
    missingId: {
      // id is set before each lookup so that, on a break, it names exactly the view that was not
      // found.
      id = R.id.app_logo_about_us;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // the generic result is cast at this assignment, so a view of the wrong class with this id
      // throws ClassCastException here rather than the missing-view error.
      ImageView appLogoAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (appLogoAboutUs == null) {
        break missingId;
      }

      id = R.id.cardView_company_about;
      HardShadowCardView cardViewCompanyAbout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCompanyAbout == null) {
        break missingId;
      }

      id = R.id.cardView_email_about;
      HardShadowCardView cardViewEmailAbout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEmailAbout == null) {
        break missingId;
      }

      id = R.id.cardView_phone_about;
      HardShadowCardView cardViewPhoneAbout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPhoneAbout == null) {
        break missingId;
      }

      id = R.id.cardView_version_about;
      HardShadowCardView cardViewVersionAbout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVersionAbout == null) {
        break missingId;
      }

      id = R.id.cardView_website_about;
      HardShadowCardView cardViewWebsiteAbout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWebsiteAbout == null) {
        break missingId;
      }

      // This id belongs to the inner ConstraintLayout, not the root; the search covers views
      // beneath rootView.
      id = R.id.con_about_us;
      ConstraintLayout conAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (conAboutUs == null) {
        break missingId;
      }

      id = R.id.imageView_company_about;
      ImageView imageViewCompanyAbout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompanyAbout == null) {
        break missingId;
      }

      id = R.id.imageView_email_about;
      ImageView imageViewEmailAbout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmailAbout == null) {
        break missingId;
      }

      id = R.id.imageView_phone_about;
      ImageView imageViewPhoneAbout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoneAbout == null) {
        break missingId;
      }

      id = R.id.imageView_version_about;
      ImageView imageViewVersionAbout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVersionAbout == null) {
        break missingId;
      }

      id = R.id.imageView_website_about;
      ImageView imageViewWebsiteAbout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWebsiteAbout == null) {
        break missingId;
      }

      id = R.id.linearLayout_about_us;
      LinearLayout linearLayoutAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAboutUs == null) {
        break missingId;
      }

      // Lookup order decides the error: if both this card and the toolbar are absent, only this
      // card's id is reported, because the block is left here.
      id = R.id.materialCardView;
      HardShadowCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.progressBar_about_us;
      ProgressBar progressBarAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAboutUs == null) {
        break missingId;
      }

      // Each check breaks before the next lookup runs, so later views are never searched once one
      // is absent.
      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.textView_app_author_about_us;
      MaterialTextView textViewAppAuthorAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppAuthorAboutUs == null) {
        break missingId;
      }

      id = R.id.textView_app_contact_about_us;
      MaterialTextView textViewAppContactAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppContactAboutUs == null) {
        break missingId;
      }

      id = R.id.textView_app_email_about_us;
      MaterialTextView textViewAppEmailAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppEmailAboutUs == null) {
        break missingId;
      }

      id = R.id.textView_app_name_about_us;
      MaterialTextView textViewAppNameAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppNameAboutUs == null) {
        break missingId;
      }

      id = R.id.textView_app_version_about_us;
      MaterialTextView textViewAppVersionAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppVersionAboutUs == null) {
        break missingId;
      }

      id = R.id.textView_app_website_about_us;
      MaterialTextView textViewAppWebsiteAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppWebsiteAboutUs == null) {
        break missingId;
      }

      id = R.id.textView_TitleAbout_about_us;
      MaterialTextView textViewTitleAboutAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleAboutAboutUs == null) {
        break missingId;
      }

      id = R.id.textView_TitleCompany_about_us;
      MaterialTextView textViewTitleCompanyAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleCompanyAboutUs == null) {
        break missingId;
      }

      id = R.id.textView_TitleContact_about_us;
      MaterialTextView textViewTitleContactAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleContactAboutUs == null) {
        break missingId;
      }

      id = R.id.textView_TitleEmail_about_us;
      MaterialTextView textViewTitleEmailAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleEmailAboutUs == null) {
        break missingId;
      }

      id = R.id.textView_TitleVersion_about_us;
      MaterialTextView textViewTitleVersionAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleVersionAboutUs == null) {
        break missingId;
      }

      id = R.id.textView_TitleWebsite_about_us;
      MaterialTextView textViewTitleWebsiteAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleWebsiteAboutUs == null) {
        break missingId;
      }

      // Example: a layout with every view before this one but no toolbar leaves id at
      // R.id.toolbar_about_us when the block is left.
      id = R.id.toolbar_about_us;
      MaterialToolbar toolbarAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAboutUs == null) {
        break missingId;
      }

      id = R.id.view_company_about;
      View viewCompanyAbout = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanyAbout == null) {
        break missingId;
      }

      id = R.id.view_email_about;
      View viewEmailAbout = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailAbout == null) {
        break missingId;
      }

      id = R.id.view_phone_about;
      View viewPhoneAbout = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneAbout == null) {
        break missingId;
      }

      id = R.id.view_version_about;
      View viewVersionAbout = ViewBindings.findChildViewById(rootView, id);
      if (viewVersionAbout == null) {
        break missingId;
      }

      id = R.id.view_website_about;
      View viewWebsiteAbout = ViewBindings.findChildViewById(rootView, id);
      if (viewWebsiteAbout == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view exists and the binding can be built.
      id = R.id.webView_about_us;
      WebView webViewAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (webViewAboutUs == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; con_about_us is passed separately as its
      // own inner layout.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, appLogoAboutUs,
          cardViewCompanyAbout, cardViewEmailAbout, cardViewPhoneAbout, cardViewVersionAbout,
          cardViewWebsiteAbout, conAboutUs, imageViewCompanyAbout, imageViewEmailAbout,
          imageViewPhoneAbout, imageViewVersionAbout, imageViewWebsiteAbout, linearLayoutAboutUs,
          materialCardView, progressBarAboutUs, scrollView3, textViewAppAuthorAboutUs,
          textViewAppContactAboutUs, textViewAppEmailAboutUs, textViewAppNameAboutUs,
          textViewAppVersionAboutUs, textViewAppWebsiteAboutUs, textViewTitleAboutAboutUs,
          textViewTitleCompanyAboutUs, textViewTitleContactAboutUs, textViewTitleEmailAboutUs,
          textViewTitleVersionAboutUs, textViewTitleWebsiteAboutUs, toolbarAboutUs,
          viewCompanyAbout, viewEmailAbout, viewPhoneAbout, viewVersionAbout, viewWebsiteAbout,
          webViewAboutUs);
    }
    // getResourceName turns the stored id into its full package:type/entry name, so the toolbar
    // example gives a message ending in "id/toolbar_about_us".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of inflate or bind get it
    // without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
