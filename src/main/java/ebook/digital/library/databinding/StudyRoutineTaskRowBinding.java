/*
 * Binds the study_routine_task_row layout, whose root is a LinearLayout, to four text view fields.
 * The inflate methods create the tree and pass its root to bind. bind looks up each text view by
 * id and returns a binding only when all four exist; otherwise it throws naming the first missing
 * one.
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

public final class StudyRoutineTaskRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTaskMinutes;

  @NonNull
  public final TextView textViewTaskName;

  @NonNull
  public final TextView textViewTaskSubtitle;

  @NonNull
  public final TextView textViewTaskTime;

  /**
   * Private, so every instance comes from bind with all four text views already found.
   */
  private StudyRoutineTaskRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewTaskMinutes, @NonNull TextView textViewTaskName,
      @NonNull TextView textViewTaskSubtitle, @NonNull TextView textViewTaskTime) {
    this.rootView = rootView;
    this.textViewTaskMinutes = textViewTaskMinutes;
    this.textViewTaskName = textViewTaskName;
    this.textViewTaskSubtitle = textViewTaskSubtitle;
    this.textViewTaskTime = textViewTaskTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyRoutineTaskRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row's XML layout params are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyRoutineTaskRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind receives the row itself. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.study_routine_task_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyRoutineTaskRowBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run minutes, name, subtitle, time. id always holds the one being searched, so a
    // break reports the earliest missing view in that order.
    missingId: {
      id = R.id.textView_taskMinutes;
      TextView textViewTaskMinutes = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskMinutes == null) {
        break missingId;
      }

      id = R.id.textView_taskName;
      TextView textViewTaskName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskName == null) {
        break missingId;
      }

      id = R.id.textView_taskSubtitle;
      TextView textViewTaskSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_taskTime;
      TextView textViewTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskTime == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view exception.
      return new StudyRoutineTaskRowBinding((LinearLayout) rootView, textViewTaskMinutes,
          textViewTaskName, textViewTaskSubtitle, textViewTaskTime);
    }
    // For example, a missing subtitle gives a message ending in a name of the form
    // package:id/textView_taskSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
