/*
 * Request body with a guardian's name, email and phone plus a minute count.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

public class FocusStrictRequest {
  @SerializedName("guardian_name")  public String guardianName;
  @SerializedName("guardian_email") public String guardianEmail;
  @SerializedName("guardian_phone") public String guardianPhone;
  @SerializedName("minutes")        public int minutes;
}
