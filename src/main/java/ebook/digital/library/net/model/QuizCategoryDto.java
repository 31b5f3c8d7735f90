/*
 * A quiz category row with its display name, full and thumbnail image URLs, and the number of
 * topics under it.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizCategoryDto implements Serializable {
    @SerializedName("id") public int id;
    @SerializedName("name") public String name;
    @SerializedName("image_url") public String imageUrl;
    @SerializedName("thumb_url") public String thumbUrl;
    @SerializedName("topics_count") public int topicsCount;
}
