/*
 * Parsed authentication reply that pairs a token string with the user record sent alongside it.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthResponse implements Serializable {
  @SerializedName("token") public String token;
  @SerializedName("user") public UserDto user;
}
