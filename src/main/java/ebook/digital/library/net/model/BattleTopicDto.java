/*
 * One selectable battle topic with its id, name and number of questions.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BattleTopicDto implements Serializable {
  @SerializedName("id") public int id;
  @SerializedName("name") public String name;
  @SerializedName("questions_count") public int questionsCount;
}
