/*
 * Form that builds a study plan from a title, a reminder switch and any number of subject rows,
 * then creates a new plan or updates the routine passed as the "routine" extra. Each row comes
 * from a layout and gets seven day check boxes made in code. The row's plain tag holds the
 * existing item id, or null for new rows, and a keyed tag holds its check-box list; save reads
 * both back. save checks every row in on-screen order and stops at the first problem with a toast,
 * so nothing is sent unless all rows pass. A successful response finishes the activity.
 */
package ebook.digital.library.activity;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import ebook.digital.library.R;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.net.model.StudyPlanItemRequest;
import ebook.digital.library.net.model.StudyPlanRequest;
import ebook.digital.library.net.model.StudyPlanRoutineDto;
import ebook.digital.library.net.model.StudyRoutineItemDto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyPlanEditActivity extends AppCompatActivity {

    /**
     * A label's index is the day number written to and read from repeatDays, 0 for "Su" through 6
     * for "Sa"; addItemRow checks boxes by that index and save collects the checked indices.
     */
    private static final String[] DAY_LABELS = {"Su", "Mo", "Tu", "We", "Th", "Fr", "Sa"};

    private TextInputEditText editTextTitle;
    private SwitchMaterial switchReminder;
    private LinearLayout containerItems;
    private ProgressBar progressBar;
    private MaterialButton buttonSave;

    /**
     * Null when opened for a new plan. Otherwise it supplies the prefilled values and makes save
     * call update with its id instead of create.
     */
    private StudyPlanRoutineDto editingRoutine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_plan_edit);

        editingRoutine = (StudyPlanRoutineDto) getIntent().getSerializableExtra("routine");

        progressBar = findViewById(R.id.progressBar_studyPlanEdit);
        editTextTitle = findViewById(R.id.editText_planTitle);
        switchReminder = findViewById(R.id.switch_planReminder);
        containerItems = findViewById(R.id.container_planItems);
        buttonSave = findViewById(R.id.button_savePlan);

        findViewById(R.id.imageView_back).setOnClickListener(v -> finish());
        findViewById(R.id.button_addItem).setOnClickListener(v -> addItemRow(null));
        buttonSave.setOnClickListener(v -> save());

        // In edit mode a routine whose items are null adds no rows, so the user must add one
        // before save will accept the form.
        if (editingRoutine != null) {
            ((TextView) findViewById(R.id.textView_studyPlanEditTitle)).setText(R.string.edit_plan);
            editTextTitle.setText(editingRoutine.title);
            switchReminder.setChecked(editingRoutine.reminderEnabled);
            if (editingRoutine.items != null) {
                for (StudyRoutineItemDto item : editingRoutine.items) {
                    addItemRow(item);
                }
            }
        } else {
            // A new plan starts with one blank row to fill in.
            addItemRow(null);
        }
    }

    /**
     * Inflates one subject row, builds its day check boxes and optionally fills it from an
     * existing item; the row carries its own state in tags so that save needs no separate list of
     * rows.
     */
    private void addItemRow(StudyRoutineItemDto existing) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View row = inflater.inflate(R.layout.study_plan_item_row, containerItems, false);
        // The plain tag is the existing item id or null, and save casts it back to Integer, so it
        // must stay an Integer or null.
        row.setTag(existing != null ? existing.id : null);

        TextInputEditText editSubject = row.findViewById(R.id.editText_itemSubjectName_row);
        TextInputEditText editDuration = row.findViewById(R.id.editText_itemDuration_row);
        TextInputEditText editBreak = row.findViewById(R.id.editText_itemBreak_row);
        TextInputEditText editStartTime = row.findViewById(R.id.editText_itemStartTime_row);
        LinearLayout containerDays = row.findViewById(R.id.container_itemDays_row);

        List<CheckBox> dayCheckBoxes = new ArrayList<>();
        for (String label : DAY_LABELS) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(label);
            checkBox.setTextSize(10f);
            // Zero width with weight 1 makes the seven boxes share the row's width equally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            checkBox.setLayoutParams(params);
            dayCheckBoxes.add(checkBox);
            containerDays.addView(checkBox);
        }
        // Stored under a view id key so it does not overwrite the plain tag that holds the item
        // id.
        row.setTag(R.id.container_itemDays_row, dayCheckBoxes);

        if (existing != null) {
            editSubject.setText(existing.subjectName);
            editDuration.setText(String.valueOf(existing.durationMinutes));
            editBreak.setText(String.valueOf(existing.breakMinutes));
            editStartTime.setText(existing.startTime);
            if (existing.repeatDays != null) {
                for (Integer day : existing.repeatDays) {
                    // Days outside 0 to 6 are skipped; for example, repeatDays [1, 3, 8] checks Mo
                    // and We and ignores 8.
                    if (day >= 0 && day < dayCheckBoxes.size()) {
                        dayCheckBoxes.get(day).setChecked(true);
                    }
                }
            }
        } else {
            // New rows default the break to 0; save also treats an empty break as 0.
            editBreak.setText("0");
        }

        editStartTime.setOnClickListener(v -> pickTime(editStartTime));
        // Removing only detaches the row view, so save, which walks the container's children, no
        // longer sends that item.
        row.findViewById(R.id.textView_removeItem_row).setOnClickListener(v -> containerItems.removeView(row));

        containerItems.addView(row);
    }

    /**
     * Opens a 24-hour picker preset to the current time and writes zero-padded HH:mm with
     * Locale.US so the digits stay ASCII; for example, 9:05 becomes "09:05".
     */
    private void pickTime(TextInputEditText target) {
        Calendar calendar = Calendar.getInstance();
        new TimePickerDialog(this, (view, hourOfDay, minute) ->
                target.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minute)),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true).show();
    }

    private void save() {
        String title = text(editTextTitle);
        // text trims first, so a title of only spaces counts as empty.
        if (TextUtils.isEmpty(title)) {
            editTextTitle.setError("Title required");
            return;
        }

        List<StudyPlanItemRequest> items = new ArrayList<>();
        for (int i = 0; i < containerItems.getChildCount(); i++) {
            View row = containerItems.getChildAt(i);
            TextInputEditText editSubject = row.findViewById(R.id.editText_itemSubjectName_row);
            TextInputEditText editDuration = row.findViewById(R.id.editText_itemDuration_row);
            TextInputEditText editBreak = row.findViewById(R.id.editText_itemBreak_row);
            TextInputEditText editStartTime = row.findViewById(R.id.editText_itemStartTime_row);
            @SuppressWarnings("unchecked")
            List<CheckBox> dayCheckBoxes = (List<CheckBox>) row.getTag(R.id.container_itemDays_row);

            String subjectName = text(editSubject);
            String durationText = text(editDuration);
            // Subject and duration are required; break and start time may be left empty.
            if (TextUtils.isEmpty(subjectName) || TextUtils.isEmpty(durationText)) {
                Toast.makeText(this, R.string.fill_all_subject_fields, Toast.LENGTH_SHORT).show();
                return;
            }

            List<Integer> repeatDays = new ArrayList<>();
            // Checked indices are collected in ascending order; with Mo and Fr checked this gives
            // [1, 5].
            for (int d = 0; d < dayCheckBoxes.size(); d++) {
                if (dayCheckBoxes.get(d).isChecked()) repeatDays.add(d);
            }
            if (repeatDays.isEmpty()) {
                Toast.makeText(this, R.string.pick_at_least_one_day, Toast.LENGTH_SHORT).show();
                return;
            }

            StudyPlanItemRequest item = new StudyPlanItemRequest();
            // Null for rows added on this screen, which lets the request tell new items from
            // existing ones.
            item.id = (Integer) row.getTag();
            item.subjectName = subjectName;
            // Duration and break are parsed directly; text that is not a whole number stops the
            // save with the same toast as a missing field.
            try {
                item.durationMinutes = Integer.parseInt(durationText);
                item.breakMinutes = TextUtils.isEmpty(text(editBreak)) ? 0 : Integer.parseInt(text(editBreak));
            } catch (NumberFormatException e) {
                Toast.makeText(this, R.string.fill_all_subject_fields, Toast.LENGTH_SHORT).show();
                return;
            }
            // An empty start time is sent as null, not as an empty string.
            item.startTime = TextUtils.isEmpty(text(editStartTime)) ? null : text(editStartTime);
            item.repeatDays = repeatDays;
            items.add(item);
        }

        // Reached only when the container has no rows, because any row that fails a check has
        // already returned.
        if (items.isEmpty()) {
            Toast.makeText(this, R.string.add_at_least_one_subject, Toast.LENGTH_SHORT).show();
            return;
        }

        StudyPlanRequest request = new StudyPlanRequest();
        request.title = title;
        request.reminderEnabled = switchReminder.isChecked();
        request.items = items;

        // Disabling the save button while the request is pending stops a second tap from sending a
        // duplicate; both callbacks turn it back on.
        setLoading(true);
        Call<SingleResponse<StudyPlanRoutineDto>> call = editingRoutine == null
                ? ApiClientV2.getService(this).createCustomStudyPlan(request)
                : ApiClientV2.getService(this).updateStudyPlan(editingRoutine.id, request);

        call.enqueue(new Callback<SingleResponse<StudyPlanRoutineDto>>() {
            @Override
            public void onResponse(Call<SingleResponse<StudyPlanRoutineDto>> call,
                                   Response<SingleResponse<StudyPlanRoutineDto>> response) {
                setLoading(false);
                // Only a successful status closes the screen. Otherwise the form stays filled so
                // the user can correct it and retry, and showError displays the server's message.
                if (response.isSuccessful()) {
                    Toast.makeText(StudyPlanEditActivity.this, R.string.plan_saved, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<SingleResponse<StudyPlanRoutineDto>> call, Throwable t) {
                setLoading(false);
                Toast.makeText(StudyPlanEditActivity.this, R.string.internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns "" instead of null, so callers can use TextUtils.isEmpty and parse the result
     * without null checks.
     */
    private String text(TextInputEditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        buttonSave.setEnabled(!loading);
    }

    /**
     * Reads the error body as JSON and shows its "message" field. If the body is missing, is not
     * JSON or lacks that key, any exception is swallowed and the default text is shown.
     */
    private void showError(Response<?> response) {
        String message = "Something went wrong";
        try {
            if (response.errorBody() != null) {
                JSONObject json = new JSONObject(response.errorBody().string());
                if (json.has("message")) message = json.getString("message");
            }
        } catch (Exception ignored) {
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
