/*
 * Battle id plus a share link, read from the id and share_url keys.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BattleStartDto implements Serializable {
  @SerializedName("id") public int id;
  @SerializedName("share_url") public String shareUrl;
}
