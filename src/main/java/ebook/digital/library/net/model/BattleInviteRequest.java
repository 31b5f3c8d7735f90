/*
 * Request body with a single identifier string, sent under the identifier key.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BattleInviteRequest implements Serializable {
  @SerializedName("identifier") public String identifier;
}
