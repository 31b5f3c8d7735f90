/*
 * Binds the two children of the activity_payu_checkout layout, a progress bar and a WebView inside
 * a FrameLayout root. inflate builds the tree and passes it to bind. bind finds both views by ID,
 * the progress bar first, and throws naming the first one that is missing.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

public final class ActivityPayuCheckoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBarPayuCheckout;

  @NonNull
  public final WebView webViewPayuCheckout;

  private ActivityPayuCheckoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBarPayuCheckout, @NonNull WebView webViewPayuCheckout) {
    this.rootView = rootView;
    this.progressBarPayuCheckout = progressBarPayuCheckout;
    this.webViewPayuCheckout = webViewPayuCheckout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayuCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayuCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; when requested, addView below attaches the view, so bind
    // gets the new root and not the parent.
    View root = inflater.inflate(R.layout.activity_payu_checkout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayuCheckoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out so the missing view's ID can be reported.
    int id;
    // Because id is set before each lookup, a break leaves it at the missing view; if both views
    // are missing, progressBar_payuCheckout is the one reported.
    missingId: {
      id = R.id.progressBar_payuCheckout;
      ProgressBar progressBarPayuCheckout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPayuCheckout == null) {
        break missingId;
      }

      id = R.id.webView_payuCheckout;
      WebView webViewPayuCheckout = ViewBindings.findChildViewById(rootView, id);
      if (webViewPayuCheckout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivityPayuCheckoutBinding((FrameLayout) rootView, progressBarPayuCheckout,
          webViewPayuCheckout);
    }
    // Turns the ID into a name such as package:id/webView_payuCheckout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
