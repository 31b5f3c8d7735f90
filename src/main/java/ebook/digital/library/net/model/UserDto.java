package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user; badge is null when the user has none.
 */
public class UserDto implements Serializable {
    @SerializedName("id") public int id;
    @SerializedName("name") public String name;
    @SerializedName("email") public String email;
    @SerializedName("phone") public String phone;
    @SerializedName("profile_image_url") public String profileImageUrl;
    /**
     * Missing booleans decode as false, so an absent key reads as no subscription and no ads.
     */
    @SerializedName("has_active_subscription") public boolean hasActiveSubscription;
    @SerializedName("should_show_ads") public boolean shouldShowAds;
    @SerializedName("badge") public UserBadgeDto badge;
}
