package ebook.digital.library.util;

/**
 * Counts of the last finished quiz.
 */
public class StaticUtils {
    /**
     * Plain statics: both start at 0 and are lost with the process.
     */
    public static int TotalQuestion;
    public static int CoreectQuetion;
}
