/*
 * Brief battle summary of id, topic and status text, used as the active_battle entry in
 * BattleTopicsDto.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BattleActiveDto implements Serializable {
  @SerializedName("id") public int id;
  @SerializedName("topic") public String topic;
  @SerializedName("status") public String status;
}
