/*
 * Gives typed access to the six views of the task list layout beneath its ConstraintLayout root.
 * Both inflate methods inflate the layout and pass the root to bind. bind finds each view by id
 * and constructs the object only when all six are present, so the public fields are never null. A
 * missing view ends the lookup at that id and surfaces as a NullPointerException naming it.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

public final class ActivityTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout conEmptyTasks;

  @NonNull
  public final LinearLayout headerTasks;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ProgressBar progressBarTasks;

  @NonNull
  public final RecyclerView recyclerViewTasks;

  @NonNull
  public final TextView textViewAddTask;

  private ActivityTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout conEmptyTasks, @NonNull LinearLayout headerTasks,
      @NonNull ImageView imageViewBack, @NonNull ProgressBar progressBarTasks,
      @NonNull RecyclerView recyclerViewTasks, @NonNull TextView textViewAddTask) {
    this.rootView = rootView;
    this.conEmptyTasks = conEmptyTasks;
    this.headerTasks = headerTasks;
    this.imageViewBack = imageViewBack;
    this.progressBarTasks = progressBarTasks;
    this.recyclerViewTasks = recyclerViewTasks;
    this.textViewAddTask = textViewAddTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so layout parameters can be derived from it, and
    // attaching happens separately. With attachToParent true and a null parent, the call fails in
    // addView.
    View root = inflater.inflate(R.layout.activity_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each break leaves this block with id still set to the view that was not found, skipping the
    // constructor call. When no lookup breaks, the return inside the block is taken.
    missingId: {
      id = R.id.con_empty_tasks;
      // A matching view of a different class throws ClassCastException at this assignment rather
      // than reaching the missing-view path.
      LinearLayout conEmptyTasks = ViewBindings.findChildViewById(rootView, id);
      if (conEmptyTasks == null) {
        break missingId;
      }

      id = R.id.header_tasks;
      LinearLayout headerTasks = ViewBindings.findChildViewById(rootView, id);
      if (headerTasks == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.progressBar_tasks;
      ProgressBar progressBarTasks = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTasks == null) {
        break missingId;
      }

      id = R.id.recyclerView_tasks;
      RecyclerView recyclerViewTasks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTasks == null) {
        break missingId;
      }

      id = R.id.textView_addTask;
      TextView textViewAddTask = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddTask == null) {
        break missingId;
      }

      // rootView is cast here, so bind only accepts a root that is a ConstraintLayout.
      return new ActivityTaskListBinding((ConstraintLayout) rootView, conEmptyTasks, headerTasks,
          imageViewBack, progressBarTasks, recyclerViewTasks, textViewAddTask);
    }
    // For example, if recyclerView_tasks is absent, the first four lookups succeed, id still holds
    // R.id.recyclerView_tasks, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
