/*
 * Request body carrying a single code string, set through the constructor.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

public class FocusExitRequest {
  @SerializedName("code") public String code;
  public FocusExitRequest(String code) { this.code = code; }
}
