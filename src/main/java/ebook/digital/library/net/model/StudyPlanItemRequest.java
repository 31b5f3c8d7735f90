/*
 * One routine entry in a study-plan body: subject name, repeat days as integers, start time
 * string, and study and break lengths in minutes.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StudyPlanItemRequest implements Serializable {
    /**
     * Boxed so it can be null, in which case Gson's default settings leave id out of the body.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("subject_name")
    public String subjectName;
    @SerializedName("repeat_days")
    public List<Integer> repeatDays;
    @SerializedName("start_time")
    public String startTime;
    @SerializedName("duration_minutes")
    public int durationMinutes;
    @SerializedName("break_minutes")
    public int breakMinutes;
}
