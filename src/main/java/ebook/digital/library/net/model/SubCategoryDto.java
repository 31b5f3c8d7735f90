/*
 * A subcategory under a category, with id, parent id, name, and full and thumbnail image URLs.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubCategoryDto implements Serializable {
    @SerializedName("id") public int id;
    @SerializedName("category_id") public int categoryId;
    @SerializedName("name") public String name;
    @SerializedName("image_url") public String imageUrl;
    @SerializedName("thumb_url") public String thumbUrl;
}
