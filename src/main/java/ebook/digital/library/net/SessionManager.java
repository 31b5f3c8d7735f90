/*
 * Stores, reads and removes one auth token in a private shared preferences file, through static
 * methods that take any Context.
 */
package ebook.digital.library.net;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Persists the auth token in its own shared preferences file.
 */
public class SessionManager {

    private static final String PREF = "auth_session";
    private static final String KEY_TOKEN = "auth_token";

    /**
     * Uses the application context, so every caller reaches the same preferences file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext()
                .getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }

    public static void saveToken(Context context, String token) {
        prefs(context).edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * Returns null when no token is saved or after clear.
     */
    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, null);
    }

    public static void clear(Context context) {
        prefs(context).edit().remove(KEY_TOKEN).apply();
    }
}
