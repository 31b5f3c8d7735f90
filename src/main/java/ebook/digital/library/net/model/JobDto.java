/*
 * Job listing with title, organization, required qualification, a last date and an apply link.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JobDto implements Serializable {
  @SerializedName("id")            public int id;
  @SerializedName("title")         public String title;
  @SerializedName("organization")  public String organization;
  @SerializedName("qualification") public String qualification;
  /**
   * Kept as a plain string; no date parsing happens here.
   */
  @SerializedName("last_date")     public String lastDate;
  @SerializedName("apply_url")     public String applyUrl;
}
