/*
 * Reply wrapping reading progress under data: current page, optional total pages and a completion
 * percent.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProgressResponse implements Serializable {
  @SerializedName("data") public ProgressData data;

  public static class ProgressData implements Serializable {
    @SerializedName("current_page") public int currentPage;
    /**
     * Boxed, so it is null when the reply omits it.
     */
    @SerializedName("total_pages") public Integer totalPages;
    @SerializedName("percent_complete") public int percentComplete;
  }
}
