/*
 * Request body with a single flag, set once through the constructor and sent under
 * reminder_enabled.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApproveRequest implements Serializable {
  @SerializedName("reminder_enabled") public boolean reminderEnabled;
  public ApproveRequest(boolean r) { reminderEnabled = r; }
}
