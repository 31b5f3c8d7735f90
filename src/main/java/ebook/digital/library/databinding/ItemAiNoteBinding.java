/*
 * Holds typed references to the four text views of the item_ai_note layout, whose root must be a
 * LinearLayout. The inflate methods build the layout and pass it to bind. bind finds each child by
 * id in a fixed order and throws a NullPointerException naming the first one missing.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

public final class ItemAiNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewAiNoteBullets;

  @NonNull
  public final TextView textViewAiNoteDelete;

  @NonNull
  public final TextView textViewAiNoteEdit;

  @NonNull
  public final TextView textViewAiNoteTitle;

  private ItemAiNoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewAiNoteBullets, @NonNull TextView textViewAiNoteDelete,
      @NonNull TextView textViewAiNoteEdit, @NonNull TextView textViewAiNoteTitle) {
    this.rootView = rootView;
    this.textViewAiNoteBullets = textViewAiNoteBullets;
    this.textViewAiNoteDelete = textViewAiNoteDelete;
    this.textViewAiNoteEdit = textViewAiNoteEdit;
    this.textViewAiNoteTitle = textViewAiNoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the inflated LinearLayout. A non-null parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiNoteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of lookups decides which id is reported. If the title and bullets views were both
    // absent, the message would name textView_aiNoteBullets.
    missingId: {
      id = R.id.textView_aiNoteBullets;
      TextView textViewAiNoteBullets = ViewBindings.findChildViewById(rootView, id);
      if (textViewAiNoteBullets == null) {
        break missingId;
      }

      id = R.id.textView_aiNoteDelete;
      TextView textViewAiNoteDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewAiNoteDelete == null) {
        break missingId;
      }

      id = R.id.textView_aiNoteEdit;
      TextView textViewAiNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewAiNoteEdit == null) {
        break missingId;
      }

      id = R.id.textView_aiNoteTitle;
      TextView textViewAiNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAiNoteTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a LinearLayout, and it runs only
      // after all four lookups succeed.
      return new ItemAiNoteBinding((LinearLayout) rootView, textViewAiNoteBullets,
          textViewAiNoteDelete, textViewAiNoteEdit, textViewAiNoteTitle);
    }
    // Reached only through a break, with id holding the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
