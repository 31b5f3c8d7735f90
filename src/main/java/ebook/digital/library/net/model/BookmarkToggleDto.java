/*
 * Bookmark state returned after a toggle, held as one boolean.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

public class BookmarkToggleDto {
  @SerializedName("bookmarked") public boolean bookmarked;
}
