/*
 * Gives typed access to the nine required child views of the activity_ai_notes layout and to its
 * LinearLayout root. Both inflate methods build the view tree and pass its root to bind. bind
 * looks each child up by id in a fixed order and calls the private constructor only after all of
 * them are found, so every field of a returned instance is non-null. The first missing child ends
 * the search with an exception that names its id.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

public final class ActivityAiNotesBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the root it is given to LinearLayout before it
   * is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView rather than Button, so only the TextView API is available here without a cast;
   * bind rejects a view of another class under this id.
   */
  @NonNull
  public final TextView buttonAiImage;

  @NonNull
  public final Button buttonAiMake;

  @NonNull
  public final TextView buttonAiMic;

  @NonNull
  public final LinearLayout cardAiInput;

  @NonNull
  public final LinearLayout containerAiNotes;

  @NonNull
  public final EditText editTextAiText;

  @NonNull
  public final ProgressBar progressAi;

  @NonNull
  public final TextView textViewAiLogin;

  @NonNull
  public final TextView textViewAiSavedTitle;

  private ActivityAiNotesBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonAiImage,
      @NonNull Button buttonAiMake, @NonNull TextView buttonAiMic,
      @NonNull LinearLayout cardAiInput, @NonNull LinearLayout containerAiNotes,
      @NonNull EditText editTextAiText, @NonNull ProgressBar progressAi,
      @NonNull TextView textViewAiLogin, @NonNull TextView textViewAiSavedTitle) {
    this.rootView = rootView;
    this.buttonAiImage = buttonAiImage;
    this.buttonAiMake = buttonAiMake;
    this.buttonAiMic = buttonAiMic;
    this.cardAiInput = cardAiInput;
    this.containerAiNotes = containerAiNotes;
    this.editTextAiText = editTextAiText;
    this.progressAi = progressAi;
    this.textViewAiLogin = textViewAiLogin;
    this.textViewAiSavedTitle = textViewAiSavedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so bind always gets the layout's own
    // root, while the parent still lends its layout parameters to that root. Attaching happens
    // below by hand, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found; if button_aiMake is absent, id keeps R.id.button_aiMake and the seven later lookups
      // never run.
      id = R.id.button_aiImage;
      TextView buttonAiImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonAiImage == null) {
        break missingId;
      }

      id = R.id.button_aiMake;
      Button buttonAiMake = ViewBindings.findChildViewById(rootView, id);
      if (buttonAiMake == null) {
        break missingId;
      }

      id = R.id.button_aiMic;
      TextView buttonAiMic = ViewBindings.findChildViewById(rootView, id);
      if (buttonAiMic == null) {
        break missingId;
      }

      id = R.id.card_aiInput;
      LinearLayout cardAiInput = ViewBindings.findChildViewById(rootView, id);
      if (cardAiInput == null) {
        break missingId;
      }

      id = R.id.container_aiNotes;
      LinearLayout containerAiNotes = ViewBindings.findChildViewById(rootView, id);
      if (containerAiNotes == null) {
        break missingId;
      }

      id = R.id.editText_aiText;
      EditText editTextAiText = ViewBindings.findChildViewById(rootView, id);
      if (editTextAiText == null) {
        break missingId;
      }

      id = R.id.progress_ai;
      ProgressBar progressAi = ViewBindings.findChildViewById(rootView, id);
      if (progressAi == null) {
        break missingId;
      }

      id = R.id.textView_aiLogin;
      TextView textViewAiLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewAiLogin == null) {
        break missingId;
      }

      id = R.id.textView_aiSavedTitle;
      TextView textViewAiSavedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAiSavedTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityAiNotesBinding((LinearLayout) rootView, buttonAiImage, buttonAiMake,
          buttonAiMic, cardAiInput, containerAiNotes, editTextAiText, progressAi, textViewAiLogin,
          textViewAiSavedTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
