/*
 * Request body for the actual minutes; the boxed type lets the caller pass null instead of a
 * number.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompleteSessionRequest implements Serializable {
  @SerializedName("actual_minutes") public Integer actualMinutes;
  public CompleteSessionRequest(Integer minutes) { actualMinutes = minutes; }
}
