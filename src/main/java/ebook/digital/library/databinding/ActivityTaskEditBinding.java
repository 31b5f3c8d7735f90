/*
 * Holds direct references to the views of the task edit layout, so a screen can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated root to bind, and both paths end in bind. bind looks up eighteen
 * child views by id in a fixed order and builds the object only after all of them are found, so
 * every public field is non-null after construction. The first absent id stops the lookup and is
 * reported by its resource name in a NullPointerException.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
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

public final class ActivityTaskEditBinding implements ViewBinding {
  /**
   * This is the top view of the layout, returned by getRoot. bind casts the given root to
   * ConstraintLayout, so a root of any other type fails with ClassCastException rather than with
   * the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final LinearLayout containerCustomDays;

  @NonNull
  public final LinearLayout containerReminderFields;

  @NonNull
  public final TextInputEditText editTextCategory;

  @NonNull
  public final TextInputEditText editTextDeadlineDate;

  @NonNull
  public final TextInputEditText editTextDeadlineTime;

  @NonNull
  public final TextInputEditText editTextDescription;

  @NonNull
  public final TextInputEditText editTextReminderStartDate;

  @NonNull
  public final TextInputEditText editTextReminderTime;

  @NonNull
  public final TextInputEditText editTextTitle;

  @NonNull
  public final LinearLayout headerTaskEdit;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ProgressBar progressBarTaskEdit;

  @NonNull
  public final Spinner spinnerFrequency;

  @NonNull
  public final Spinner spinnerPriority;

  @NonNull
  public final SwitchMaterial switchReminder;

  @NonNull
  public final TextView textViewTaskEditTitle;

  /**
   * The constructor is private, so an instance can only come from bind, which has already checked
   * that every argument was found.
   */
  private ActivityTaskEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDelete, @NonNull MaterialButton buttonSave,
      @NonNull LinearLayout containerCustomDays, @NonNull LinearLayout containerReminderFields,
      @NonNull TextInputEditText editTextCategory, @NonNull TextInputEditText editTextDeadlineDate,
      @NonNull TextInputEditText editTextDeadlineTime,
      @NonNull TextInputEditText editTextDescription,
      @NonNull TextInputEditText editTextReminderStartDate,
      @NonNull TextInputEditText editTextReminderTime, @NonNull TextInputEditText editTextTitle,
      @NonNull LinearLayout headerTaskEdit, @NonNull ImageView imageViewBack,
      @NonNull ProgressBar progressBarTaskEdit, @NonNull Spinner spinnerFrequency,
      @NonNull Spinner spinnerPriority, @NonNull SwitchMaterial switchReminder,
      @NonNull TextView textViewTaskEditTitle) {
    // Every field is final and assigned once here, so the view references never change for the
    // lifetime of the binding.
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonSave = buttonSave;
    this.containerCustomDays = containerCustomDays;
    this.containerReminderFields = containerReminderFields;
    this.editTextCategory = editTextCategory;
    this.editTextDeadlineDate = editTextDeadlineDate;
    this.editTextDeadlineTime = editTextDeadlineTime;
    this.editTextDescription = editTextDescription;
    this.editTextReminderStartDate = editTextReminderStartDate;
    this.editTextReminderTime = editTextReminderTime;
    this.editTextTitle = editTextTitle;
    this.headerTaskEdit = headerTaskEdit;
    this.imageViewBack = imageViewBack;
    this.progressBarTaskEdit = progressBarTaskEdit;
    this.spinnerFrequency = spinnerFrequency;
    this.spinnerPriority = spinnerPriority;
    this.switchReminder = switchReminder;
    this.textViewTaskEditTitle = textViewTaskEditTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so layout parameters can be derived from it. Attaching
    // is always done separately by the addView call below, so bind receives the same root either
    // way. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_task_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each break jumps past the return to the error code after this labelled block. Because id is
    // reassigned before every lookup, it always holds the id of the lookup that returned null.
    missingId: {
      id = R.id.button_delete;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // A view with this id but of another class fails with ClassCastException at this assignment
      // instead of taking the missing-view path.
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.container_customDays;
      LinearLayout containerCustomDays = ViewBindings.findChildViewById(rootView, id);
      if (containerCustomDays == null) {
        break missingId;
      }

      id = R.id.container_reminderFields;
      LinearLayout containerReminderFields = ViewBindings.findChildViewById(rootView, id);
      if (containerReminderFields == null) {
        break missingId;
      }

      id = R.id.editText_category;
      TextInputEditText editTextCategory = ViewBindings.findChildViewById(rootView, id);
      if (editTextCategory == null) {
        break missingId;
      }

      id = R.id.editText_deadlineDate;
      TextInputEditText editTextDeadlineDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextDeadlineDate == null) {
        break missingId;
      }

      id = R.id.editText_deadlineTime;
      TextInputEditText editTextDeadlineTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextDeadlineTime == null) {
        break missingId;
      }

      id = R.id.editText_description;
      TextInputEditText editTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = R.id.editText_reminderStartDate;
      TextInputEditText editTextReminderStartDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextReminderStartDate == null) {
        break missingId;
      }

      id = R.id.editText_reminderTime;
      TextInputEditText editTextReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextReminderTime == null) {
        break missingId;
      }

      id = R.id.editText_title;
      TextInputEditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.header_taskEdit;
      LinearLayout headerTaskEdit = ViewBindings.findChildViewById(rootView, id);
      if (headerTaskEdit == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.progressBar_taskEdit;
      ProgressBar progressBarTaskEdit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTaskEdit == null) {
        break missingId;
      }

      id = R.id.spinner_frequency;
      Spinner spinnerFrequency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFrequency == null) {
        break missingId;
      }

      id = R.id.spinner_priority;
      Spinner spinnerPriority = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPriority == null) {
        break missingId;
      }

      id = R.id.switch_reminder;
      SwitchMaterial switchReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchReminder == null) {
        break missingId;
      }

      id = R.id.textView_taskEditTitle;
      TextView textViewTaskEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskEditTitle == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups succeeded. The arguments must follow the
      // constructor's parameter order exactly: seven of them are TextInputEditText and four are
      // LinearLayout, so swapping two of the same type would compile without any error.
      return new ActivityTaskEditBinding((ConstraintLayout) rootView, buttonDelete, buttonSave,
          containerCustomDays, containerReminderFields, editTextCategory, editTextDeadlineDate,
          editTextDeadlineTime, editTextDescription, editTextReminderStartDate, editTextReminderTime,
          editTextTitle, headerTaskEdit, imageViewBack, progressBarTaskEdit, spinnerFrequency,
          spinnerPriority, switchReminder, textViewTaskEditTitle);
    }
    // getResourceName gives the full resource name of the failing id, so the message names the
    // missing view. An id that the resources do not know throws Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
