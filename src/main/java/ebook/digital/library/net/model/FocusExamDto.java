/*
 * Exam entry with a name, a date string, days remaining and daily study hours.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FocusExamDto implements Serializable {
  @SerializedName("id")                public int id;
  @SerializedName("name")              public String name;
  @SerializedName("exam_date")         public String examDate;
  /**
   * Boxed, so it is null when the reply gives no value.
   */
  @SerializedName("days_remaining")    public Integer daysRemaining;
  @SerializedName("daily_study_hours") public double dailyStudyHours;
}
