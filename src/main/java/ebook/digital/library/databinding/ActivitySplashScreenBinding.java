/*
 * Holds typed references to the splash screen layout's views so callers need no repeated lookups.
 * inflate builds activity_splash_screen without attaching it, adds it to the parent only when
 * asked, and passes the root to bind. bind looks up the six required child ids in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. getRoot returns
 * the ConstraintLayout that bind received.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  /**
   * Root that bind was given, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewSplashLogo;

  @NonNull
  public final ProgressBar progressBarSplashScreen;

  @NonNull
  public final LinearLayout splashContent;

  @NonNull
  public final MaterialTextView textViewSplashAppName;

  @NonNull
  public final MaterialTextView textViewSplashTagline;

  @NonNull
  public final View topGlow;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewSplashLogo, @NonNull ProgressBar progressBarSplashScreen,
      @NonNull LinearLayout splashContent, @NonNull MaterialTextView textViewSplashAppName,
      @NonNull MaterialTextView textViewSplashTagline, @NonNull View topGlow) {
    this.rootView = rootView;
    this.imageViewSplashLogo = imageViewSplashLogo;
    this.progressBarSplashScreen = progressBarSplashScreen;
    this.splashContent = splashContent;
    this.textViewSplashAppName = textViewSplashAppName;
    this.textViewSplashTagline = textViewSplashTagline;
    this.topGlow = topGlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place the returned root itself, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself when asked, so the
    // binding's root is the layout's own view rather than the parent. Passing attachToParent as
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Holds the id currently searched for, so that after any break out of the labelled block the
    // error names the view that was missing; the search stops at the first miss.
    int id;
    missingId: {
      id = R.id.imageView_splashLogo;
      ImageView imageViewSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSplashLogo == null) {
        break missingId;
      }

      id = R.id.progressBar_splash_screen;
      ProgressBar progressBarSplashScreen = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSplashScreen == null) {
        break missingId;
      }

      id = R.id.splashContent;
      LinearLayout splashContent = ViewBindings.findChildViewById(rootView, id);
      if (splashContent == null) {
        break missingId;
      }

      id = R.id.textView_splashAppName;
      MaterialTextView textViewSplashAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSplashAppName == null) {
        break missingId;
      }

      id = R.id.textView_splashTagline;
      MaterialTextView textViewSplashTagline = ViewBindings.findChildViewById(rootView, id);
      if (textViewSplashTagline == null) {
        break missingId;
      }

      id = R.id.topGlow;
      View topGlow = ViewBindings.findChildViewById(rootView, id);
      if (topGlow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, imageViewSplashLogo,
          progressBarSplashScreen, splashContent, textViewSplashAppName, textViewSplashTagline,
          topGlow);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
