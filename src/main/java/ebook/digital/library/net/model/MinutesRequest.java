/*
 * Request body with one whole-minute count, set through the constructor and sent as minutes.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MinutesRequest implements Serializable {
  @SerializedName("minutes") public int minutes;
  public MinutesRequest(int m) { minutes = m; }
}
