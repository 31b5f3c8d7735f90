/*
 * A task as stored on the server, with title, description, category, priority, status, repeat
 * frequency, reminder start and time, deadline, completion time and custom repeat days.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaskDto implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("category")
    public String category;
    @SerializedName("priority")
    public String priority;
    @SerializedName("status")
    public String status;
    @SerializedName("frequency")
    public String frequency;
    /**
     * Dates and times stay strings exactly as the server sends them; nothing here parses or checks
     * their format.
     */
    @SerializedName("reminder_start_date")
    public String reminderStartDate;
    @SerializedName("reminder_time")
    public String reminderTime;
    @SerializedName("deadline_date")
    public String deadlineDate;
    @SerializedName("deadline_time")
    public String deadlineTime;
    /**
     * Holds a timestamp string, null while the JSON gives none.
     */
    @SerializedName("completed_at")
    public String completedAt;
    @SerializedName("reminder_enabled")
    public boolean reminderEnabled;
    /**
     * Day numbers for custom repeats; the list may be null when the key is absent.
     */
    @SerializedName("custom_repeat_days")
    public List<Integer> customRepeatDays;
}
