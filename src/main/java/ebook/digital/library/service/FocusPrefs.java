package ebook.digital.library.service;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** Shared storage for the focus feature (blocked apps, session end time and strict mode). */
public final class FocusPrefs {

    private static final String FILE = "focus_prefs";
    private static final String KEY_BLOCKED = "blocked";
    private static final String KEY_END_AT = "end_at";
    private static final String KEY_SOUNDS = "sounds";
    private static final String KEY_STRICT_ID = "strict_id";
    private static final String KEY_GUARDIAN = "guardian";
    private static final String KEY_BLOCK_ALL = "block_all";

    private FocusPrefs() {
    }

    private static SharedPreferences sp(Context c) {
        return c.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static Set<String> blocked(Context c) {
        // Returns a copy, because the set from getStringSet must not be modified.
        return new HashSet<>(sp(c).getStringSet(KEY_BLOCKED, Collections.<String>emptySet()));
    }

    public static void setBlocked(Context c, Set<String> packages) {
        // Stores a copy, so later changes to the caller's set do not alter what is saved.
        sp(c).edit().putStringSet(KEY_BLOCKED, new HashSet<>(packages)).apply();
    }

    public static long endAt(Context c) {
        return sp(c).getLong(KEY_END_AT, 0L);
    }

    public static void setEndAt(Context c, long epochMs) {
        sp(c).edit().putLong(KEY_END_AT, epochMs).apply();
    }

    public static boolean soundsOn(Context c) {
        return sp(c).getBoolean(KEY_SOUNDS, true);
    }

    public static void setSoundsOn(Context c, boolean on) {
        sp(c).edit().putBoolean(KEY_SOUNDS, on).apply();
    }

    // ---------- Strict / uninterruptible mode ----------

    /** 0 = off; otherwise the id of the mode currently enforcing. */
    public static int strictId(Context c) {
        return sp(c).getInt(KEY_STRICT_ID, 0);
    }

    public static String guardian(Context c) {
        return sp(c).getString(KEY_GUARDIAN, "");
    }

    public static boolean blockAll(Context c) {
        return sp(c).getBoolean(KEY_BLOCK_ALL, false);
    }

    /** True only while a strict session is running (and not yet expired). */
    public static boolean isStrict(Context c) {
        // Needs both a future end time and a positive id. An expired session reads as not strict
        // even if the id is still stored.
        return isActive(c) && sp(c).getInt(KEY_STRICT_ID, 0) > 0;
    }

    public static void setMode(Context c, int strictId, String guardian, boolean blockAll) {
        sp(c).edit()
                .putInt(KEY_STRICT_ID, strictId)
                .putString(KEY_GUARDIAN, guardian == null ? "" : guardian)
                .putBoolean(KEY_BLOCK_ALL, blockAll)
                .apply();
    }

    public static void clearMode(Context c) {
        // Sets the id to 0, which isStrict reads as off. The end time is left unchanged.
        setMode(c, 0, "", false);
    }

    public static long remainingMs(Context c) {
        // Clamped at zero, so an unset end (0) or an end in the past gives 0, never a negative
        // value.
        return Math.max(0L, endAt(c) - System.currentTimeMillis());
    }

    public static boolean isActive(Context c) {
        return remainingMs(c) > 0L;
    }

    public static boolean hasUsageAccess(Context c) {
        AppOpsManager ops = (AppOpsManager) c.getSystemService(Context.APP_OPS_SERVICE);
        // Returns a mode rather than throwing. Only MODE_ALLOWED counts as granted, so
        // MODE_DEFAULT reads as false.
        int mode = ops.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), c.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean hasGuard(Context c) {
        String enabled = Settings.Secure.getString(
                c.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // Substring match against the "package/class" entry in the colon-separated secure setting.
        return enabled != null && enabled.contains(
                c.getPackageName() + "/" + FocusGuardService.class.getName());
    }

    public static boolean hasOverlay(Context c) {
        return Settings.canDrawOverlays(c);
    }

    /** Formats a duration in ms as MM:SS (or H:MM:SS). Rounds up so it never reads 00:00 early. */
    public static String formatClock(long ms) {
        // Rounds up to whole seconds: 1 ms gives 00:01, 60000 ms gives 01:00 and 3600000 ms gives
        // 1:00:00.
        long s = (ms + 999) / 1000;
        if (s >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d",
                    s / 3600, (s % 3600) / 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
