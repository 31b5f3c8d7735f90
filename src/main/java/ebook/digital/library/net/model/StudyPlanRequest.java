/*
 * Study-plan body with a title, a reminder switch and the list of item entries.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StudyPlanRequest implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("reminder_enabled")
    public boolean reminderEnabled;
    @SerializedName("items")
    public List<StudyPlanItemRequest> items;
}
