/*
 * Gives typed access to the study plan screen: a header, a back image, a progress bar, two lists
 * with their empty-state texts, and an add action. The static inflate methods create
 * activity_study_plan and pass its root to bind. bind looks up all eight ids before building the
 * binding, and a single missing view aborts with an exception. Callers then read the public final
 * fields, for example to attach adapters to the two RecyclerViews.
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

public final class ActivityStudyPlanBinding implements ViewBinding {
  /**
   * Root layout received by bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerStudyPlan;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ProgressBar progressBarStudyPlan;

  @NonNull
  public final RecyclerView recyclerViewRoutines;

  @NonNull
  public final RecyclerView recyclerViewSessions;

  @NonNull
  public final TextView textViewAddPlan;

  @NonNull
  public final TextView textViewNoRoutines;

  @NonNull
  public final TextView textViewNoSessions;

  private ActivityStudyPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerStudyPlan, @NonNull ImageView imageViewBack,
      @NonNull ProgressBar progressBarStudyPlan, @NonNull RecyclerView recyclerViewRoutines,
      @NonNull RecyclerView recyclerViewSessions, @NonNull TextView textViewAddPlan,
      @NonNull TextView textViewNoRoutines, @NonNull TextView textViewNoSessions) {
    this.rootView = rootView;
    this.headerStudyPlan = headerStudyPlan;
    this.imageViewBack = imageViewBack;
    this.progressBarStudyPlan = progressBarStudyPlan;
    this.recyclerViewRoutines = recyclerViewRoutines;
    this.recyclerViewSessions = recyclerViewSessions;
    this.textViewAddPlan = textViewAddPlan;
    this.textViewNoRoutines = textViewNoRoutines;
    this.textViewNoSessions = textViewNoSessions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params from the XML root are resolved against it;
    // attaching is done by addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_study_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyPlanBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so when a view is absent the break leaves id naming
    // that view. Because the checks run in field order, a layout missing both
    // recyclerView_routines and textView_noSessions reports recyclerView_routines.
    int id;
    missingId: {
      id = R.id.header_studyPlan;
      LinearLayout headerStudyPlan = ViewBindings.findChildViewById(rootView, id);
      if (headerStudyPlan == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.progressBar_studyPlan;
      ProgressBar progressBarStudyPlan = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStudyPlan == null) {
        break missingId;
      }

      id = R.id.recyclerView_routines;
      RecyclerView recyclerViewRoutines = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoutines == null) {
        break missingId;
      }

      id = R.id.recyclerView_sessions;
      RecyclerView recyclerViewSessions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSessions == null) {
        break missingId;
      }

      id = R.id.textView_addPlan;
      TextView textViewAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddPlan == null) {
        break missingId;
      }

      id = R.id.textView_noRoutines;
      TextView textViewNoRoutines = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoRoutines == null) {
        break missingId;
      }

      id = R.id.textView_noSessions;
      TextView textViewNoSessions = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoSessions == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a ConstraintLayout or the
      // cast fails.
      return new ActivityStudyPlanBinding((ConstraintLayout) rootView, headerStudyPlan,
          imageViewBack, progressBarStudyPlan, recyclerViewRoutines, recyclerViewSessions,
          textViewAddPlan, textViewNoRoutines, textViewNoSessions);
    }
    // Converts the numeric id to its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
