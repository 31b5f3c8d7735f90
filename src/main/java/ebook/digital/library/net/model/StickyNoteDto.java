/*
 * A sticky note as returned by the server, with content, color, category, shared and pinned flags,
 * and its reminder settings.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StickyNoteDto implements Serializable {
    @SerializedName("id") public int id;
    @SerializedName("content") public String content;
    @SerializedName("color") public String color;
    @SerializedName("category") public String category;
    @SerializedName("shared") public boolean shared;
    @SerializedName("pinned") public boolean pinned;
    @SerializedName("reminder_type") public String reminderType;
    /**
     * Reminder settings are independent fields: a type string, a list of time strings, and boxed
     * minute and hour intervals.
     */
    @SerializedName("reminder_times") public List<String> reminderTimes;
    /**
     * Boxed so either interval can be null when it does not apply; nothing here checks that they
     * agree with reminderType.
     */
    @SerializedName("reminder_interval_minutes") public Integer reminderIntervalMinutes;
    @SerializedName("reminder_interval_hours") public Integer reminderIntervalHours;
}
