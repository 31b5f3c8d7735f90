/*
 * Holds the twelve views of the test instructions layout. These are the app bar and toolbar, the
 * start button, three language labels, a progress bar, and five text views for the paper title,
 * rules and statistics. Callers inflate the layout with either inflate overload or wrap an
 * existing root with bind, and the object is only ever constructed inside bind. bind resolves the
 * ids in a fixed order and either returns a binding whose public fields are all non-null or throws
 * a NullPointerException for the first id that has no view.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ebook.digital.library.R;

public final class ActivityTestInstructionsBinding implements ViewBinding {
  /**
   * This is the top view of the layout, exposed through getRoot. It is the view passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton buttonStartTest;

  @NonNull
  public final TextView langBilingual;

  @NonNull
  public final TextView langEnglish;

  @NonNull
  public final TextView langHindi;

  @NonNull
  public final ProgressBar progressBarTestInstructions;

  @NonNull
  public final TextView textViewPaperTitle;

  @NonNull
  public final TextView textViewRules;

  @NonNull
  public final TextView textViewStatDuration;

  @NonNull
  public final TextView textViewStatMaxMarks;

  @NonNull
  public final TextView textViewStatQuestions;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind after every view was found. The
   * arguments are stored without further checks.
   */
  private ActivityTestInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton buttonStartTest,
      @NonNull TextView langBilingual, @NonNull TextView langEnglish, @NonNull TextView langHindi,
      @NonNull ProgressBar progressBarTestInstructions, @NonNull TextView textViewPaperTitle,
      @NonNull TextView textViewRules, @NonNull TextView textViewStatDuration,
      @NonNull TextView textViewStatMaxMarks, @NonNull TextView textViewStatQuestions,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonStartTest = buttonStartTest;
    this.langBilingual = langBilingual;
    this.langEnglish = langEnglish;
    this.langHindi = langHindi;
    this.progressBarTestInstructions = progressBarTestInstructions;
    this.textViewPaperTitle = textViewPaperTitle;
    this.textViewRules = textViewRules;
    this.textViewStatDuration = textViewStatDuration;
    this.textViewStatMaxMarks = textViewStatMaxMarks;
    this.textViewStatQuestions = textViewStatQuestions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment happens once, below. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_test_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestInstructionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Leaving this block by break skips the return and falls through to the error code. id then
    // still holds the id whose lookup returned null.
    missingId: {
      id = R.id.appbar;
      // Lookups search the views under rootView. A view found with the right id but of another
      // class throws ClassCastException here instead of breaking.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_startTest;
      MaterialButton buttonStartTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartTest == null) {
        break missingId;
      }

      id = R.id.lang_bilingual;
      TextView langBilingual = ViewBindings.findChildViewById(rootView, id);
      if (langBilingual == null) {
        break missingId;
      }

      id = R.id.lang_english;
      TextView langEnglish = ViewBindings.findChildViewById(rootView, id);
      if (langEnglish == null) {
        break missingId;
      }

      id = R.id.lang_hindi;
      TextView langHindi = ViewBindings.findChildViewById(rootView, id);
      if (langHindi == null) {
        break missingId;
      }

      id = R.id.progressBar_testInstructions;
      ProgressBar progressBarTestInstructions = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTestInstructions == null) {
        break missingId;
      }

      id = R.id.textView_paperTitle;
      TextView textViewPaperTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaperTitle == null) {
        break missingId;
      }

      id = R.id.textView_rules;
      TextView textViewRules = ViewBindings.findChildViewById(rootView, id);
      if (textViewRules == null) {
        break missingId;
      }

      id = R.id.textView_statDuration;
      TextView textViewStatDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatDuration == null) {
        break missingId;
      }

      id = R.id.textView_statMaxMarks;
      TextView textViewStatMaxMarks = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatMaxMarks == null) {
        break missingId;
      }

      id = R.id.textView_statQuestions;
      TextView textViewStatQuestions = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatQuestions == null) {
        break missingId;
      }

      // The toolbar is looked up last, so a layout missing both appbar and toolbar reports appbar,
      // the first failure in this order.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Eight of these thirteen arguments are TextView, so they must follow the constructor's
      // parameter order exactly; the compiler would not catch two of them swapped.
      return new ActivityTestInstructionsBinding((ConstraintLayout) rootView, appbar, buttonStartTest,
          langBilingual, langEnglish, langHindi, progressBarTestInstructions, textViewPaperTitle,
          textViewRules, textViewStatDuration, textViewStatMaxMarks, textViewStatQuestions, toolbar);
    }
    // getResourceName yields the full resource name of the id, so the message identifies the
    // missing view. An id unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
