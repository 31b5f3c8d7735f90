/*
 * Binds the terms screen layout: a toolbar, a web view, a scroll view, a linear layout and a
 * progress bar under a ConstraintLayout root. inflate produces the root view and delegates to
 * bind. bind collects the five views by id in declaration order and builds the binding only if
 * each one exists. If any of them is absent, construction stops with a NullPointerException
 * carrying that view's resource name.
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

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutTerms;

  @NonNull
  public final ProgressBar progressBarTerms;

  @NonNull
  public final ScrollView scrollViewTerms;

  @NonNull
  public final MaterialToolbar toolbarTerms;

  @NonNull
  public final WebView webViewTerms;

  private ActivityTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutTerms, @NonNull ProgressBar progressBarTerms,
      @NonNull ScrollView scrollViewTerms, @NonNull MaterialToolbar toolbarTerms,
      @NonNull WebView webViewTerms) {
    this.rootView = rootView;
    this.linearLayoutTerms = linearLayoutTerms;
    this.progressBarTerms = progressBarTerms;
    this.scrollViewTerms = scrollViewTerms;
    this.toolbarTerms = toolbarTerms;
    this.webViewTerms = webViewTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the returned root has no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The explicit addView below does so only on
    // request, and bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // id is overwritten before every lookup, so after a break it identifies exactly the view that
    // failed. The lookups run in the order the fields are declared.
    missingId: {
      id = R.id.linearLayout_terms;
      LinearLayout linearLayoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTerms == null) {
        break missingId;
      }

      id = R.id.progressBar_terms;
      ProgressBar progressBarTerms = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTerms == null) {
        break missingId;
      }

      id = R.id.scrollView_terms;
      ScrollView scrollViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTerms == null) {
        break missingId;
      }

      id = R.id.toolbar_terms;
      MaterialToolbar toolbarTerms = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTerms == null) {
        break missingId;
      }

      id = R.id.webView_terms;
      WebView webViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webViewTerms == null) {
        break missingId;
      }

      // Runs only if all five lookups returned a view. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityTermsBinding((ConstraintLayout) rootView, linearLayoutTerms,
          progressBarTerms, scrollViewTerms, toolbarTerms, webViewTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with its resource name. For example, a
    // layout without webView_terms fails here after the first four lookups have succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
