/*
 * Purchase record with type, an optional quiz paper id, title, slug, cover thumbnail, amount paid
 * and purchase time as a string.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchaseDto implements Serializable {
  @SerializedName("id")              public int id;
  @SerializedName("type")            public String type;
  @SerializedName("quiz_paper_id")   public Integer quizPaperId;
  @SerializedName("title")           public String title;
  @SerializedName("slug")            public String slug;
  @SerializedName("cover_thumb_url") public String coverThumbUrl;
  @SerializedName("amount_paid")     public float amountPaid;
  @SerializedName("purchased_at")    public String purchasedAt;

  /**
   * Exact, case-sensitive match, so a null type or "Book" gives false.
   */
  public boolean isBook() { return "book".equals(type); }
}
