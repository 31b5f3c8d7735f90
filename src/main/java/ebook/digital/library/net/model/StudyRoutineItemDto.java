/*
 * One saved routine item, holding the same fields as StudyPlanItemRequest but with a required int
 * id.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StudyRoutineItemDto implements Serializable {
    @SerializedName("id")
    public int id;

    @SerializedName("subject_name")
    public String subjectName;

    @SerializedName("repeat_days")
    public List<Integer> repeatDays;

    @SerializedName("start_time")
    public String startTime;

    /**
     * Both lengths are whole minutes and read as 0 when the key is missing.
     */
    @SerializedName("duration_minutes")
    public int durationMinutes;

    @SerializedName("break_minutes")
    public int breakMinutes;
}
