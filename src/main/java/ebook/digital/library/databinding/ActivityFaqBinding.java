/*
 * Binds the FAQ screen's layout to five typed view references under a ConstraintLayout root: a
 * toolbar, a web view, a scroll view, a linear layout and a progress bar. inflate builds the view
 * tree and hands it to bind. bind looks up each child by id in a fixed order and either returns a
 * binding with all five set or throws, naming the first id it could not find. Instances come only
 * from bind, because the constructor is private.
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

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutFaq;

  @NonNull
  public final ProgressBar progressBarFaq;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final MaterialToolbar toolbarFaq;

  @NonNull
  public final WebView webViewFaq;

  private ActivityFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutFaq, @NonNull ProgressBar progressBarFaq,
      @NonNull ScrollView scrollView2, @NonNull MaterialToolbar toolbarFaq,
      @NonNull WebView webViewFaq) {
    this.rootView = rootView;
    this.linearLayoutFaq = linearLayoutFaq;
    this.progressBarFaq = progressBarFaq;
    this.scrollView2 = scrollView2;
    this.toolbarFaq = toolbarFaq;
    this.webViewFaq = webViewFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. parent only supplies layout parameters, and the step
    // below adds the root itself, so this method returns the layout rather than parent.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If this view and a later one are both absent, the error names only this one, because
      // checking stops at the first null.
      id = R.id.linearLayout_faq;
      LinearLayout linearLayoutFaq = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFaq == null) {
        break missingId;
      }

      id = R.id.progressBar_faq;
      ProgressBar progressBarFaq = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFaq == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.toolbar_faq;
      MaterialToolbar toolbarFaq = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFaq == null) {
        break missingId;
      }

      id = R.id.webView_faq;
      WebView webViewFaq = ViewBindings.findChildViewById(rootView, id);
      if (webViewFaq == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityFaqBinding((ConstraintLayout) rootView, linearLayoutFaq, progressBarFaq,
          scrollView2, toolbarFaq, webViewFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
