/*
 * Gives typed access to seven required child views of the activity_battle_lobby layout under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind looks the views up
 * by id in order and constructs the binding only when all are present; otherwise it throws, naming
 * the first missing id.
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

public final class ActivityBattleLobbyBinding implements ViewBinding {
  /**
   * Exposed through getRoot; holds the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonJoinBattle;

  @NonNull
  public final Button buttonResumeBattle;

  @NonNull
  public final LinearLayout cardActiveBattle;

  @NonNull
  public final LinearLayout containerTopics;

  @NonNull
  public final EditText editTextBattleId;

  @NonNull
  public final TextView textViewActiveBattle;

  @NonNull
  public final TextView textViewBattleLogin;

  /**
   * Private, so bind is the only caller, and each argument has already passed a null check.
   */
  private ActivityBattleLobbyBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonJoinBattle, @NonNull Button buttonResumeBattle,
      @NonNull LinearLayout cardActiveBattle, @NonNull LinearLayout containerTopics,
      @NonNull EditText editTextBattleId, @NonNull TextView textViewActiveBattle,
      @NonNull TextView textViewBattleLogin) {
    this.rootView = rootView;
    this.buttonJoinBattle = buttonJoinBattle;
    this.buttonResumeBattle = buttonResumeBattle;
    this.cardActiveBattle = cardActiveBattle;
    this.containerTopics = containerTopics;
    this.editTextBattleId = editTextBattleId;
    this.textViewActiveBattle = textViewActiveBattle;
    this.textViewBattleLogin = textViewBattleLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBattleLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBattleLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets this layout's own root; a given parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_battle_lobby, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBattleLobbyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If button_joinBattle is absent, id stays R.id.button_joinBattle, the break skips the other
      // six lookups, and the exception names button_joinBattle.
      id = R.id.button_joinBattle;
      Button buttonJoinBattle = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinBattle == null) {
        break missingId;
      }

      id = R.id.button_resumeBattle;
      Button buttonResumeBattle = ViewBindings.findChildViewById(rootView, id);
      if (buttonResumeBattle == null) {
        break missingId;
      }

      id = R.id.card_activeBattle;
      LinearLayout cardActiveBattle = ViewBindings.findChildViewById(rootView, id);
      if (cardActiveBattle == null) {
        break missingId;
      }

      id = R.id.container_topics;
      LinearLayout containerTopics = ViewBindings.findChildViewById(rootView, id);
      if (containerTopics == null) {
        break missingId;
      }

      // The inferred EditText type means a view of another class under editText_battleId throws
      // ClassCastException on this assignment.
      id = R.id.editText_battleId;
      EditText editTextBattleId = ViewBindings.findChildViewById(rootView, id);
      if (editTextBattleId == null) {
        break missingId;
      }

      id = R.id.textView_activeBattle;
      TextView textViewActiveBattle = ViewBindings.findChildViewById(rootView, id);
      if (textViewActiveBattle == null) {
        break missingId;
      }

      id = R.id.textView_battleLogin;
      TextView textViewBattleLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewBattleLogin == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views; fails with ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityBattleLobbyBinding((LinearLayout) rootView, buttonJoinBattle,
          buttonResumeBattle, cardActiveBattle, containerTopics, editTextBattleId,
          textViewActiveBattle, textViewBattleLogin);
    }
    // Only a break reaches this line, so id holds the id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
