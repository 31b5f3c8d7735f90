/*
 * Binds the activity_pdfview layout, a ConstraintLayout root holding a toolbar and a LinearLayout.
 * inflate creates the tree and passes it to bind. bind finds both children by ID, the LinearLayout
 * first, and builds the object only when both exist; otherwise it throws with the first missing
 * ID's name.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ebook.digital.library.R;

public final class ActivityPdfviewBinding implements ViewBinding {
  /**
   * The root view, reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutPdfView;

  @NonNull
  public final MaterialToolbar toolbarPdfView;

  private ActivityPdfviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutPdfView, @NonNull MaterialToolbar toolbarPdfView) {
    this.rootView = rootView;
    this.linearLayoutPdfView = linearLayoutPdfView;
    this.toolbarPdfView = toolbarPdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so that bind receives the new root; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_pdfview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfviewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out so the missing view's ID can be reported.
    int id;
    // id is set before each lookup, so after a break it names the missing view;
    // linearLayout_pdfView is reported first if both are missing.
    missingId: {
      id = R.id.linearLayout_pdfView;
      LinearLayout linearLayoutPdfView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPdfView == null) {
        break missingId;
      }

      id = R.id.toolbar_pdfView;
      MaterialToolbar toolbarPdfView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPdfView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPdfviewBinding((ConstraintLayout) rootView, linearLayoutPdfView,
          toolbarPdfView);
    }
    // Reached only via a break; it gives a name such as package:id/toolbar_pdfView for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
