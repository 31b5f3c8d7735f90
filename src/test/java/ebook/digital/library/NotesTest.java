package ebook.digital.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ebook.digital.library.activity.AiNotesActivity;
import ebook.digital.library.activity.MainActivity;
import ebook.digital.library.activity.NotesActivity;
import ebook.digital.library.activity.ReminderPopupActivity;

/**
 * AI notes made from text, and sticky notes with reminders, snooze and the wall.
 */
public class NotesTest extends AppTest {

    @Test
    public void aiNoteFromTextIsEditedAndDeleted() {
        signIn();
        AiNotesActivity a = open(R.id.menu_ai_notes, AiNotesActivity.class);
        EditText input = a.findViewById(R.id.editText_aiText);
        // An empty input puts ainotes_hint on the field as an error.
        a.findViewById(R.id.button_aiMake).performClick();
        assertEquals(a.getString(R.string.ainotes_hint), input.getError().toString());

        // The text is split into sentences. The first becomes the title, and every sentence
        // becomes a bullet: "A. B" gives title "A" and bullets "• A\n• B".
        input.setText("Photosynthesis makes sugar. It needs light");
        a.findViewById(R.id.button_aiMake).performClick();
        LinearLayout list = a.findViewById(R.id.container_aiNotes);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("Photosynthesis makes sugar", text(list, R.id.textView_aiNoteTitle));
        assertEquals("• Photosynthesis makes sugar\n• It needs light", text(list, R.id.textView_aiNoteBullets));

        list.findViewById(R.id.textView_aiNoteEdit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The edit dialog's fields are found in view order: title first, bullets second.
        List<EditText> fields = edits(dialog.getWindow().getDecorView(), new ArrayList<>());
        fields.get(0).setText("Plants");
        // Saved as "• Light in\n• Sugar out": the blank line is dropped and the "*" marker becomes
        // "•".
        fields.get(1).setText("• Light in\n\n* Sugar out");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(list, R.id.textView_aiNoteTitle).equals("Plants"));
        assertEquals("• Light in\n• Sugar out", text(list, R.id.textView_aiNoteBullets));

        list.findViewById(R.id.textView_aiNoteDelete).performClick();
        waitUntil(() -> list.getChildCount() == 0);
    }

    @Test
    public void stickyReminderPopsUpSnoozesAndGoesOnTheWall() {
        signIn();
        // Alarms now fire on their own once the main looper's clock passes them.
        ShadowAlarmManager.setAutoSchedule(true);
        NotesActivity a = open(R.id.menu_notes, NotesActivity.class);
        waitUntil(() -> context().getSharedPreferences("sticky_reminders", 0).contains("notes"));

        a.findViewById(R.id.button_addSticky).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.editText_content)).setText("Revise chapter 3");
        ((LinearLayout) d.findViewById(R.id.container_colors)).getChildAt(1).performClick();
        // The second colour is the one the popup reports as "#FFC7D9".
        d.findViewById(R.id.radio_interval).performClick();
        ((EditText) d.findViewById(R.id.editText_hours)).setText("30");
        d.findViewById(R.id.button_pin).performClick();
        LinearLayout notes = a.findViewById(R.id.container_notes);
        waitUntil(() -> notes.getChildCount() == 1);
        assertEquals("Every 30 min", text(notes, R.id.textView_noteReminder));

        // Moving the clock 30 minutes forward fires the interval alarm, which starts the popup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        Intent popup = popup("Revise chapter 3");
        assertEquals("#FFC7D9", popup.getStringExtra(ReminderPopupActivity.EXTRA_COLOR));
        Robolectric.buildActivity(ReminderPopupActivity.class, popup).setup().get()
                .findViewById(R.id.button_reminderSnooze).performClick();
        // A snooze waits 10 minutes. Nothing starts at 9, and the popup comes back at 10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        popup("Revise chapter 3");

        notes.findViewById(R.id.textView_notePin).performClick();
        waitUntil(() -> text(notes, R.id.textView_notePin).equals(a.getString(R.string.notes_unpin)));
        // Sharing puts the note on the wall, followed by the signed-in user's name.
        notes.findViewById(R.id.textView_noteShare).performClick();
        LinearLayout wall = a.findViewById(R.id.container_sticky);
        waitUntil(() -> wall.getChildCount() == 1);
        assertEquals("Revise chapter 3\n— Asha Student", text(wall, R.id.textView_stickyContent));
    }

    /** Picks the drawer item in MainActivity and starts the screen it opens. */
    private static <T extends Activity> T open(int item, Class<T> type) {
        // Idled after setup so the screen's first loads have run.
        MainActivity main = startMain().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, started).setup().get();
        idle();
        return screen;
    }

    private static Intent popup(String text) {
        // Popups are started from the application, not from an activity.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReminderPopupActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(text, started.getStringExtra(ReminderPopupActivity.EXTRA_TEXT));
        return started;
    }

    /**
     * Collects every EditText under `v`, depth first, in view order.
     */
    private static List<EditText> edits(View v, List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) edits(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
