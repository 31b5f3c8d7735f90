/*
 * Stores sticky-note reminder data in one private SharedPreferences file, opened through the
 * application context. The notes are kept as a single Gson JSON list, each note's next fire time
 * is kept under its own "next_" plus id key, and a separate set of slot strings is kept as well.
 * Writes use apply(), so later reads see them at once even though the disk write happens in the
 * background.
 */
package ebook.digital.library.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ebook.digital.library.net.model.StickyNoteDto;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Plain local persistence for sticky-note reminders: caches the notes (JSON) plus per-note
 * next-fire times and the scheduled unique slots.
 */
public final class ReminderStore {

    private static final String FILE = "sticky_reminders";
    private static final String KEY_NOTES = "notes";
    private static final String KEY_SLOTS = "scheduled_slots";

    private ReminderStore() {}

    private static SharedPreferences sp(Context c) {
        return c.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void saveNotes(Context c, List<StickyNoteDto> notes) {
        // A null list is saved as an empty JSON array, so notes() reads it back as an empty list
        // rather than null.
        sp(c).edit().putString(KEY_NOTES, new Gson().toJson(notes == null ? new ArrayList<>() : notes)).apply();
    }

    public static List<StickyNoteDto> notes(Context c) {
        String json = sp(c).getString(KEY_NOTES, null);
        if (json == null) return new ArrayList<>();
        // Gson returns null when the stored JSON is the literal null, so that case is turned into
        // an empty list below.
        List<StickyNoteDto> list = new Gson().fromJson(json, new TypeToken<List<StickyNoteDto>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static StickyNoteDto find(Context c, int id) {
        // Each call parses the whole stored list again. If two notes share an id, the first one in
        // stored order is returned.
        for (StickyNoteDto n : notes(c)) if (n.id == id) return n;
        return null;
    }

    /** epoch-ms of the note's next scheduled firing, or 0 if not scheduled. */
    public static long next(Context c, int id) {
        // A value of 0 means no time is set; it does not mean the Unix epoch.
        return sp(c).getLong("next_" + id, 0L);
    }

    public static void setNext(Context c, int id, long epochMs) {
        sp(c).edit().putLong("next_" + id, epochMs).apply();
    }

    public static Set<String> scheduledSlots(Context c) {
        // The set that getStringSet returns must not be modified, so callers get a mutable copy
        // instead.
        return new HashSet<>(sp(c).getStringSet(KEY_SLOTS, new HashSet<>()));
    }

    public static void setScheduledSlots(Context c, Set<String> slots) {
        sp(c).edit().putStringSet(KEY_SLOTS, slots).apply();
    }
}
