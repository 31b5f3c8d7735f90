/*
 * One question inside an attempt's state, carrying its text, four options, topic and level labels,
 * optional note and image, plus the user's answer, the right answer and the bookmark flag.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizQuestionStateDto implements Serializable {

    @SerializedName("question_id")
    public int questionId;

    @SerializedName("topic_id")
    public int topicId;

    @SerializedName("topic_name")
    public String topicName;

    @SerializedName("level_label")
    public String levelLabel;

    @SerializedName("question")
    public String question;

    @SerializedName("option_a")
    public String optionA;

    @SerializedName("option_b")
    public String optionB;

    @SerializedName("option_c")
    public String optionC;

    @SerializedName("option_d")
    public String optionD;

    @SerializedName("note")
    public String note;

    @SerializedName("image_url")
    public String imageUrl;

    /**
     * Primitive booleans read as false when the key is missing, so a missing is_correct looks the
     * same as a wrong answer.
     */
    @SerializedName("is_correct")
    public boolean isCorrect;

    @SerializedName("is_bookmarked")
    public boolean isBookmarked;

    /**
     * Answers are plain strings; correctAnswerText holds the option text alongside the
     * correctAnswer value.
     */
    @SerializedName("selected_answer")
    public String selectedAnswer;

    @SerializedName("correct_answer")
    public String correctAnswer;

    @SerializedName("correct_answer_text")
    public String correctAnswerText;
}
