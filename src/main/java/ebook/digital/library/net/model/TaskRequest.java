/*
 * Body for creating or editing a task, carrying the same editable fields as TaskDto but without
 * id, status or completedAt.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaskRequest implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("category")
    public String category;
    @SerializedName("priority")
    public String priority;
    /**
     * Deadline and reminder values are sent as raw strings, so callers must format them as the
     * server expects.
     */
    @SerializedName("deadline_date")
    public String deadlineDate;
    @SerializedName("deadline_time")
    public String deadlineTime;
    @SerializedName("reminder_enabled")
    public boolean reminderEnabled;
    @SerializedName("reminder_start_date")
    public String reminderStartDate;
    @SerializedName("reminder_time")
    public String reminderTime;
    @SerializedName("frequency")
    public String frequency;
    /**
     * A null list is left out of the body by Gson's default settings.
     */
    @SerializedName("custom_repeat_days")
    public List<Integer> customRepeatDays;
}
