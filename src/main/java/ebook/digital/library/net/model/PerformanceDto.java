/*
 * Study performance summary with current streak, overall accuracy, study time in seconds, quiz
 * count and a per-topic accuracy list.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PerformanceDto implements Serializable {
  @SerializedName("current_streak")     public int currentStreak;
  @SerializedName("overall_accuracy")   public int overallAccuracy;
  @SerializedName("study_seconds")      public int studySeconds;
  @SerializedName("quizzes_done")       public int quizzesDone;
  /**
   * Null when absent; each entry pairs a topic name with an integer accuracy.
   */
  @SerializedName("topic_accuracy")     public List<TopicAccuracy> topicAccuracy;

  public static class TopicAccuracy implements Serializable {
    @SerializedName("topic_name") public String topicName;
    @SerializedName("accuracy")   public int accuracy;
  }
}
