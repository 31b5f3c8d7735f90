package ebook.digital.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import ebook.digital.library.activity.StudyPlanActivity;
import ebook.digital.library.activity.StudyPlanEditActivity;
import ebook.digital.library.activity.TaskEditActivity;
import ebook.digital.library.activity.TaskListActivity;

/**
 * Screens reach the server off the main thread, so every result is awaited with waitUntil instead
 * of being asserted right after a click.
 */
public class StudyPlanTest extends AppTest {

    @Test
    public void customRoutineForTodayGivesASessionToStartAndComplete() {
        signIn();
        ActivityController<StudyPlanActivity> plan = openPlanFromDrawer();
        plan.get().findViewById(R.id.textView_addPlan).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        StudyPlanEditActivity edit = next(plan.get(), StudyPlanEditActivity.class).get();
        type(edit, R.id.editText_planTitle, "Evening");
        type(edit, R.id.editText_itemSubjectName_row, "Physics");
        type(edit, R.id.editText_itemDuration_row, "30");
        View days = edit.findViewById(R.id.container_itemDays_row);
        ((CheckBox) ((ViewGroup) days).getChildAt(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1)).setChecked(true);
        edit.findViewById(R.id.button_savePlan).performClick();
        waitUntil(edit::isFinishing);

        // Pausing and resuming makes the plan screen reload, so the saved routine shows up as
        // today's session.
        plan.pause().resume();
        RecyclerView sessions = plan.get().findViewById(R.id.recyclerView_sessions);
        waitUntil(() -> row(sessions, "Physics") != null);
        assertEquals("30 min planned", text(row(sessions, "Physics"), R.id.textView_sessionMinutes_row));
        row(sessions, "Physics").findViewById(R.id.button_sessionAction_row).performClick();
        // The first click starts the session, which turns the same button into "complete".
        waitUntil(() -> text(row(sessions, "Physics"), R.id.button_sessionAction_row).equals(edit.getString(R.string.complete)));
        row(sessions, "Physics").findViewById(R.id.button_sessionAction_row).performClick();
        // Completing right after starting records 1 min, not the 30 planned.
        waitUntil(() -> text(row(sessions, "Physics"), R.id.textView_sessionMinutes_row).equals("1 min completed"));
        // A completed session keeps no action button.
        assertEquals(View.GONE, row(sessions, "Physics").findViewById(R.id.button_sessionAction_row).getVisibility());
    }

    @Test
    public void aiPlanStaysADraftUntilApprovedAndArchivingRemovesIt() {
        String token = signIn();
        ActivityController<StudyPlanActivity> plan = openPlanFromDrawer();
        plan.get().findViewById(R.id.textView_addPlan).performClick();
        // Picking the first item opens a second dialog listing the exams.
        AlertDialog exams = dialogItem(0);
        assertEquals("SSC Exams", exams.getListView().getAdapter().getItem(0));
        dialogItem(0);
        // Picking an exam only drafts the plan: the server must not hold it before approval.
        assertFalse(call("GET", "study-plan", null, token).toString().contains("SSC Exams study plan"));

        // Approving the draft saves it as a routine along with its sessions.
        confirm();
        RecyclerView routines = plan.get().findViewById(R.id.recyclerView_routines);
        RecyclerView sessions = plan.get().findViewById(R.id.recyclerView_sessions);
        waitUntil(() -> row(routines, "SSC Exams study plan") != null && row(sessions, "General Knowledge") != null);
        assertEquals("2 subjects planned", text(row(routines, "SSC Exams study plan"), R.id.textView_routineSummary_row));

        row(routines, "SSC Exams study plan").findViewById(R.id.button_routineArchive_row).performClick();
        // Archiving asks for confirmation, then removes the routine and its sessions from both
        // lists.
        confirm();
        waitUntil(() -> row(routines, "SSC Exams study plan") == null && row(sessions, "General Knowledge") == null);
    }

    @Test
    public void planEditorRefusesAnEmptyTitleARowWithoutDaysAndADurationPastAnInt() {
        signIn();
        // Opened with no intent extras, the editor starts on a new, empty plan.
        StudyPlanEditActivity edit = Robolectric.buildActivity(StudyPlanEditActivity.class).setup().get();
        edit.findViewById(R.id.button_savePlan).performClick();
        assertEquals("Title required", ((EditText) edit.findViewById(R.id.editText_planTitle)).getError().toString());
        type(edit, R.id.editText_planTitle, "Morning");
        type(edit, R.id.editText_itemSubjectName_row, "History");
        type(edit, R.id.editText_itemDuration_row, "20");
        edit.findViewById(R.id.button_savePlan).performClick();
        // A row with no day ticked is refused with a toast, not a field error.
        assertEquals(edit.getString(R.string.pick_at_least_one_day), ShadowToast.getTextOfLatestToast());
        ((CheckBox) ((ViewGroup) edit.findViewById(R.id.container_itemDays_row)).getChildAt(1)).setChecked(true);
        // 99999999999 is past Integer.MAX_VALUE (2147483647), so the duration counts as unfilled.
        type(edit, R.id.editText_itemDuration_row, "99999999999");
        edit.findViewById(R.id.button_savePlan).performClick();
        assertEquals(edit.getString(R.string.fill_all_subject_fields), ShadowToast.getTextOfLatestToast());
        // After all three refusals, the editor must still be open.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void deletingATaskAlreadyGoneShowsTheServersErrorAndKeepsTheEditor() {
        String token = signIn();
        JsonObject body = new JsonObject();
        body.addProperty("title", "Old task");
        body.addProperty("deadline_date", "2030-01-15");
        // The task is created on the server directly, so the list has to load it.
        int id = call("POST", "tasks", body, token).getAsJsonObject("data").get("id").getAsInt();
        ActivityController<TaskListActivity> list = Robolectric.buildActivity(TaskListActivity.class,
                new Intent(context(), TaskListActivity.class)).setup();
        RecyclerView tasks = list.get().findViewById(R.id.recyclerView_tasks);
        waitUntil(() -> row(tasks, "Old task") != null);
        row(tasks, "Old task").findViewById(R.id.row_task_item).performClick();
        TaskEditActivity edit = next(list.get(), TaskEditActivity.class).get();
        // The task is deleted behind the open editor, so the editor's own delete finds it gone.
        call("DELETE", "tasks/" + id, null, token);
        edit.findViewById(R.id.button_delete).performClick();
        confirm();
        // The server's error text is shown as it is.
        waitUntil(() -> "Not found.".equals(ShadowToast.getTextOfLatestToast()));
        // A failed delete must leave the editor open.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void taskIsCreatedEditedFinishedAndDeleted() {
        signIn();
        ActivityController<TaskListActivity> list = Robolectric.buildActivity(TaskListActivity.class,
                new Intent(context(), TaskListActivity.class)).setup();
        RecyclerView tasks = list.get().findViewById(R.id.recyclerView_tasks);
        list.get().findViewById(R.id.textView_addTask).performClick();
        TaskEditActivity edit = next(list.get(), TaskEditActivity.class).get();
        edit.findViewById(R.id.button_save).performClick();
        assertEquals("Title required", ((EditText) edit.findViewById(R.id.editText_title)).getError().toString());
        type(edit, R.id.editText_title, "Revise notes");
        type(edit, R.id.editText_deadlineDate, "2030-01-15");
        edit.findViewById(R.id.button_save).performClick();
        close(list, edit);
        waitUntil(() -> row(tasks, "Revise notes") != null);
        assertEquals("Deadline: 2030-01-15", text(row(tasks, "Revise notes"), R.id.textView_taskDeadline_item));

        row(tasks, "Revise notes").findViewById(R.id.row_task_item).performClick();
        edit = next(list.get(), TaskEditActivity.class).get();
        type(edit, R.id.editText_title, "Revise all notes");
        edit.findViewById(R.id.button_save).performClick();
        close(list, edit);
        waitUntil(() -> row(tasks, "Revise all notes") != null);
        // Tapping done marks the task completed in place, without opening the editor.
        row(tasks, "Revise all notes").findViewById(R.id.textView_taskDone_item).performClick();
        waitUntil(() -> text(row(tasks, "Revise all notes"), R.id.textView_taskStatus_item).equals("completed"));
        assertEquals("Completed", text(row(tasks, "Revise all notes"), R.id.textView_taskDeadline_item));

        row(tasks, "Revise all notes").findViewById(R.id.row_task_item).performClick();
        edit = next(list.get(), TaskEditActivity.class).get();
        edit.findViewById(R.id.button_delete).performClick();
        confirm();
        close(list, edit);
        // The empty-state view shows once the last task is gone.
        waitUntil(() -> list.get().findViewById(R.id.con_empty_tasks).getVisibility() == View.VISIBLE);
    }

    private static ActivityController<StudyPlanActivity> openPlanFromDrawer() {
        Activity main = startMain().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.menu_ai_routine, 0);
        return next(main, StudyPlanActivity.class);
    }

    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // Taking the intent removes it from the queue, so a second call with no new start gets
        // null and fails on getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Waits for the editor to close and resumes the list under it. */
    private static void close(ActivityController<TaskListActivity> list, TaskEditActivity edit) {
        waitUntil(edit::isFinishing);
        list.pause().resume();
    }

    /** Picks an item of the dialog on screen and returns the next dialog, once one shows. */
    private static AlertDialog dialogItem(int which) {
        Dialog shown = ShadowDialog.getLatestDialog();
        ((AlertDialog) shown).getListView().performItemClick(null, which, which);
        // Compares identity, so a new dialog has to show even if it looks the same as the last
        // one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != shown);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** The list row showing the text, or null. */
    private static View row(RecyclerView list, String text) {
        // Only rows currently attached are searched, so a row scrolled out of view reads as
        // absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        // The match is on the full text, so "Revise notes" does not match "Revise all notes".
        if (v instanceof TextView) return ((TextView) v).getText().toString().equals(text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
