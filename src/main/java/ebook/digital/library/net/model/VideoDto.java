/*
 * A video entry with category, slug, title, description, embed URL and thumbnail, plus optional
 * resume point, view count and duration.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoDto implements Serializable {
    @SerializedName("id")
    public int id;

    @SerializedName("category")
    public String category;

    @SerializedName("slug")
    public String slug;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("embed_url")
    public String embedUrl;

    @SerializedName("thumbnail")
    public String thumbnail;

    /**
     * These three fields are boxed and stay null when the server omits them; resume is in seconds,
     * duration in minutes.
     */
    @SerializedName("resume_seconds")
    public Integer resumeSeconds;

    @SerializedName("views")
    public Integer views;

    @SerializedName("duration_minutes")
    public Integer durationMinutes;
}
