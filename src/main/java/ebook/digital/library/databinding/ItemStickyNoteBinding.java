/*
 * Holds typed references to the views of the item_sticky_note layout: a FrameLayout root, the
 * LinearLayout note_body and seven TextViews for content, delete, edit, pin, reminder, share and
 * tag. Both inflate overloads inflate the layout and pass the result to bind. bind also accepts a
 * view that was inflated elsewhere, looks up every child by id and builds the instance. An
 * instance keeps only these final references, so it belongs to the one view tree it was bound to.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

public final class ItemStickyNoteBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it typed as the FrameLayout that bind
   * casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout noteBody;

  @NonNull
  public final TextView textViewNoteContent;

  @NonNull
  public final TextView textViewNoteDelete;

  @NonNull
  public final TextView textViewNoteEdit;

  @NonNull
  public final TextView textViewNotePin;

  @NonNull
  public final TextView textViewNoteReminder;

  @NonNull
  public final TextView textViewNoteShare;

  @NonNull
  public final TextView textViewNoteTag;

  private ItemStickyNoteBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout noteBody,
      @NonNull TextView textViewNoteContent, @NonNull TextView textViewNoteDelete,
      @NonNull TextView textViewNoteEdit, @NonNull TextView textViewNotePin,
      @NonNull TextView textViewNoteReminder, @NonNull TextView textViewNoteShare,
      @NonNull TextView textViewNoteTag) {
    this.rootView = rootView;
    this.noteBody = noteBody;
    this.textViewNoteContent = textViewNoteContent;
    this.textViewNoteDelete = textViewNoteDelete;
    this.textViewNoteEdit = textViewNoteEdit;
    this.textViewNotePin = textViewNotePin;
    this.textViewNoteReminder = textViewNoteReminder;
    this.textViewNoteShare = textViewNoteShare;
    this.textViewNoteTag = textViewNoteTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so the parent only supplies layout params, and addView
    // below does any attaching. A true attachToParent needs a non-null parent; otherwise addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_sticky_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickyNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a lookup returns null and breaks out of this
    // block, id still names the view that was not found. Lookups stop at the first missing view.
    missingId: {
      id = R.id.note_body;
      LinearLayout noteBody = ViewBindings.findChildViewById(rootView, id);
      if (noteBody == null) {
        break missingId;
      }

      id = R.id.textView_noteContent;
      TextView textViewNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteContent == null) {
        break missingId;
      }

      id = R.id.textView_noteDelete;
      TextView textViewNoteDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteDelete == null) {
        break missingId;
      }

      id = R.id.textView_noteEdit;
      TextView textViewNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteEdit == null) {
        break missingId;
      }

      id = R.id.textView_notePin;
      TextView textViewNotePin = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotePin == null) {
        break missingId;
      }

      id = R.id.textView_noteReminder;
      TextView textViewNoteReminder = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteReminder == null) {
        break missingId;
      }

      id = R.id.textView_noteShare;
      TextView textViewNoteShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteShare == null) {
        break missingId;
      }

      id = R.id.textView_noteTag;
      TextView textViewNoteTag = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteTag == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; any other root type ends in ClassCastException even
      // when all eight children were found.
      return new ItemStickyNoteBinding((FrameLayout) rootView, noteBody, textViewNoteContent,
          textViewNoteDelete, textViewNoteEdit, textViewNotePin, textViewNoteReminder,
          textViewNoteShare, textViewNoteTag);
    }
    // Reached only through a break. If textView_noteEdit is absent, for example, id holds that id
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
