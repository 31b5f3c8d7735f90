/*
 * Binds the study_plan_item_row layout to typed fields. The inflate methods build the view tree
 * and hand its root to bind. bind looks up the days container, four text inputs and the remove
 * text view by id, and fails if any one is absent. Only after every lookup succeeds is the root
 * cast to HardShadowCardView and stored, so a returned binding has all six child fields set and
 * non-null.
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

import com.google.android.material.textfield.TextInputEditText;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public final class StudyPlanItemRowBinding implements ViewBinding {
  @NonNull
  private final HardShadowCardView rootView;

  @NonNull
  public final LinearLayout containerItemDaysRow;

  @NonNull
  public final TextInputEditText editTextItemBreakRow;

  @NonNull
  public final TextInputEditText editTextItemDurationRow;

  @NonNull
  public final TextInputEditText editTextItemStartTimeRow;

  @NonNull
  public final TextInputEditText editTextItemSubjectNameRow;

  @NonNull
  public final TextView textViewRemoveItemRow;

  /**
   * Private, so instances exist only through bind, after every child view has been found.
   */
  private StudyPlanItemRowBinding(@NonNull HardShadowCardView rootView,
      @NonNull LinearLayout containerItemDaysRow,
      @NonNull TextInputEditText editTextItemBreakRow,
      @NonNull TextInputEditText editTextItemDurationRow,
      @NonNull TextInputEditText editTextItemStartTimeRow,
      @NonNull TextInputEditText editTextItemSubjectNameRow,
      @NonNull TextView textViewRemoveItemRow) {
    this.rootView = rootView;
    this.containerItemDaysRow = containerItemDaysRow;
    this.editTextItemBreakRow = editTextItemBreakRow;
    this.editTextItemDurationRow = editTextItemDurationRow;
    this.editTextItemStartTimeRow = editTextItemStartTimeRow;
    this.editTextItemSubjectNameRow = editTextItemSubjectNameRow;
    this.textViewRemoveItemRow = textViewRemoveItemRow;
  }

  @Override
  @NonNull
  public HardShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyPlanItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are dropped until the row is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyPlanItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind always gets the row root and not the parent.
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.study_plan_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyPlanItemRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies the first missing view
    // in the order listed. For example, if only the duration field is absent, the break happens
    // there and the subject and remove views are never searched.
    missingId: {
      id = R.id.container_itemDays_row;
      LinearLayout containerItemDaysRow = ViewBindings.findChildViewById(rootView, id);
      if (containerItemDaysRow == null) {
        break missingId;
      }

      id = R.id.editText_itemBreak_row;
      TextInputEditText editTextItemBreakRow = ViewBindings.findChildViewById(rootView, id);
      if (editTextItemBreakRow == null) {
        break missingId;
      }

      id = R.id.editText_itemDuration_row;
      TextInputEditText editTextItemDurationRow = ViewBindings.findChildViewById(rootView, id);
      if (editTextItemDurationRow == null) {
        break missingId;
      }

      id = R.id.editText_itemStartTime_row;
      TextInputEditText editTextItemStartTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (editTextItemStartTimeRow == null) {
        break missingId;
      }

      id = R.id.editText_itemSubjectName_row;
      TextInputEditText editTextItemSubjectNameRow = ViewBindings.findChildViewById(rootView, id);
      if (editTextItemSubjectNameRow == null) {
        break missingId;
      }

      id = R.id.textView_removeItem_row;
      TextView textViewRemoveItemRow = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemoveItemRow == null) {
        break missingId;
      }

      // The cast runs last, so a root of another type throws ClassCastException only after all six
      // children were found; a missing child is reported first.
      return new StudyPlanItemRowBinding((HardShadowCardView) rootView, containerItemDaysRow,
          editTextItemBreakRow, editTextItemDurationRow, editTextItemStartTimeRow,
          editTextItemSubjectNameRow, textViewRemoveItemRow);
    }
    // Turns the failing id into its resource name, of the form package:id/entry, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
