/*
 * Binds the task row layout, whose root is a HardShadowCardView, to typed references for its row
 * container and four text views. Both inflate overloads build the view tree and pass it to bind,
 * which looks each child up by id in a fixed order. A binding is built only when all five children
 * are found; otherwise bind throws, naming the first id that was not found. Every field is set
 * once in the private constructor, so a binding always points at the same views as its root.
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
import ebook.digital.library.util.HardShadowCardView;

public final class TaskItemRowBinding implements ViewBinding {
  @NonNull
  private final HardShadowCardView rootView;

  @NonNull
  public final LinearLayout rowTaskItem;

  @NonNull
  public final TextView textViewTaskDeadlineItem;

  @NonNull
  public final TextView textViewTaskDoneItem;

  @NonNull
  public final TextView textViewTaskStatusItem;

  @NonNull
  public final TextView textViewTaskTitleItem;

  private TaskItemRowBinding(@NonNull HardShadowCardView rootView,
      @NonNull LinearLayout rowTaskItem, @NonNull TextView textViewTaskDeadlineItem,
      @NonNull TextView textViewTaskDoneItem, @NonNull TextView textViewTaskStatusItem,
      @NonNull TextView textViewTaskTitleItem) {
    this.rootView = rootView;
    this.rowTaskItem = rowTaskItem;
    this.textViewTaskDeadlineItem = textViewTaskDeadlineItem;
    this.textViewTaskDoneItem = textViewTaskDoneItem;
    this.textViewTaskStatusItem = textViewTaskStatusItem;
    this.textViewTaskTitleItem = textViewTaskTitleItem;
  }

  @Override
  @NonNull
  public HardShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the row rather than the parent,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.task_item_row, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.row_task_item;
      LinearLayout rowTaskItem = ViewBindings.findChildViewById(rootView, id);
      if (rowTaskItem == null) {
        break missingId;
      }

      id = R.id.textView_taskDeadline_item;
      TextView textViewTaskDeadlineItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskDeadlineItem == null) {
        break missingId;
      }

      id = R.id.textView_taskDone_item;
      TextView textViewTaskDoneItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskDoneItem == null) {
        break missingId;
      }

      id = R.id.textView_taskStatus_item;
      TextView textViewTaskStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskStatusItem == null) {
        break missingId;
      }

      id = R.id.textView_taskTitle_item;
      TextView textViewTaskTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskTitleItem == null) {
        break missingId;
      }

      // The root must really be a HardShadowCardView, or this cast throws ClassCastException even
      // though every child was found.
      return new TaskItemRowBinding((HardShadowCardView) rootView, rowTaskItem,
          textViewTaskDeadlineItem, textViewTaskDoneItem, textViewTaskStatusItem,
          textViewTaskTitleItem);
    }
    // The id holds the first failed lookup. For example, if the deadline view is absent, id is
    // R.id.textView_taskDeadline_item, and getResourceName gives its full "package:id/name" form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
