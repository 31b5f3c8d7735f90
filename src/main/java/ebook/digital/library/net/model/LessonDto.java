/*
 * Lesson entry with a type code, its display label, a title and a completion flag.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LessonDto implements Serializable {
  @SerializedName("id")         public int id;
  @SerializedName("type")       public String type;
  @SerializedName("type_label") public String typeLabel;
  @SerializedName("title")      public String title;
  @SerializedName("completed")  public boolean completed;

  /**
   * Content fields for video, text, quiz paper and book; each stays null when its key is absent,
   * quizPaperId included because it is boxed.
   */
  @SerializedName("video_url")       public String videoUrl;
  @SerializedName("text_content")    public String textContent;
  @SerializedName("quiz_paper_id")   public Integer quizPaperId;
  @SerializedName("book_slug")       public String bookSlug;
}
