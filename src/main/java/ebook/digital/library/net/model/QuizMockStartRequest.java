/*
 * Request body for starting a mock quiz in a category, optionally narrowed to one subject, with a
 * question count and a duration in minutes.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizMockStartRequest implements Serializable {
    @SerializedName("category_id")
    public int categoryId;

    /**
     * Boxed so it can be null; with Gson's default settings a null value leaves subject_id out of
     * the JSON body.
     */
    @SerializedName("subject_id")
    public Integer subjectId;

    @SerializedName("count")
    public int count;

    @SerializedName("duration_minutes")
    public int durationMinutes;

    public QuizMockStartRequest(int categoryId, Integer subjectId, int count, int durationMinutes) {
        this.categoryId = categoryId;
        this.subjectId = subjectId;
        this.count = count;
        this.durationMinutes = durationMinutes;
    }
}
