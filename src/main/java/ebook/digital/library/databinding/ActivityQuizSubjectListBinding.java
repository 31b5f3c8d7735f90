/*
 * Binds the quiz subject list layout to typed references for its app bar, toolbar, language tab
 * row with two text tabs, progress bar and recycler view. inflate creates the tree from
 * activity_quiz_subject_list and passes its root to bind. bind resolves all seven ids in order and
 * throws a NullPointerException naming the first one it cannot find. A root that is not a
 * ConstraintLayout fails on the cast in bind.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ebook.digital.library.R;

public final class ActivityQuizSubjectListBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as the ConstraintLayout that bind casts the
   * root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout langTabRow;

  @NonNull
  public final ProgressBar progressBarQuizSubjectList;

  @NonNull
  public final RecyclerView recyclerViewQuizSubjectList;

  @NonNull
  public final TextView tabEnglish;

  @NonNull
  public final TextView tabHindi;

  @NonNull
  public final Toolbar toolbar;

  private ActivityQuizSubjectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout langTabRow,
      @NonNull ProgressBar progressBarQuizSubjectList,
      @NonNull RecyclerView recyclerViewQuizSubjectList, @NonNull TextView tabEnglish,
      @NonNull TextView tabHindi, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.langTabRow = langTabRow;
    this.progressBarQuizSubjectList = progressBarQuizSubjectList;
    this.recyclerViewQuizSubjectList = recyclerViewQuizSubjectList;
    this.tabEnglish = tabEnglish;
    this.tabHindi = tabHindi;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root. If attaching is
    // requested, addView does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_quiz_subject_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizSubjectListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's id,
    // so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.langTabRow;
      LinearLayout langTabRow = ViewBindings.findChildViewById(rootView, id);
      if (langTabRow == null) {
        break missingId;
      }

      id = R.id.progressBar_quiz_subject_list;
      ProgressBar progressBarQuizSubjectList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarQuizSubjectList == null) {
        break missingId;
      }

      id = R.id.recyclerView_quiz_subject_list;
      RecyclerView recyclerViewQuizSubjectList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuizSubjectList == null) {
        break missingId;
      }

      id = R.id.tab_english;
      TextView tabEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tabEnglish == null) {
        break missingId;
      }

      id = R.id.tab_hindi;
      TextView tabHindi = ViewBindings.findChildViewById(rootView, id);
      if (tabHindi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup's return type is inferred from the variable, so a view with this id that is not
      // an AppCompat Toolbar fails at this assignment with ClassCastException, not with the
      // missing-view exception.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout's top view to
      // be a ConstraintLayout.
      return new ActivityQuizSubjectListBinding((ConstraintLayout) rootView, appbar, langTabRow,
          progressBarQuizSubjectList, recyclerViewQuizSubjectList, tabEnglish, tabHindi, toolbar);
    }
    // Reached only through a break. The id is resolved through the root's Resources and appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
