package ebook.digital.library.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;

import ebook.digital.library.activity.ReminderPopupActivity;
import ebook.digital.library.net.model.StickyNoteDto;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Arms one alarm per sticky note with a reminder (daily times or every N minutes/hours) and shows
 * ReminderPopupActivity when it fires; "unlock" notes pop up when the phone is unlocked. Also the
 * receiver for the alarms, the unlock and the boot that re-arms them.
 */
public class ReminderScheduler extends BroadcastReceiver {

    /**
     * Action of the alarm intents; onReceive tells an alarm apart from boot and unlock by it.
     */
    private static final String ACTION_FIRE = "ebook.digital.library.REMINDER";
    /**
     * Static, so the unlock receiver is registered at most once per process; a new process starts
     * at false and registers again on its next sync.
     */
    private static boolean unlockRegistered;

    /** Keeps the notes and re-arms every reminder from them. */
    public static void sync(Context c, List<StickyNoteDto> notes) {
        ReminderStore.saveNotes(c, notes);
        // Cancels every alarm armed last time before re-arming, so deleted notes and notes whose
        // reminder was turned off stop firing.
        for (String slot : ReminderStore.scheduledSlots(c)) {
            // Slots are note ids kept as strings.
            int id = Integer.parseInt(slot);
            alarms(c).cancel(pending(c, id));
            ReminderStore.setNext(c, id, 0);
        }
        Set<String> slots = new HashSet<>();
        for (StickyNoteDto n : notes) {
            long in = untilNext(n);
            // Only daily and interval notes give a positive delay; other types get no alarm.
            if (in > 0) {
                arm(c, n.id, in);
                slots.add(String.valueOf(n.id));
            }
            if ("unlock".equals(n.reminderType) && !unlockRegistered) {
                unlockRegistered = true;
                // Registered on the application context so it outlives the calling component; it
                // is never unregistered.
                c.getApplicationContext().registerReceiver(new ReminderScheduler(),
                        new IntentFilter(Intent.ACTION_USER_PRESENT));
            }
        }
        // Replaces the stored set with only the ids armed in this pass.
        ReminderStore.setScheduledSlots(c, slots);
    }

    /** Shows the note again in the given number of minutes. */
    public static void snooze(Context c, int id, int minutes) {
        // Multiplied as a long, e.g. 10 minutes gives 600,000 ms. The same request code replaces
        // any alarm already armed for this note.
        arm(c, id, minutes * 60_000L);
        Set<String> slots = ReminderStore.scheduledSlots(c);
        // Recorded so the next sync cancels the snooze alarm too.
        slots.add(String.valueOf(id));
        ReminderStore.setScheduledSlots(c, slots);
    }

    @Override
    public void onReceive(Context c, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            // AlarmManager alarms are cleared by a reboot, so every one is re-armed from the saved
            // notes.
            sync(c, ReminderStore.notes(c));
        } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            for (StickyNoteDto n : ReminderStore.notes(c)) if ("unlock".equals(n.reminderType)) show(c, n);
        } else if (ACTION_FIRE.equals(intent.getAction())) {
            // -1 when the extra is missing; an id with no stored note does nothing.
            StickyNoteDto n = ReminderStore.find(c, intent.getIntExtra("id", -1));
            if (n == null) return;
            show(c, n);
            // Alarms fire once, so each firing arms the next one. A daily time that has just
            // passed moves to tomorrow.
            long in = untilNext(n);
            if (in > 0) arm(c, n.id, in);
            else ReminderStore.setNext(c, n.id, 0);
        }
    }

    /** Milliseconds from now to the next firing: the nearest daily time, or the interval; 0 for none. */
    static long untilNext(StickyNoteDto n) {
        long now = System.currentTimeMillis();
        if ("interval".equals(n.reminderType)) {
            // Minutes win over hours. For example, 2 hours gives 120 minutes, which is 7,200,000
            // ms. With neither set the result is 0 and no alarm is armed.
            long minutes = n.reminderIntervalMinutes != null ? n.reminderIntervalMinutes
                    : n.reminderIntervalHours != null ? n.reminderIntervalHours * 60L : 0;
            return minutes * 60_000L;
        }
        long best = 0;
        if ("daily".equals(n.reminderType) && n.reminderTimes != null) {
            for (String time : n.reminderTimes) {
                // Expects "H:mm". A missing colon or a non-number throws, and that aborts the
                // whole sync.
                String[] hm = time.split(":");
                Calendar at = Calendar.getInstance();
                at.setTimeInMillis(now);
                at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0].trim()));
                at.set(Calendar.MINUTE, Integer.parseInt(hm[1].trim()));
                at.set(Calendar.SECOND, 0);
                at.set(Calendar.MILLISECOND, 0);
                // A time at or before now moves to tomorrow, so each candidate is in the future.
                // At 14:30, "09:00" is 18.5 hours away.
                if (at.getTimeInMillis() <= now) at.add(Calendar.DAY_OF_MONTH, 1);
                // 0 marks "none yet"; the earliest time wins.
                if (best == 0 || at.getTimeInMillis() < best) best = at.getTimeInMillis();
            }
        }
        return best == 0 ? 0 : best - now;
    }

    /** Arms the note's alarm to go off in the given milliseconds. */
    private static void arm(Context c, int id, long in) {
        // The stored next time is wall-clock. The alarm itself uses elapsed time, so changing the
        // clock does not move it.
        ReminderStore.setNext(c, id, System.currentTimeMillis() + in);
        AlarmManager am = alarms(c);
        long at = SystemClock.elapsedRealtime() + in;
        // From Android 12, exact alarms need permission. Without it the alarm is inexact and may
        // fire late. Both variants still fire in Doze.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || am.canScheduleExactAlarms()) {
            am.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, pending(c, id));
        } else {
            am.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, pending(c, id));
        }
    }

    private static void show(Context c, StickyNoteDto n) {
        // NEW_TASK is required to start an activity from a receiver's non-activity context.
        c.startActivity(new Intent(c, ReminderPopupActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(ReminderPopupActivity.EXTRA_ID, n.id)
                .putExtra(ReminderPopupActivity.EXTRA_TEXT, n.content)
                .putExtra(ReminderPopupActivity.EXTRA_COLOR, n.color));
    }

    private static PendingIntent pending(Context c, int id) {
        Intent i = new Intent(c, ReminderScheduler.class).setAction(ACTION_FIRE).putExtra("id", id);
        // The note id is the request code, because intent matching ignores extras. This gives one
        // PendingIntent per note, so cancel and re-arm find it. Android 12 requires a mutability
        // flag.
        return PendingIntent.getBroadcast(c, id, i,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static AlarmManager alarms(Context c) {
        return (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
    }
}
