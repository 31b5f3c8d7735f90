/*
 * Snapshot of one battle as the reply reports it, covering status and host, both players' scores,
 * the current question with its index, total and seconds left, and the outcome flags.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BattleStateDto implements Serializable {
  /**
   * Boxed, so id is null when the reply omits it, while the primitive fields below fall back to
   * zero or false.
   */
  @SerializedName("id") public Integer id;
  @SerializedName("status") public String status;
  @SerializedName("topic") public String topic;
  @SerializedName("host") public String host;
  @SerializedName("can_join") public boolean canJoin;

  @SerializedName("share_url") public String shareUrl;

  /**
   * Each side is its own BattleScoreDto and stays null if its key is absent.
   */
  @SerializedName("you") public BattleScoreDto you;
  @SerializedName("opponent") public BattleScoreDto opponent;
  @SerializedName("question_index") public int questionIndex;
  @SerializedName("total_questions") public int totalQuestions;
  @SerializedName("seconds_left") public int secondsLeft;
  @SerializedName("question") public BattleQuestionDto question;
  @SerializedName("already_answered") public boolean alreadyAnswered;
  @SerializedName("you_disqualified") public boolean youDisqualified;

  @SerializedName("tie") public boolean tie;
  @SerializedName("winner_is_you") public boolean winnerIsYou;
}
