/*
 * Gives typed access to three text views of the activity_reminder_popup layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind. bind looks up each view by id, in order, and
 * either builds the holder or throws an error that names the first id it could not find. The views
 * are found once here, so later access is a plain field read with no further searches.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

/**
 * Every field is final and set only by the private constructor, so a binding always holds the
 * views it was built with.
 */
public final class ActivityReminderPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonReminderGotIt;

  @NonNull
  public final TextView buttonReminderSnooze;

  @NonNull
  public final TextView textViewReminderNote;

  private ActivityReminderPopupBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonReminderGotIt, @NonNull TextView buttonReminderSnooze,
      @NonNull TextView textViewReminderNote) {
    this.rootView = rootView;
    this.buttonReminderGotIt = buttonReminderGotIt;
    this.buttonReminderSnooze = buttonReminderSnooze;
    this.textViewReminderNote = textViewReminderNote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater build the root's layout params
    // from parent. Attaching is done by hand below, so bind receives the layout root and not the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_reminder_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.button_reminderGotIt;
      TextView buttonReminderGotIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonReminderGotIt == null) {
        break missingId;
      }

      id = R.id.button_reminderSnooze;
      TextView buttonReminderSnooze = ViewBindings.findChildViewById(rootView, id);
      if (buttonReminderSnooze == null) {
        break missingId;
      }

      id = R.id.textView_reminderNote;
      TextView textViewReminderNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewReminderNote == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityReminderPopupBinding((FrameLayout) rootView, buttonReminderGotIt,
          buttonReminderSnooze, textViewReminderNote);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
