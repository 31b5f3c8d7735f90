/*
 * Bundles a category record with a page of its books and the paging metadata for that list.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CategoryDetailResponse implements Serializable {
  @SerializedName("data")  public CategoryDto data;
  @SerializedName("books") public List<BookDto> books;
  @SerializedName("meta")  public PageMeta meta;
}
