/*
 * Category record with id, name, slug and two image links.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryDto implements Serializable {
  @SerializedName("id") public int id;
  @SerializedName("name") public String name;
  @SerializedName("slug") public String slug;
  @SerializedName("image_url") public String imageUrl;
  @SerializedName("thumb_url") public String thumbUrl;
  /**
   * Boxed, so a missing books_count stays null instead of reading as zero.
   */
  @SerializedName("books_count") public Integer booksCount;
}
