/*
 * A purchasable subscription plan with title, subtitle, whole-number price, length in days, HTML
 * description, offer details, image and feature flags.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionPlanDto implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("price")
    public int price;

    @SerializedName("duration_days")
    public int durationDays;

    /**
     * Holds raw HTML markup, so it must be rendered as HTML instead of shown as plain text.
     */
    @SerializedName("description_html")
    public String descriptionHtml;

    @SerializedName("offer_text")
    public String offerText;

    @SerializedName("is_in_offer")
    public boolean isInOffer;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("remove_ads")
    public boolean removeAds;

    @SerializedName("is_all_access")
    public boolean isAllAccess;

    /**
     * Nested badge shown for the plan; null if the key is absent.
     */
    @SerializedName("badge")
    public UserBadgeDto badge;
}
