package ebook.digital.library.item;

import java.util.ArrayList;

/**
 * One answered question for the review list.
 */
public class Review {

    private String id;
    private String question;
    private String image;
    private String rightAnswer;
    private String userAnswer;
    private ArrayList<String> options;
    private String note;

    /**
     * options is stored as given, not copied, so later changes to that list show here.
     */
    public Review(String id, String question, String image, String rightAnswer, String userAnswer,
                  ArrayList<String> options, String note) {
        this.id = id;
        this.question = question;
        this.image = image;
        this.rightAnswer = rightAnswer;
        this.userAnswer = userAnswer;
        // A null options list is accepted and kept as null.
        this.options = options;
        this.note = note;
    }
}
