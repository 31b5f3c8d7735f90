/*
 * One study session for the day, with subject, planned minutes, actual minutes once recorded, and
 * a status string.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StudySessionDto implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("subject_name")
    public String subjectName;

    @SerializedName("planned_minutes")
    public int plannedMinutes;

    /**
     * Boxed so it can be null while no actual time is recorded.
     */
    @SerializedName("actual_minutes")
    public Integer actualMinutes;

    @SerializedName("status")
    public String status;
}
