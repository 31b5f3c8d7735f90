/*
 * Study-plan index payload that pairs today's study sessions with the user's routines.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StudyPlanIndexDto implements Serializable {
    @SerializedName("todays_sessions")
    public List<StudySessionDto> todaysSessions;

    @SerializedName("routines")
    public List<StudyPlanRoutineDto> routines;
}
