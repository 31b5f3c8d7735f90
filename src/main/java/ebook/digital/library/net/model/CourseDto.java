/*
 * Course record covering listing details, enrollment state, counts and, where the reply includes
 * them, learning goals, requirements and a lesson list.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CourseDto implements Serializable {
  @SerializedName("id")          public int id;
  @SerializedName("slug")        public String slug;
  @SerializedName("title")       public String title;
  @SerializedName("teacher")     public String teacher;
  @SerializedName("description") public String description;
  @SerializedName("thumbnail")   public String thumbnail;
  @SerializedName("category")    public String category;
  @SerializedName("level")       public String level;
  @SerializedName("enrolled")    public boolean enrolled;

  /**
   * Boxed counts stay null when the reply omits them, unlike enrolled, which falls back to false.
   */
  @SerializedName("lessons_count")  public Integer lessonsCount;
  @SerializedName("students_count") public Integer studentsCount;

  /**
   * These lists are null, not empty, when their keys are absent.
   */
  @SerializedName("what_you_learn") public List<String>    whatYouLearn;
  @SerializedName("requirements")   public List<String>    requirements;
  @SerializedName("lessons")        public List<LessonDto> lessons;
}
