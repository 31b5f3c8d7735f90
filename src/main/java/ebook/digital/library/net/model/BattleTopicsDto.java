/*
 * Topic list for battles together with an optional active battle summary, which is null when the
 * reply leaves it out.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BattleTopicsDto implements Serializable {
  @SerializedName("topics") public List<BattleTopicDto> topics;
  @SerializedName("active_battle") public BattleActiveDto activeBattle;
}
