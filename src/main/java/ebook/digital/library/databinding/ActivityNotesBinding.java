/*
 * Holds typed references to the views of the activity_notes layout, so callers reach them without
 * their own lookups. The inflate methods build the view tree from the layout and hand it to bind;
 * bind can also be called on a tree that already exists. bind resolves all ten child views by ID
 * in a fixed order and builds the object only when every one is found. Otherwise it throws, naming
 * the first ID that was missing. The fields are final and set once in the private constructor, so
 * an instance never changes which views it points to.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

public final class ActivityNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boardCork;

  @NonNull
  public final Button buttonAddSticky;

  @NonNull
  public final TextView buttonPermAlarm;

  @NonNull
  public final TextView buttonPermOverlay;

  @NonNull
  public final LinearLayout cardRemindPerms;

  @NonNull
  public final LinearLayout containerNotes;

  @NonNull
  public final LinearLayout containerSticky;

  @NonNull
  public final TextView textViewNotesLogin;

  @NonNull
  public final TextView textViewStudyNotesTitle;

  @NonNull
  public final TextView textViewWallEmpty;

  /**
   * Private, so bind is the only caller, and bind has already checked every argument for null
   * before it gets here.
   */
  private ActivityNotesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boardCork,
      @NonNull Button buttonAddSticky, @NonNull TextView buttonPermAlarm,
      @NonNull TextView buttonPermOverlay, @NonNull LinearLayout cardRemindPerms,
      @NonNull LinearLayout containerNotes, @NonNull LinearLayout containerSticky,
      @NonNull TextView textViewNotesLogin, @NonNull TextView textViewStudyNotesTitle,
      @NonNull TextView textViewWallEmpty) {
    this.rootView = rootView;
    this.boardCork = boardCork;
    this.buttonAddSticky = buttonAddSticky;
    this.buttonPermAlarm = buttonPermAlarm;
    this.buttonPermOverlay = buttonPermOverlay;
    this.cardRemindPerms = cardRemindPerms;
    this.containerNotes = containerNotes;
    this.containerSticky = containerSticky;
    this.textViewNotesLogin = textViewNotesLogin;
    this.textViewStudyNotesTitle = textViewStudyNotesTitle;
    this.textViewWallEmpty = textViewWallEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_ attributes from the XML are not
    // resolved against any container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it. The parent is
    // still used to build layout parameters. Attaching is done by hand below because, when
    // attaching, the inflater would return the parent instead of the new root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.activity_notes, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the caller must also pass a non-null parent, or this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out so the missing view's ID can be reported.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still names the
    // view that was not found. The checks run top to bottom, so when several views are missing
    // only the first is reported, for example board_cork ahead of container_notes.
    missingId: {
      id = R.id.board_cork;
      LinearLayout boardCork = ViewBindings.findChildViewById(rootView, id);
      if (boardCork == null) {
        break missingId;
      }

      id = R.id.button_addSticky;
      Button buttonAddSticky = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddSticky == null) {
        break missingId;
      }

      id = R.id.button_permAlarm;
      TextView buttonPermAlarm = ViewBindings.findChildViewById(rootView, id);
      if (buttonPermAlarm == null) {
        break missingId;
      }

      id = R.id.button_permOverlay;
      TextView buttonPermOverlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPermOverlay == null) {
        break missingId;
      }

      id = R.id.card_remindPerms;
      LinearLayout cardRemindPerms = ViewBindings.findChildViewById(rootView, id);
      if (cardRemindPerms == null) {
        break missingId;
      }

      id = R.id.container_notes;
      LinearLayout containerNotes = ViewBindings.findChildViewById(rootView, id);
      if (containerNotes == null) {
        break missingId;
      }

      id = R.id.container_sticky;
      LinearLayout containerSticky = ViewBindings.findChildViewById(rootView, id);
      if (containerSticky == null) {
        break missingId;
      }

      id = R.id.textView_notesLogin;
      TextView textViewNotesLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotesLogin == null) {
        break missingId;
      }

      id = R.id.textView_studyNotesTitle;
      TextView textViewStudyNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStudyNotesTitle == null) {
        break missingId;
      }

      id = R.id.textView_wallEmpty;
      TextView textViewWallEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewWallEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a tree with any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityNotesBinding((LinearLayout) rootView, boardCork, buttonAddSticky,
          buttonPermAlarm, buttonPermOverlay, cardRemindPerms, containerNotes, containerSticky,
          textViewNotesLogin, textViewStudyNotesTitle, textViewWallEmpty);
    }
    // Reached only through a break. getResourceName turns the int ID into its full name, of the
    // form package:id/container_notes when container_notes was not found, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
