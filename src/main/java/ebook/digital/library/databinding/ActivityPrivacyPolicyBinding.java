/*
 * Binds the activity_privacy_policy layout: a ConstraintLayout root with a toolbar, a ScrollView,
 * a LinearLayout, a progress bar and a WebView. inflate builds the tree and passes it to bind.
 * bind looks up the five views by ID in declaration order and returns an instance only when all
 * are found. A missing view ends the lookups at once and is reported by resource name in a
 * NullPointerException.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ebook.digital.library.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  /**
   * The root view, reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutPrivacyPolicy;

  @NonNull
  public final ProgressBar progressBarPp;

  @NonNull
  public final ScrollView scrollViewPrivacyPolicy;

  @NonNull
  public final MaterialToolbar toolbarPrivacyPolicy;

  @NonNull
  public final WebView webViewPp;

  /**
   * Private; bind passes only views that were found, so no field is null.
   */
  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutPrivacyPolicy, @NonNull ProgressBar progressBarPp,
      @NonNull ScrollView scrollViewPrivacyPolicy, @NonNull MaterialToolbar toolbarPrivacyPolicy,
      @NonNull WebView webViewPp) {
    this.rootView = rootView;
    this.linearLayoutPrivacyPolicy = linearLayoutPrivacyPolicy;
    this.progressBarPp = progressBarPp;
    this.scrollViewPrivacyPolicy = scrollViewPrivacyPolicy;
    this.toolbarPrivacyPolicy = toolbarPrivacyPolicy;
    this.webViewPp = webViewPp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the new root, not the parent; attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out so the missing view's ID can be reported.
    int id;
    // id is set before each lookup, so a break leaves it at the failed view. For example, if
    // progressBar_pp and webView_pp are both missing, progressBar_pp is reported because it is
    // checked third while webView_pp is checked last.
    missingId: {
      id = R.id.linearLayout_privacy_policy;
      LinearLayout linearLayoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.progressBar_pp;
      ProgressBar progressBarPp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPp == null) {
        break missingId;
      }

      id = R.id.scrollView_privacy_policy;
      ScrollView scrollViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.toolbar_privacy_policy;
      MaterialToolbar toolbarPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.webView_pp;
      WebView webViewPp = ViewBindings.findChildViewById(rootView, id);
      if (webViewPp == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView,
          linearLayoutPrivacyPolicy, progressBarPp, scrollViewPrivacyPolicy, toolbarPrivacyPolicy,
          webViewPp);
    }
    // Converts the ID to a name such as package:id/webView_pp for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
