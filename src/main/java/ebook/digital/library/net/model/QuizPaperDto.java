/*
 * One quiz paper as listed by the server: its category and optional subject, title, duration,
 * question count, marking scheme, price and access flags.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizPaperDto implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("category_id")
    public int categoryId;

    @SerializedName("subject_id")
    public Integer subjectId;

    @SerializedName("title")
    public String title;

    @SerializedName("duration_minutes")
    public int durationMinutes;

    @SerializedName("questions_count")
    public int questionsCount;

    /**
     * Marks are doubles so fractional values such as 0.25 parse; an int field would make Gson fail
     * on them.
     */
    @SerializedName("marks_correct")
    public double marksCorrect;

    @SerializedName("marks_wrong")
    public double marksWrong;

    @SerializedName("price")
    public int price;

    @SerializedName("is_premium")
    public boolean isPremium;

    /**
     * The access fields arrive precomputed from the server, and nothing here derives isLocked from
     * price or isPremium.
     */
    @SerializedName("is_locked")
    public boolean isLocked;

    @SerializedName("access_status")
    public String accessStatus;

    @SerializedName("access_source")
    public String accessSource;
}
