/*
 * A quiz topic tied to its category, subcategory and subject, with its question count, titles,
 * images and an optional time limit.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizTopicDto implements Serializable {
    @SerializedName("id") public int id;
    @SerializedName("category_id") public int categoryId;
    @SerializedName("lang") public int lang;
    @SerializedName("subcategory_id") public int subcategoryId;
    @SerializedName("subject_id") public int subjectId;
    @SerializedName("questions_count") public int questionsCount;
    @SerializedName("title") public String title;
    @SerializedName("subtitle") public String subtitle;
    @SerializedName("image_url") public String imageUrl;
    @SerializedName("thumb_url") public String thumbUrl;
    /**
     * Boxed so a missing limit stays null; it is in minutes, while attempt DTOs carry
     * time_limit_seconds.
     */
    @SerializedName("time_limit_minutes") public Integer timeLimitMinutes;
}
