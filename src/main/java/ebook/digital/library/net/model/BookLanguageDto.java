/*
 * One language edition of a book, with its own title and file link.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookLanguageDto implements Serializable {
  @SerializedName("language") public String language;
  @SerializedName("title")    public String title;
  @SerializedName("file_url") public String fileUrl;

  /**
   * Same suffix test as BookDto, applied to this edition's own fileUrl; a null link makes both
   * checks return false.
   */
  public boolean isPdf()  { return fileUrl != null && fileUrl.toLowerCase().endsWith(".pdf");  }
  public boolean isEpub() { return fileUrl != null && fileUrl.toLowerCase().endsWith(".epub"); }
}
