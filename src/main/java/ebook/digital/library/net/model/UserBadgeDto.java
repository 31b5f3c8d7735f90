/*
 * A display badge with text, color and icon strings and the name of its plan.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserBadgeDto implements Serializable {
    @SerializedName("text")
    public String text;
    @SerializedName("color")
    public String color;
    @SerializedName("icon")
    public String icon;
    @SerializedName("plan_name")
    public String planName;
}
