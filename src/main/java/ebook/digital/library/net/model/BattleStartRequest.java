/*
 * Request body carrying only a category id under the category_id key.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BattleStartRequest implements Serializable {
  @SerializedName("category_id") public int categoryId;
}
