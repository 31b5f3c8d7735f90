/*
 * Holds the legacy API endpoint base and the action names used with it.
 */
package ebook.digital.library.util;

public class RestAPI {
    public static final String BASE_URL = "https://library-api.example/";

    /**
     * Endpoints are formed by appending an action name to URL.
     */
    public static final String URL = BASE_URL + "/api.php?";
    public static final String get_books = "get_books";
    public static final String get_Quizcategory = "get_quizcategory";
    public static final String get_QuizSubcategory = "get_quizsubcategory";
    public static final String get_quiz_Question = "get_quiz_Question";
    public static final String get_QuizSubjects = "get_quiz_subjects";
    public static final String get_bookSubjects = "get_book_subjects";
    public static final String get_quiz_subjects_chapter = "get_quiz_subjects_chapter";
    public static final String get_bookcategory = "get_bookcategory";
    public static final String get_BookSubcategory = "get_booksubcategory";
    public static final String get_book_subjects_chapter = "get_book_subjects_chapter";


    /**
     * The payment verification endpoint is URL followed by the action name; unlike the other
     * fields here it is not final.
     */
    public static String API_insert_payment_verification = URL + "insert_payment_verification";

}
