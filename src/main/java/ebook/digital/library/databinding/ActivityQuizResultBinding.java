/*
 * Gives typed access to the quiz result screen's views through plain view binding, without the
 * data binding runtime. inflate builds the activity_quiz_result tree and passes its root to bind.
 * bind looks up each required child by id in a fixed order and wraps the four stat tiles in their
 * own QuizResultStatTileBinding. Only after every lookup succeeds does it call the private
 * constructor, so a missing id yields a NullPointerException naming the first absent view, never a
 * half-filled binding.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import ebook.digital.library.R;
import ebook.digital.library.util.NonScrollingRecyclerView;

/**
 * Final, and built only through bind, so every instance has every field set. The root stays
 * private and is reached through getRoot, for example to pass to setContentView.
 */
public final class ActivityQuizResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton buttonBackToHome;

  @NonNull
  public final LinearLayout containerTopicBreakdown;

  @NonNull
  public final CircularProgressIndicator progressRing;

  @NonNull
  public final NonScrollingRecyclerView recyclerViewReviewAnswers;

  /**
   * Each stat tile is a nested binding over one tile's views. Its inner views are reached through
   * that binding's own fields, such as statCorrect's.
   */
  @NonNull
  public final QuizResultStatTileBinding statCorrect;

  @NonNull
  public final QuizResultStatTileBinding statSkipped;

  @NonNull
  public final QuizResultStatTileBinding statTime;

  @NonNull
  public final QuizResultStatTileBinding statWrong;

  @NonNull
  public final TextView textViewEffortMessage;

  @NonNull
  public final TextView textViewPercentileMessage;

  @NonNull
  public final TextView textViewReviewCount;

  @NonNull
  public final TextView textViewScoreFraction;

  @NonNull
  public final TextView textViewScorePercent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityQuizResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton buttonBackToHome,
      @NonNull LinearLayout containerTopicBreakdown,
      @NonNull CircularProgressIndicator progressRing,
      @NonNull NonScrollingRecyclerView recyclerViewReviewAnswers,
      @NonNull QuizResultStatTileBinding statCorrect,
      @NonNull QuizResultStatTileBinding statSkipped,
      @NonNull QuizResultStatTileBinding statTime, @NonNull QuizResultStatTileBinding statWrong,
      @NonNull TextView textViewEffortMessage, @NonNull TextView textViewPercentileMessage,
      @NonNull TextView textViewReviewCount, @NonNull TextView textViewScoreFraction,
      @NonNull TextView textViewScorePercent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonBackToHome = buttonBackToHome;
    this.containerTopicBreakdown = containerTopicBreakdown;
    this.progressRing = progressRing;
    this.recyclerViewReviewAnswers = recyclerViewReviewAnswers;
    this.statCorrect = statCorrect;
    this.statSkipped = statSkipped;
    this.statTime = statTime;
    this.statWrong = statWrong;
    this.textViewEffortMessage = textViewEffortMessage;
    this.textViewPercentileMessage = textViewPercentileMessage;
    this.textViewReviewCount = textViewReviewCount;
    this.textViewScoreFraction = textViewScoreFraction;
    this.textViewScorePercent = textViewScorePercent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back unattached and its layout_
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, LayoutInflater would return parent instead of
    // the layout root, and bind would search the wrong view, so the add happens by hand
    // afterwards. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizResultBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching. A break therefore leaves id
    // naming the view that was absent, and the code after the block turns it into the error.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches only the views below rootView and returns null when no view has
      // that id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_backToHome;
      MaterialButton buttonBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToHome == null) {
        break missingId;
      }

      id = R.id.container_topicBreakdown;
      LinearLayout containerTopicBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (containerTopicBreakdown == null) {
        break missingId;
      }

      id = R.id.progressRing;
      CircularProgressIndicator progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.recyclerView_reviewAnswers;
      NonScrollingRecyclerView recyclerViewReviewAnswers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReviewAnswers == null) {
        break missingId;
      }

      id = R.id.statCorrect;
      // Found as a plain View, because the tile has its own binding type. Once found, it is handed
      // to QuizResultStatTileBinding.bind.
      View statCorrect = ViewBindings.findChildViewById(rootView, id);
      if (statCorrect == null) {
        break missingId;
      }
      QuizResultStatTileBinding binding_statCorrect = QuizResultStatTileBinding.bind(statCorrect);

      id = R.id.statSkipped;
      View statSkipped = ViewBindings.findChildViewById(rootView, id);
      if (statSkipped == null) {
        break missingId;
      }
      QuizResultStatTileBinding binding_statSkipped = QuizResultStatTileBinding.bind(statSkipped);

      id = R.id.statTime;
      View statTime = ViewBindings.findChildViewById(rootView, id);
      if (statTime == null) {
        break missingId;
      }
      QuizResultStatTileBinding binding_statTime = QuizResultStatTileBinding.bind(statTime);

      id = R.id.statWrong;
      View statWrong = ViewBindings.findChildViewById(rootView, id);
      if (statWrong == null) {
        break missingId;
      }
      QuizResultStatTileBinding binding_statWrong = QuizResultStatTileBinding.bind(statWrong);

      id = R.id.textView_effortMessage;
      TextView textViewEffortMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewEffortMessage == null) {
        break missingId;
      }

      id = R.id.textView_percentileMessage;
      TextView textViewPercentileMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercentileMessage == null) {
        break missingId;
      }

      id = R.id.textView_reviewCount;
      TextView textViewReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewCount == null) {
        break missingId;
      }

      id = R.id.textView_scoreFraction;
      TextView textViewScoreFraction = ViewBindings.findChildViewById(rootView, id);
      if (textViewScoreFraction == null) {
        break missingId;
      }

      id = R.id.textView_scorePercent;
      TextView textViewScorePercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewScorePercent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivityQuizResultBinding((ConstraintLayout) rootView, appbar, buttonBackToHome,
          containerTopicBreakdown, progressRing, recyclerViewReviewAnswers, binding_statCorrect,
          binding_statSkipped, binding_statTime, binding_statWrong, textViewEffortMessage,
          textViewPercentileMessage, textViewReviewCount, textViewScoreFraction,
          textViewScorePercent, toolbar);
    }
    // getResourceName gives the full resource name. If only the toolbar is absent, the name ends
    // in id/toolbar. Checks stop at the first gap, so if both appbar and toolbar are absent, the
    // message names appbar, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
