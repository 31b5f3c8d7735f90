/*
 * Request body that pairs a question id with the chosen answer string, written by Gson under the
 * keys question_id and selected_answer.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizAnswerRequest implements Serializable {
    @SerializedName("question_id")
    public int questionId;

    @SerializedName("selected_answer")
    public String selectedAnswer;

    public QuizAnswerRequest(int questionId, String selectedAnswer) {
        this.questionId = questionId;
        this.selectedAnswer = selectedAnswer;
    }
}
