/*
 * A saved study routine with its title, type and status strings, reminder flag and the item rows
 * it contains.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StudyPlanRoutineDto implements Serializable {
    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("type")
    public String type;

    @SerializedName("status")
    public String status;

    @SerializedName("reminder_enabled")
    public boolean reminderEnabled;

    @SerializedName("items")
    public List<StudyRoutineItemDto> items;
}
