/*
 * One battle question: its text plus a map from option keys to option labels.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class BattleQuestionDto implements Serializable {
  @SerializedName("text") public String text;
  @SerializedName("options") public Map<String, String> options;
}
