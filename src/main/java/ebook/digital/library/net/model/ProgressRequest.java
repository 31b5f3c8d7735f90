/*
 * Request body with the current page and an optional total page count.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProgressRequest implements Serializable {
  @SerializedName("current_page") public int currentPage;
  @SerializedName("total_pages") public Integer totalPages;
  /**
   * The boxed total lets a caller pass null instead of a page count, while currentPage must always
   * be a number.
   */
  public ProgressRequest(int currentPage, Integer totalPages) {
    this.currentPage = currentPage;
    this.totalPages = totalPages;
  }
}
