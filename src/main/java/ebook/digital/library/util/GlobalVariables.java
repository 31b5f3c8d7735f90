package ebook.digital.library.util;

/**
 * State shared between the quiz screens.
 */
public class GlobalVariables {
    /**
     * A plain static: it starts at 0 and is lost with the process.
     */
    public static int currentQuizAttemptId;
}
