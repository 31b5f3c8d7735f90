/*
 * Request body that submits one chosen option string for the battle question at the given index.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BattleAnswerRequest implements Serializable {
  @SerializedName("question_index") public int questionIndex;
  @SerializedName("option") public String option;
}
