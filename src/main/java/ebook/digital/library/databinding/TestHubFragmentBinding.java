/*
 * Binds the test hub screen layout, rooted at a ConstraintLayout, to typed references for its
 * action button, featured card, filter row, progress bar, list of mock tests and three text views.
 * The inflate overloads inflate the layout detached, attach it by hand only when asked, and then
 * hand the root to bind. bind resolves the eight children one by one in declaration order and
 * builds the binding only when every lookup succeeds. A missing child stops the sequence at once,
 * and the error names that id, so later children are never looked up.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;
import ebook.digital.library.util.NonScrollingRecyclerView;

public final class TestHubFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonTakeNow;

  @NonNull
  public final HardShadowCardView cardViewFeaturedPaper;

  @NonNull
  public final LinearLayout chipGroupExamFilter;

  @NonNull
  public final ProgressBar progressBarTestHub;

  /**
   * Typed as NonScrollingRecyclerView rather than RecyclerView, so code that uses this field gets
   * that subclass's behaviour and API.
   */
  @NonNull
  public final NonScrollingRecyclerView recyclerViewMockTests;

  @NonNull
  public final TextView textViewAvailableTests;

  @NonNull
  public final TextView textViewFeaturedSubtitle;

  @NonNull
  public final TextView textViewFeaturedTitle;

  private TestHubFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonTakeNow, @NonNull HardShadowCardView cardViewFeaturedPaper,
      @NonNull LinearLayout chipGroupExamFilter, @NonNull ProgressBar progressBarTestHub,
      @NonNull NonScrollingRecyclerView recyclerViewMockTests,
      @NonNull TextView textViewAvailableTests, @NonNull TextView textViewFeaturedSubtitle,
      @NonNull TextView textViewFeaturedTitle) {
    this.rootView = rootView;
    this.buttonTakeNow = buttonTakeNow;
    this.cardViewFeaturedPaper = cardViewFeaturedPaper;
    this.chipGroupExamFilter = chipGroupExamFilter;
    this.progressBarTestHub = progressBarTestHub;
    this.recyclerViewMockTests = recyclerViewMockTests;
    this.textViewAvailableTests = textViewAvailableTests;
    this.textViewFeaturedSubtitle = textViewFeaturedSubtitle;
    this.textViewFeaturedTitle = textViewFeaturedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestHubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params, which suits a root that a caller
    // places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestHubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, while the
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.test_hub_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestHubFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.button_takeNow;
      // Each lookup is a child search starting at the root, and each result is typed by the
      // variable it is assigned to.
      MaterialButton buttonTakeNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakeNow == null) {
        break missingId;
      }

      id = R.id.cardView_featuredPaper;
      HardShadowCardView cardViewFeaturedPaper = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFeaturedPaper == null) {
        break missingId;
      }

      id = R.id.chipGroup_examFilter;
      LinearLayout chipGroupExamFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupExamFilter == null) {
        break missingId;
      }

      id = R.id.progressBar_testHub;
      ProgressBar progressBarTestHub = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTestHub == null) {
        break missingId;
      }

      id = R.id.recyclerView_mockTests;
      NonScrollingRecyclerView recyclerViewMockTests = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMockTests == null) {
        break missingId;
      }

      id = R.id.textView_availableTests;
      TextView textViewAvailableTests = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableTests == null) {
        break missingId;
      }

      id = R.id.textView_featuredSubtitle;
      TextView textViewFeaturedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeaturedSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_featuredTitle;
      TextView textViewFeaturedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeaturedTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The cast still requires the root
      // itself to be a ConstraintLayout.
      return new TestHubFragmentBinding((ConstraintLayout) rootView, buttonTakeNow,
          cardViewFeaturedPaper, chipGroupExamFilter, progressBarTestHub, recyclerViewMockTests,
          textViewAvailableTests, textViewFeaturedSubtitle, textViewFeaturedTitle);
    }
    // The id is the last one assigned, which is the child that failed. For example, if the
    // progress bar is missing, the message ends with the resource name of
    // R.id.progressBar_testHub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
