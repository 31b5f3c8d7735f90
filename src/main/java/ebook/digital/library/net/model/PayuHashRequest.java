/*
 * Request body with a hash name, a hash string and a post_salt value, all three set once through
 * the constructor and sent under snake_case keys.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayuHashRequest implements Serializable {
  @SerializedName("hash_name") public String hashName;
  @SerializedName("hash_string") public String hashString;
  @SerializedName("post_salt") public String postSalt;

  public PayuHashRequest(String hashName, String hashString, String postSalt) {
    this.hashName = hashName;
    this.hashString = hashString;
    this.postSalt = postSalt;
  }
}
