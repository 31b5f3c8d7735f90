/*
 * A single form screen builds a task request from its fields and sends it to the backend through
 * ApiClientV2, choosing create or update by whether a task extra came with the launch intent.
 * onCreate binds the views, fills the two spinners from parallel label and value arrays, and adds
 * seven weekday check boxes. In edit mode it then loads the existing task into the fields through
 * fillFrom. save validates the fields, maps spinner positions back to values through the same
 * arrays and enqueues the call, while delete goes through a confirmation dialog first. Both
 * network paths toggle the shared progress bar and save button through setLoading and close the
 * screen only on an HTTP success.
 */
package ebook.digital.library.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import ebook.digital.library.R;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.net.model.TaskDto;
import ebook.digital.library.net.model.TaskRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Create / Edit Task. One activity serves both flows: launched with a
 * {@link TaskDto} extra ("task") it edits that task, otherwise it creates a new
 * one. After saving or deleting the activity simply finishes; the task list
 * reloads in {@code onResume}.
 *
 * Required on save: Title and Deadline date. When the reminder switch is on,
 * the reminder start date and time are required as well.
 */
public class TaskEditActivity extends AppCompatActivity {

    // Spinner item positions map 1:1 onto these values.
    private static final String[] FREQUENCY_VALUES =
            {"once", "daily", "every_2_days", "every_3_days", "weekly", "custom"};
    /**
     * Shown in the frequency spinner; it must keep the same length and order as FREQUENCY_VALUES,
     * because save, fillFrom and the selection listener translate between the two by index alone.
     */
    private static final String[] FREQUENCY_LABELS =
            {"Once", "Daily", "Every 2 days", "Every 3 days", "Weekly", "Custom days"};
    /**
     * Index 0 is an empty string so that choosing "None" sends null, since save passes the value
     * through emptyToNull; fillFrom only matches it when the task's priority is itself an empty
     * string.
     */
    private static final String[] PRIORITY_VALUES = {"", "low", "medium", "high"};
    private static final String[] PRIORITY_LABELS = {"None", "Low", "Medium", "High"};
    /**
     * Labels for the custom-day check boxes, in order; each label's index is the day number
     * written to customRepeatDays, so the box labelled Su is 0 and Sa is 6.
     */
    private static final String[] DAY_LABELS = {"Su", "Mo", "Tu", "We", "Th", "Fr", "Sa"};

    private ProgressBar progressBar;
    private TextInputEditText editTextTitle, editTextDescription, editTextDeadlineDate,
            editTextDeadlineTime, editTextReminderStartDate, editTextReminderTime,
            editTextCategory;
    private SwitchMaterial switchReminder;
    private View containerReminderFields, containerCustomDays;
    private Spinner spinnerFrequency, spinnerPriority;
    /**
     * Filled once by buildDayChips in DAY_LABELS order, so a box's position in this list equals
     * the day number that fillFrom reads and save writes.
     */
    private final List<CheckBox> dayCheckBoxes = new ArrayList<>();
    private MaterialButton buttonSave, buttonDelete;

    /**
     * Null in create mode; otherwise its id makes save call update instead of create and is the id
     * that deleteTask removes.
     */
    private TaskDto editingTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_edit);

        // getSerializableExtra returns null when no "task" extra was set, and that null is what
        // puts the screen into create mode.
        editingTask = (TaskDto) getIntent().getSerializableExtra("task");

        progressBar = findViewById(R.id.progressBar_taskEdit);
        editTextTitle = findViewById(R.id.editText_title);
        editTextDescription = findViewById(R.id.editText_description);
        editTextDeadlineDate = findViewById(R.id.editText_deadlineDate);
        editTextDeadlineTime = findViewById(R.id.editText_deadlineTime);
        editTextReminderStartDate = findViewById(R.id.editText_reminderStartDate);
        editTextReminderTime = findViewById(R.id.editText_reminderTime);
        editTextCategory = findViewById(R.id.editText_category);
        switchReminder = findViewById(R.id.switch_reminder);
        containerReminderFields = findViewById(R.id.container_reminderFields);
        containerCustomDays = findViewById(R.id.container_customDays);
        spinnerFrequency = findViewById(R.id.spinner_frequency);
        spinnerPriority = findViewById(R.id.spinner_priority);
        buttonSave = findViewById(R.id.button_save);
        buttonDelete = findViewById(R.id.button_delete);

        findViewById(R.id.imageView_back).setOnClickListener(v -> finish());

        spinnerFrequency.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, FREQUENCY_LABELS));
        spinnerPriority.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, PRIORITY_LABELS));
        // The position indexes FREQUENCY_VALUES directly because the adapter was built from the
        // parallel label array, so position 5 is "custom" and shows the day boxes.
        spinnerFrequency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                containerCustomDays.setVisibility(
                        "custom".equals(FREQUENCY_VALUES[position]) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Must run before fillFrom below, which checks boxes by index in dayCheckBoxes and would
        // find an empty list otherwise.
        buildDayChips();

        editTextDeadlineDate.setOnClickListener(v -> pickDate(editTextDeadlineDate));
        editTextDeadlineTime.setOnClickListener(v -> pickTime(editTextDeadlineTime));
        editTextReminderStartDate.setOnClickListener(v -> pickDate(editTextReminderStartDate));
        editTextReminderTime.setOnClickListener(v -> pickTime(editTextReminderTime));
        // Hiding the reminder fields does not clear them; save reads the start date and time
        // whether or not the switch is on.
        switchReminder.setOnCheckedChangeListener((buttonView, isChecked) ->
                containerReminderFields.setVisibility(isChecked ? View.VISIBLE : View.GONE));

        buttonSave.setOnClickListener(v -> save());
        buttonDelete.setOnClickListener(v -> confirmDelete());

        // Edit mode retitles the screen, reveals the delete button and copies the task into the
        // form; create mode keeps the layout's defaults.
        if (editingTask != null) {
            ((TextView) findViewById(R.id.textView_taskEditTitle)).setText(R.string.edit_task);
            buttonDelete.setVisibility(View.VISIBLE);
            fillFrom(editingTask);
        }
    }

    /**
     * Each box gets width 0 and weight 1, so the seven share the container's width equally; the
     * cast requires the custom-days container to be a LinearLayout.
     */
    private void buildDayChips() {
        LinearLayout container = (LinearLayout) containerCustomDays;
        for (int i = 0; i < DAY_LABELS.length; i++) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(DAY_LABELS[i]);
            checkBox.setTextSize(10f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            checkBox.setLayoutParams(params);
            dayCheckBoxes.add(checkBox);
            container.addView(checkBox);
        }
    }

    /**
     * Seeds the picker from the field's yyyy-MM-dd text, or from the current date when the field
     * is empty. Calendar months start at 0, so the parsed month is lowered by one and the picked
     * month raised by one on the way back; month 3, day 9 is written as 03 and 09.
     */
    private void pickDate(TextInputEditText target) {
        Calendar calendar = Calendar.getInstance();
        String current = text(target);
        if (!TextUtils.isEmpty(current)) {
            // Text without three numeric dash-separated parts throws here and is swallowed,
            // leaving the picker on the current date instead of failing.
            try {
                String[] parts = current.split("-");
                calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1,
                        Integer.parseInt(parts[2]));
            } catch (Exception ignored) {
            }
        }
        new DatePickerDialog(this, (view, year, month, dayOfMonth) ->
                target.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Time counterpart of pickDate: seeds a 24-hour picker from HH:mm text, falling back to the
     * current time when the text is empty or unparseable, and writes the pick back zero-padded, so
     * hour 7 and minute 5 become 07:05.
     */
    private void pickTime(TextInputEditText target) {
        Calendar calendar = Calendar.getInstance();
        String current = text(target);
        if (!TextUtils.isEmpty(current)) {
            try {
                String[] parts = current.split(":");
                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
                calendar.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
            } catch (Exception ignored) {
            }
        }
        new TimePickerDialog(this, (view, hourOfDay, minute) ->
                target.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minute)),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    private void fillFrom(TaskDto task) {
        editTextTitle.setText(task.title);
        editTextDescription.setText(task.description);
        editTextDeadlineDate.setText(task.deadlineDate);
        editTextDeadlineTime.setText(task.deadlineTime);
        editTextCategory.setText(task.category);

        // A stored frequency or priority missing from the value arrays matches nothing, so that
        // spinner keeps its current selection.
        for (int i = 0; i < FREQUENCY_VALUES.length; i++) {
            if (FREQUENCY_VALUES[i].equals(task.frequency)) {
                spinnerFrequency.setSelection(i);
            }
        }
        for (int i = 0; i < PRIORITY_VALUES.length; i++) {
            if (PRIORITY_VALUES[i].equals(task.priority)) {
                spinnerPriority.setSelection(i);
            }
        }
        if (task.customRepeatDays != null) {
            for (Integer day : task.customRepeatDays) {
                // Day numbers outside 0 to 6 are skipped rather than indexing past the seven
                // boxes.
                if (day >= 0 && day < dayCheckBoxes.size()) {
                    dayCheckBoxes.get(day).setChecked(true);
                }
            }
        }
        // Visibility is also set directly, because setChecked with the switch's current value does
        // not fire the change listener.
        switchReminder.setChecked(task.reminderEnabled);
        containerReminderFields.setVisibility(task.reminderEnabled ? View.VISIBLE : View.GONE);
        containerCustomDays.setVisibility("custom".equals(task.frequency) ? View.VISIBLE : View.GONE);
        editTextReminderStartDate.setText(task.reminderStartDate);
        editTextReminderTime.setText(task.reminderTime);
    }

    /**
     * Checks run in the order title, deadline date, reminder pair, and the first failure returns
     * without sending anything. Title and deadline errors are shown on their fields; the reminder
     * check uses a toast.
     */
    private void save() {
        String title = text(editTextTitle);
        String deadlineDate = text(editTextDeadlineDate);

        if (TextUtils.isEmpty(title)) {
            editTextTitle.setError("Title required");
            return;
        }
        if (TextUtils.isEmpty(deadlineDate)) {
            editTextDeadlineDate.setError("Deadline required");
            return;
        }
        if (switchReminder.isChecked()
                && (TextUtils.isEmpty(text(editTextReminderStartDate))
                || TextUtils.isEmpty(text(editTextReminderTime)))) {
            Toast.makeText(this, "Reminder start date and time are required when reminders are on",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        TaskRequest request = new TaskRequest();
        request.title = title;
        request.description = text(editTextDescription);
        request.deadlineDate = deadlineDate;
        // Blank optional fields are sent as null rather than as empty strings; description is the
        // exception and can go out as "".
        request.deadlineTime = emptyToNull(text(editTextDeadlineTime));
        request.reminderEnabled = switchReminder.isChecked();
        request.reminderStartDate = emptyToNull(text(editTextReminderStartDate));
        request.reminderTime = emptyToNull(text(editTextReminderTime));
        // Spinner positions index the value arrays directly; priority position 0 gives "", which
        // emptyToNull turns into null.
        request.frequency = FREQUENCY_VALUES[spinnerFrequency.getSelectedItemPosition()];
        request.priority = emptyToNull(PRIORITY_VALUES[spinnerPriority.getSelectedItemPosition()]);
        request.category = emptyToNull(text(editTextCategory));

        // customRepeatDays is set only for the custom frequency; with Mo and Fr checked it becomes
        // [1, 5].
        if ("custom".equals(request.frequency)) {
            List<Integer> days = new ArrayList<>();
            for (int i = 0; i < dayCheckBoxes.size(); i++) {
                if (dayCheckBoxes.get(i).isChecked()) {
                    days.add(i);
                }
            }
            request.customRepeatDays = days;
        }

        // The save button is disabled before enqueueing, so a second tap cannot send a duplicate
        // request while this one is in flight.
        setLoading(true);
        // editingTask chooses the endpoint: null creates a task, otherwise the same request body
        // updates the task with that id.
        Call<SingleResponse<TaskDto>> call = editingTask == null
                ? ApiClientV2.getService(this).createTask(request)
                : ApiClientV2.getService(this).updateTask(editingTask.id, request);
        call.enqueue(new Callback<SingleResponse<TaskDto>>() {
            @Override
            public void onResponse(Call<SingleResponse<TaskDto>> call, Response<SingleResponse<TaskDto>> response) {
                setLoading(false);
                // Any successful HTTP status counts as saved and the body is not read; finishing
                // returns to the list, which reloads on resume.
                if (response.isSuccessful()) {
                    Toast.makeText(TaskEditActivity.this, R.string.task_saved, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<SingleResponse<TaskDto>> call, Throwable t) {
                // Reached when no HTTP response arrived at all, and reported as a connection
                // problem whatever the cause.
                setLoading(false);
                Toast.makeText(TaskEditActivity.this, R.string.internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Deletion runs only from the dialog's positive button; cancel just dismisses the dialog.
     */
    private void confirmDelete() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_delete_task)
                .setPositiveButton(R.string.delete_task, (dialog, which) -> deleteTask())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Returns early in create mode, where there is no id to delete.
     */
    private void deleteTask() {
        if (editingTask == null) {
            return;
        }
        setLoading(true);
        ApiClientV2.getService(this).deleteTask(editingTask.id)
                .enqueue(new Callback<SingleResponse<Object>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<Object>> call, Response<SingleResponse<Object>> response) {
                        // Only a successful HTTP response counts as a delete and closes the screen.
                        setLoading(false);
                        if (response.isSuccessful()) {
                            Toast.makeText(TaskEditActivity.this, R.string.task_deleted, Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            showError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<Object>> call, Throwable t) {
                        setLoading(false);
                        Toast.makeText(TaskEditActivity.this, R.string.internet_connection, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Returns the trimmed field text, or "" when the editable is null, so callers test emptiness
     * without null checks and whitespace-only input counts as empty.
     */
    private String text(TextInputEditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /**
     * Both null and "" map to null, as TextUtils.isEmpty treats them alike.
     */
    private String emptyToNull(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }

    /**
     * Shared by the save and delete flows, and toggles only the save button.
     */
    private void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        buttonSave.setEnabled(!loading);
    }

    /**
     * Parses the error body as JSON and shows its "message" field; a missing body, non-JSON text
     * or no such key leaves the generic text. errorBody().string() consumes the body, so it is
     * read only this once.
     */
    private void showError(Response<?> response) {
        String message = "Something went wrong";
        try {
            if (response.errorBody() != null) {
                JSONObject json = new JSONObject(response.errorBody().string());
                if (json.has("message")) {
                    message = json.getString("message");
                }
            }
        } catch (Exception ignored) {
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
