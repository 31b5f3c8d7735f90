package ebook.digital.library.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings and quiz results kept in one shared preferences file.
 */
public class SharedPrefrence {

    /**
     * Every instance and static helper shares this one file; renaming it leaves the stored values
     * behind.
     */
    public static final String PREF = "ebook_prefs";

    private final SharedPreferences pref;

    public SharedPrefrence(Context context) {
        pref = prefs(context);
    }

    public static SharedPreferences prefs(Context context) {
        // Uses the application context, so an instance can outlive the activity that made it.
        return context.getApplicationContext().getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }

    public void setValue(String key, String value) {
        // apply() writes in the background. A read right after it in the same process already sees
        // the value.
        pref.edit().putString(key, value).apply();
    }

    /** Null when the key was never set. */
    public String getValue(String key) {
        return pref.getString(key, null);
    }

    public static long getWeeklyAnchorEpochDay(Context context) {
        // Returns 0 when never set, which cannot be told apart from a stored epoch day 0.
        return prefs(context).getLong("weekly_anchor_epoch_day", 0);
    }

    public static void setWeeklyAnchorEpochDay(Context context, long day) {
        prefs(context).edit().putLong("weekly_anchor_epoch_day", day).apply();
    }

    public static int getWeeklyQuizCompleted(Context context) {
        // 0 when never set.
        return prefs(context).getInt("weekly_quiz_completed", 0);
    }

    public static void setWeeklyQuizCompleted(Context context, int count) {
        prefs(context).edit().putInt("weekly_quiz_completed", count).apply();
    }

    public static void setRightAns(Context context, int count) {
        prefs(context).edit().putInt("right_ans", count).apply();
    }

    public static void setScore(Context context, int score) {
        prefs(context).edit().putInt("score", score).apply();
    }

    public static void setCountQuestionCompleted(Context context, int count) {
        prefs(context).edit().putInt("count_question_completed", count).apply();
    }

    /**
     * The arguments run key, value, then context, unlike the other static setters.
     */
    public static void setBoolean(String key, boolean value, Context context) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
