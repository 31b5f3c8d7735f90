/*
 * Reply that pairs a hash string with the hash name it belongs to.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayuHashDto implements Serializable {
  @SerializedName("hash") public String hash;
  @SerializedName("hash_name") public String hashName;
}
