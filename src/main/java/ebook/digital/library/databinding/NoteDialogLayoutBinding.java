/*
 * Wraps the note_dialog_layout view tree, a CardView holding three text views, so callers read
 * question, solution and title as fields instead of searching by id. inflate builds the tree and
 * defers to bind, which checks all three ids and throws if one is absent. The root must be a
 * CardView or the cast in bind fails.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

public final class NoteDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView solution;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind, which has already checked that all four arguments
   * are non-null.
   */
  private NoteDialogLayoutBinding(@NonNull CardView rootView, @NonNull TextView question,
      @NonNull TextView solution, @NonNull TextView title) {
    this.rootView = rootView;
    this.question = question;
    this.solution = solution;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.solution;
      TextView solution = ViewBindings.findChildViewById(rootView, id);
      if (solution == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when question, solution and title were all found; the root cast is checked
      // only here, so a non-CardView root with all three children still throws ClassCastException.
      return new NoteDialogLayoutBinding((CardView) rootView, question, solution, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
