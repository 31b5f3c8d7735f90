/*
 * A quiz attempt as the server reports it: the paper, category, subcategory, subject or topic it
 * was started from, its mode, its question count and whether it is complete.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizAttemptDto implements Serializable {
    @SerializedName("id")
    public int id;
    /**
     * Boxed Integer fields stay null when the key is absent or null, so callers must null-check
     * them; the int and boolean fields fall back to 0 and false instead.
     */
    @SerializedName("quiz_paper_id")
    public Integer quizPaperId;
    @SerializedName("category_id")
    public Integer categoryId;
    @SerializedName("subcategory_id")
    public Integer subcategoryId;
    @SerializedName("subject_id")
    public Integer subjectId;
    @SerializedName("time_limit_seconds")
    public Integer timeLimitSeconds;
    @SerializedName("topic_id")
    public Integer topicId;
    @SerializedName("mode")
    public String mode;
    @SerializedName("total_questions")
    public int totalQuestions;
    @SerializedName("is_complete")
    public boolean isComplete;
}
