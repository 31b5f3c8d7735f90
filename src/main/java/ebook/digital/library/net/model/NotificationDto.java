/*
 * Notification record with type, title, body, read flag, creation time as a string and an optional
 * target payload.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationDto implements Serializable {
  @SerializedName("id") public int id;
  @SerializedName("type") public String type;
  @SerializedName("title") public String title;
  @SerializedName("body") public String body;
  @SerializedName("is_read") public boolean isRead;
  @SerializedName("created_at") public String createdAt;
  /**
   * Null when the reply has no data object.
   */
  @SerializedName("data") public Data data;

  /** Target payload attached to a notification. */
  public static class Data implements Serializable {
    /**
     * Each field here is a String or a boxed Integer, so it stays null when its key is missing,
     * which lets callers tell an absent target id apart from zero.
     */
    @SerializedName("target_type") public String targetType;
    @SerializedName("target_id") public Integer targetId;
    @SerializedName("target_title") public String targetTitle;
    @SerializedName("target_sub_id") public Integer targetSubId;
    @SerializedName("external_link") public String externalLink;
    @SerializedName("image_url") public String imageUrl;
  }
}
