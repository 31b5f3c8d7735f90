/*
 * Wraps the study plan editing layout in a binding with typed fields for the title input, the
 * reminder switch, the item container, and the add and save buttons. Both inflate overloads create
 * activity_study_plan_edit, attaching it to a parent only if requested, then call bind. bind
 * resolves nine child ids in sequence and throws on the first one it cannot find, so a returned
 * binding always has every field non-null. Callers read the public fields directly, for example to
 * add item rows to containerPlanItems or to read the title text before saving.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import ebook.digital.library.R;

public final class ActivityStudyPlanEditBinding implements ViewBinding {
  /**
   * Root view handed to bind; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAddItem;

  @NonNull
  public final MaterialButton buttonSavePlan;

  /**
   * LinearLayout into which callers add plan item rows.
   */
  @NonNull
  public final LinearLayout containerPlanItems;

  @NonNull
  public final TextInputEditText editTextPlanTitle;

  @NonNull
  public final LinearLayout headerStudyPlanEdit;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ProgressBar progressBarStudyPlanEdit;

  @NonNull
  public final SwitchMaterial switchPlanReminder;

  @NonNull
  public final TextView textViewStudyPlanEditTitle;

  private ActivityStudyPlanEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddItem, @NonNull MaterialButton buttonSavePlan,
      @NonNull LinearLayout containerPlanItems, @NonNull TextInputEditText editTextPlanTitle,
      @NonNull LinearLayout headerStudyPlanEdit, @NonNull ImageView imageViewBack,
      @NonNull ProgressBar progressBarStudyPlanEdit, @NonNull SwitchMaterial switchPlanReminder,
      @NonNull TextView textViewStudyPlanEditTitle) {
    this.rootView = rootView;
    this.buttonAddItem = buttonAddItem;
    this.buttonSavePlan = buttonSavePlan;
    this.containerPlanItems = containerPlanItems;
    this.editTextPlanTitle = editTextPlanTitle;
    this.headerStudyPlanEdit = headerStudyPlanEdit;
    this.imageViewBack = imageViewBack;
    this.progressBarStudyPlanEdit = progressBarStudyPlanEdit;
    this.switchPlanReminder = switchPlanReminder;
    this.textViewStudyPlanEditTitle = textViewStudyPlanEditTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView keeps the binding's root equal to
    // the inflated layout even when a parent is given, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_study_plan_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyPlanEditBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the code after the labelled block can name the view that
    // failed; lookups run in field order and stop at the first null.
    int id;
    missingId: {
      id = R.id.button_addItem;
      MaterialButton buttonAddItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddItem == null) {
        break missingId;
      }

      id = R.id.button_savePlan;
      MaterialButton buttonSavePlan = ViewBindings.findChildViewById(rootView, id);
      if (buttonSavePlan == null) {
        break missingId;
      }

      id = R.id.container_planItems;
      LinearLayout containerPlanItems = ViewBindings.findChildViewById(rootView, id);
      if (containerPlanItems == null) {
        break missingId;
      }

      id = R.id.editText_planTitle;
      TextInputEditText editTextPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextPlanTitle == null) {
        break missingId;
      }

      id = R.id.header_studyPlanEdit;
      LinearLayout headerStudyPlanEdit = ViewBindings.findChildViewById(rootView, id);
      if (headerStudyPlanEdit == null) {
        break missingId;
      }

      // This id has the same name as the back image in the study plan binding, but it is looked up
      // only inside this layout's root, so the two do not conflict.
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.progressBar_studyPlanEdit;
      ProgressBar progressBarStudyPlanEdit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStudyPlanEdit == null) {
        break missingId;
      }

      id = R.id.switch_planReminder;
      SwitchMaterial switchPlanReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchPlanReminder == null) {
        break missingId;
      }

      id = R.id.textView_studyPlanEditTitle;
      TextView textViewStudyPlanEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStudyPlanEditTitle == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ActivityStudyPlanEditBinding((ConstraintLayout) rootView, buttonAddItem,
          buttonSavePlan, containerPlanItems, editTextPlanTitle, headerStudyPlanEdit, imageViewBack,
          progressBarStudyPlanEdit, switchPlanReminder, textViewStudyPlanEditTitle);
    }
    // Only reached after a break; the resource name makes the thrown message point at the missing
    // view, for example the reminder switch if switch_planReminder is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
