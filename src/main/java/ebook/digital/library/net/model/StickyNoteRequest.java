/*
 * Body for creating or editing a sticky note, holding the same content, color, category and
 * reminder fields as StickyNoteDto, without id, shared or pinned.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StickyNoteRequest implements Serializable {
    @SerializedName("content")
    public String content;
    @SerializedName("color")
    public String color;
    @SerializedName("category")
    public String category;
    @SerializedName("reminder_type")
    public String reminderType;
    /**
     * Null intervals are left out by Gson's default settings.
     */
    @SerializedName("reminder_interval_minutes")
    public Integer reminderIntervalMinutes;
    @SerializedName("reminder_interval_hours")
    public Integer reminderIntervalHours;
    @SerializedName("reminder_times")
    public List<String> reminderTimes;
}
