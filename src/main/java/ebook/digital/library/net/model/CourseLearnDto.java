/*
 * Holds only a course's lesson list, read from the lessons key.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CourseLearnDto implements Serializable {
  @SerializedName("lessons") public List<LessonDto> lessons;
}
