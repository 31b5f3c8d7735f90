/*
 * Binds the study_routine_row layout to typed fields for two buttons and two text views. The
 * inflate methods build the tree and pass its root to bind, which finds each child by id and
 * throws on the first one that is absent. The root is cast to HardShadowCardView only when the
 * binding is constructed, so a binding exists only if all four children were found.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public final class StudyRoutineRowBinding implements ViewBinding {
  @NonNull
  private final HardShadowCardView rootView;

  @NonNull
  public final MaterialButton buttonRoutineArchiveRow;

  @NonNull
  public final MaterialButton buttonRoutineEditRow;

  @NonNull
  public final TextView textViewRoutineSummaryRow;

  @NonNull
  public final TextView textViewRoutineTitleRow;

  /**
   * Private; bind is the single place that supplies these views, all checked for null beforehand.
   */
  private StudyRoutineRowBinding(@NonNull HardShadowCardView rootView,
      @NonNull MaterialButton buttonRoutineArchiveRow,
      @NonNull MaterialButton buttonRoutineEditRow, @NonNull TextView textViewRoutineSummaryRow,
      @NonNull TextView textViewRoutineTitleRow) {
    this.rootView = rootView;
    this.buttonRoutineArchiveRow = buttonRoutineArchiveRow;
    this.buttonRoutineEditRow = buttonRoutineEditRow;
    this.textViewRoutineSummaryRow = textViewRoutineSummaryRow;
    this.textViewRoutineTitleRow = textViewRoutineTitleRow;
  }

  @Override
  @NonNull
  public HardShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyRoutineRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the row's XML root are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyRoutineRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself, so root stays the row's card. Attaching happens
    // in the addView call below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.study_routine_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyRoutineRowBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the view that was not found. For example, if the edit button
    // is absent, id is R.id.button_routineEdit_row and the two text views are not searched.
    missingId: {
      id = R.id.button_routineArchive_row;
      MaterialButton buttonRoutineArchiveRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoutineArchiveRow == null) {
        break missingId;
      }

      id = R.id.button_routineEdit_row;
      MaterialButton buttonRoutineEditRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoutineEditRow == null) {
        break missingId;
      }

      id = R.id.textView_routineSummary_row;
      TextView textViewRoutineSummaryRow = ViewBindings.findChildViewById(rootView, id);
      if (textViewRoutineSummaryRow == null) {
        break missingId;
      }

      id = R.id.textView_routineTitle_row;
      TextView textViewRoutineTitleRow = ViewBindings.findChildViewById(rootView, id);
      if (textViewRoutineTitleRow == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root of another type fails with ClassCastException
      // only when every child is present.
      return new StudyRoutineRowBinding((HardShadowCardView) rootView, buttonRoutineArchiveRow,
          buttonRoutineEditRow, textViewRoutineSummaryRow, textViewRoutineTitleRow);
    }
    // getResourceName gives a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
