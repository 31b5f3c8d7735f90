/*
 * Wraps a single user record read from the user key.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MeResponse implements Serializable {
  @SerializedName("user") public UserDto user;
}
