/*
 * Bundles an author record with a page of that author's books and the paging metadata for that
 * list.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AuthorDetailResponse implements Serializable {
  @SerializedName("data") public AuthorDto data;
  @SerializedName("books") public List<BookDto> books;
  @SerializedName("meta") public PageMeta meta;
}
