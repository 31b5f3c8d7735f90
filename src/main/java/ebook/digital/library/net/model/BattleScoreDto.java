/*
 * Per-player scoreboard entry with display name, score and warning count; BattleStateDto holds one
 * for each side.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BattleScoreDto implements Serializable {
  @SerializedName("name") public String name;
  @SerializedName("score") public int score;
  @SerializedName("warnings") public int warnings;
}
