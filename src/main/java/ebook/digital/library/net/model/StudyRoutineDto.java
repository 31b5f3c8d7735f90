/*
 * A suggested study routine for one focus exam, with a daily minute target and a list of topic
 * tasks.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StudyRoutineDto implements Serializable {
    @SerializedName("exam")
    public FocusExamDto exam;

    @SerializedName("daily_minutes_target")
    public int dailyMinutesTarget;

    @SerializedName("tasks")
    public List<Task> tasks;

    /**
     * One suggested task: the topic name, minutes to spend, the user's accuracy on it if known,
     * and a reason string.
     */
    public static class Task implements Serializable {
        @SerializedName("topic_name")
        public String topicName;
        @SerializedName("suggested_minutes")
        public int suggestedMinutes;
        /**
         * Boxed so it can be null when there is no accuracy figure; check before unboxing.
         */
        @SerializedName("accuracy")
        public Integer accuracy;
        @SerializedName("reason")
        public String reason;
    }
}
