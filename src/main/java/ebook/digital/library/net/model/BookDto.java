/*
 * Book record parsed from JSON, covering price and premium flags, file and cover links, ratings
 * and views, the nested category and author, per-language editions, and the caller's access state.
 * The two format checks look only at the extension of fileUrl, so pdfUrl and the language editions
 * have no effect on them.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookDto implements Serializable {
  @SerializedName("id")              public int id;
  @SerializedName("title")           public String title;
  @SerializedName("slug")            public String slug;
  @SerializedName("price")           public int price;
  @SerializedName("is_premium")      public boolean isPremium;
  @SerializedName("file_url")        public String fileUrl;
  @SerializedName("cover_url")       public String coverUrl;
  @SerializedName("cover_thumb_url") public String coverThumbUrl;
  @SerializedName("featured")        public boolean featured;
  @SerializedName("rating")          public float  rating;
  @SerializedName("rating_count")    public int    ratingCount;
  @SerializedName("views")           public int    views;
  @SerializedName("description")     public String description;
  @SerializedName("pdf_url")         public String pdfUrl;
  @SerializedName("category")        public CategoryDto category;
  @SerializedName("author")          public AuthorDto author;
  @SerializedName("languages")       public List<BookLanguageDto> languages;

  @SerializedName("is_locked")       public boolean isLocked;
  @SerializedName("access_status")   public String accessStatus;
  @SerializedName("access_source")   public String accessSource;

  /**
   * Lower-cases before matching, so "Guide.PDF" counts as a PDF while "guide.pdf?v=2" does not,
   * because query text follows the extension; a null fileUrl gives false, and any other extension
   * makes both checks false.
   */
  public boolean isPdf()  { return fileUrl != null && fileUrl.toLowerCase().endsWith(".pdf");  }
  public boolean isEpub() { return fileUrl != null && fileUrl.toLowerCase().endsWith(".epub"); }
}
