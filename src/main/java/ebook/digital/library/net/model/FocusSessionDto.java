/*
 * Focus session record with a guardian name, length in minutes, end time, delivery flags for
 * WhatsApp and email, and a tracking link.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

public class FocusSessionDto {
  @SerializedName("id")             public int id;
  @SerializedName("guardian_name")  public String guardianName;
  @SerializedName("minutes")        public int minutes;
  /**
   * Parsed as a long number rather than as a date string.
   */
  @SerializedName("ends_at")        public long endsAt;
  @SerializedName("ended")          public boolean ended;
  @SerializedName("whatsapp_sent")  public boolean whatsappSent;
  @SerializedName("email_sent")     public boolean emailSent;
  @SerializedName("track_url")      public String trackUrl;
}
