/*
 * Author record parsed from JSON, holding identity, display text, two image links and an optional
 * book count.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthorDto implements Serializable {
  @SerializedName("id") public int id;
  @SerializedName("name") public String name;
  @SerializedName("slug") public String slug;
  @SerializedName("image_url") public String imageUrl;
  @SerializedName("thumb_url") public String thumbUrl;
  @SerializedName("description") public String description;
  @SerializedName("city") public String city;
  /**
   * Boxed, so a reply without books_count leaves it null rather than zero.
   */
  @SerializedName("books_count") public Integer booksCount;
}
