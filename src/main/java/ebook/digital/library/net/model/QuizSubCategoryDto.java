/*
 * A subcategory within a quiz category, linked back through categoryId, with name, full and
 * thumbnail image URLs, and a chapter count.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizSubCategoryDto implements Serializable {
    @SerializedName("id") public int id;
    @SerializedName("category_id") public int categoryId;
    @SerializedName("name") public String name;
    @SerializedName("image_url") public String imageUrl;
    @SerializedName("thumb_url") public String thumbUrl;
    @SerializedName("chapters_count") public int chaptersCount;
}
