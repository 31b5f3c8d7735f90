/*
 * Request body holding one email address, set through the constructor and sent under the email
 * key.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ForgotPasswordRequest implements Serializable {
  @SerializedName("email") public String email;
  public ForgotPasswordRequest(String e) { email = e; }
}
