package ebook.digital.library.util;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

/**
 * App-wide language switching via AndroidX AppCompatDelegate application locales.
 */
public class LocaleHelper {

    public static final String ENGLISH = "en";
    public static final String HINDI = "hi";

    /**
     * Applies the given language to the whole app, e.g.
     * {@code LocaleHelper.setAppLanguage(LocaleHelper.HINDI)}.
     */
    public static void setAppLanguage(String languageTag) {
        // The whole string goes through language-tag parsing, so a comma-separated list sets
        // several locales in order.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageTag));
    }

    public static String getAppLanguage() {
        LocaleListCompat locales = AppCompatDelegate.getApplicationLocales();
        // With no app-level locale set this reports English, not the system language; otherwise it
        // reports only the language part of the first locale.
        return locales.isEmpty() ? ENGLISH : locales.get(0).getLanguage();
    }
}
