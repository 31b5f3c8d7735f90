/*
 * The user's reading position in one book: the nested book, current page, optional total, percent
 * complete and last-update timestamp string.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReadingProgressDto implements Serializable {
    @SerializedName("book")
    public BookDto book;

    @SerializedName("current_page")
    public int currentPage;

    /**
     * Boxed and may be null, so page arithmetic must check it first.
     */
    @SerializedName("total_pages")
    public Integer totalPages;

    @SerializedName("percent_complete")
    public int percentComplete;

    @SerializedName("updated_at")
    public String updatedAt;
}
