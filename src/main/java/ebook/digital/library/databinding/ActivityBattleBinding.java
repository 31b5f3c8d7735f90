/*
 * Gives typed access to nineteen required child views of the activity_battle layout under a
 * LinearLayout root. These are four option buttons, three LinearLayout groups, invite and share
 * controls, and text views for the question, scores, code and result. bind looks them up in
 * declaration order and builds an instance only when every one is found, so all fields of a
 * returned binding are non-null. The inflate overloads only create the tree and, if asked, attach
 * it; finding the views is left to bind.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

public final class ActivityBattleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBattleDone;

  @NonNull
  public final Button buttonInvite;

  /**
   * Each of the four option buttons has its own field and id, so the layout must contain all four;
   * a layout with only three fails at bind time.
   */
  @NonNull
  public final Button buttonOptionA;

  @NonNull
  public final Button buttonOptionB;

  @NonNull
  public final Button buttonOptionC;

  @NonNull
  public final Button buttonOptionD;

  @NonNull
  public final Button buttonShareBattle;

  @NonNull
  public final EditText editTextInvite;

  /**
   * The three group layouts are bound independently; nothing in this class shows or hides them, so
   * which one is visible is up to the code using this binding.
   */
  @NonNull
  public final LinearLayout groupBattleActive;

  @NonNull
  public final LinearLayout groupBattleFinished;

  @NonNull
  public final LinearLayout groupBattleWaiting;

  @NonNull
  public final TextView textViewBattleCode;

  @NonNull
  public final TextView textViewBattleFinalScore;

  @NonNull
  public final TextView textViewBattleNote;

  @NonNull
  public final TextView textViewBattleResult;

  @NonNull
  public final TextView textViewQuestionMeta;

  @NonNull
  public final TextView textViewQuestionText;

  @NonNull
  public final TextView textViewScoreOpponent;

  @NonNull
  public final TextView textViewScoreYou;

  /**
   * Arguments are positional and many share a type, so swapping two TextViews here or in bind's
   * call would still compile but would bind fields to the wrong views.
   */
  private ActivityBattleBinding(@NonNull LinearLayout rootView, @NonNull Button buttonBattleDone,
      @NonNull Button buttonInvite, @NonNull Button buttonOptionA, @NonNull Button buttonOptionB,
      @NonNull Button buttonOptionC, @NonNull Button buttonOptionD,
      @NonNull Button buttonShareBattle, @NonNull EditText editTextInvite,
      @NonNull LinearLayout groupBattleActive, @NonNull LinearLayout groupBattleFinished,
      @NonNull LinearLayout groupBattleWaiting, @NonNull TextView textViewBattleCode,
      @NonNull TextView textViewBattleFinalScore, @NonNull TextView textViewBattleNote,
      @NonNull TextView textViewBattleResult, @NonNull TextView textViewQuestionMeta,
      @NonNull TextView textViewQuestionText, @NonNull TextView textViewScoreOpponent,
      @NonNull TextView textViewScoreYou) {
    this.rootView = rootView;
    this.buttonBattleDone = buttonBattleDone;
    this.buttonInvite = buttonInvite;
    this.buttonOptionA = buttonOptionA;
    this.buttonOptionB = buttonOptionB;
    this.buttonOptionC = buttonOptionC;
    this.buttonOptionD = buttonOptionD;
    this.buttonShareBattle = buttonShareBattle;
    this.editTextInvite = editTextInvite;
    this.groupBattleActive = groupBattleActive;
    this.groupBattleFinished = groupBattleFinished;
    this.groupBattleWaiting = groupBattleWaiting;
    this.textViewBattleCode = textViewBattleCode;
    this.textViewBattleFinalScore = textViewBattleFinalScore;
    this.textViewBattleNote = textViewBattleNote;
    this.textViewBattleResult = textViewBattleResult;
    this.textViewQuestionMeta = textViewQuestionMeta;
    this.textViewQuestionText = textViewQuestionText;
    this.textViewScoreOpponent = textViewScoreOpponent;
    this.textViewScoreYou = textViewScoreYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root narrowed to LinearLayout, the same object that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ActivityBattleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout's root; with true and a parent
    // given, LayoutInflater would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_battle, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, and this branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBattleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned just before each lookup, so a break always leaves it holding the id that
      // failed.
      id = R.id.button_battleDone;
      Button buttonBattleDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonBattleDone == null) {
        break missingId;
      }

      id = R.id.button_invite;
      Button buttonInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvite == null) {
        break missingId;
      }

      // Example: if button_optionA is missing, the two earlier lookups have already succeeded and
      // id holds R.id.button_optionA. The break then skips the remaining sixteen lookups and the
      // constructor, and the message names that id.
      id = R.id.button_optionA;
      Button buttonOptionA = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptionA == null) {
        break missingId;
      }

      id = R.id.button_optionB;
      Button buttonOptionB = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptionB == null) {
        break missingId;
      }

      id = R.id.button_optionC;
      Button buttonOptionC = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptionC == null) {
        break missingId;
      }

      id = R.id.button_optionD;
      Button buttonOptionD = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptionD == null) {
        break missingId;
      }

      id = R.id.button_shareBattle;
      Button buttonShareBattle = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareBattle == null) {
        break missingId;
      }

      id = R.id.editText_invite;
      EditText editTextInvite = ViewBindings.findChildViewById(rootView, id);
      if (editTextInvite == null) {
        break missingId;
      }

      // A view under group_battleActive that is not a LinearLayout fails the implicit cast on this
      // assignment with ClassCastException, not with the missing-view message.
      id = R.id.group_battleActive;
      LinearLayout groupBattleActive = ViewBindings.findChildViewById(rootView, id);
      if (groupBattleActive == null) {
        break missingId;
      }

      id = R.id.group_battleFinished;
      LinearLayout groupBattleFinished = ViewBindings.findChildViewById(rootView, id);
      if (groupBattleFinished == null) {
        break missingId;
      }

      id = R.id.group_battleWaiting;
      LinearLayout groupBattleWaiting = ViewBindings.findChildViewById(rootView, id);
      if (groupBattleWaiting == null) {
        break missingId;
      }

      id = R.id.textView_battleCode;
      TextView textViewBattleCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewBattleCode == null) {
        break missingId;
      }

      id = R.id.textView_battleFinalScore;
      TextView textViewBattleFinalScore = ViewBindings.findChildViewById(rootView, id);
      if (textViewBattleFinalScore == null) {
        break missingId;
      }

      id = R.id.textView_battleNote;
      TextView textViewBattleNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewBattleNote == null) {
        break missingId;
      }

      id = R.id.textView_battleResult;
      TextView textViewBattleResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewBattleResult == null) {
        break missingId;
      }

      id = R.id.textView_questionMeta;
      TextView textViewQuestionMeta = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestionMeta == null) {
        break missingId;
      }

      id = R.id.textView_questionText;
      TextView textViewQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestionText == null) {
        break missingId;
      }

      id = R.id.textView_scoreOpponent;
      TextView textViewScoreOpponent = ViewBindings.findChildViewById(rootView, id);
      if (textViewScoreOpponent == null) {
        break missingId;
      }

      id = R.id.textView_scoreYou;
      TextView textViewScoreYou = ViewBindings.findChildViewById(rootView, id);
      if (textViewScoreYou == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed; the root must be a LinearLayout for this
      // cast to hold.
      return new ActivityBattleBinding((LinearLayout) rootView, buttonBattleDone, buttonInvite,
          buttonOptionA, buttonOptionB, buttonOptionC, buttonOptionD, buttonShareBattle,
          editTextInvite, groupBattleActive, groupBattleFinished, groupBattleWaiting,
          textViewBattleCode, textViewBattleFinalScore, textViewBattleNote, textViewBattleResult,
          textViewQuestionMeta, textViewQuestionText, textViewScoreOpponent, textViewScoreYou);
    }
    // This line is reached only through a break, and the id left by that break is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's non-null return, so no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
