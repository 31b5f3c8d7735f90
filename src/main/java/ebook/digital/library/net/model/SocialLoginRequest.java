/*
 * Request body for signing in through a social provider, carrying the user's name and email, the
 * provider string, that provider's auth id and a device name.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SocialLoginRequest implements Serializable {
    @SerializedName("name") public String name;
    @SerializedName("email") public String email;
    @SerializedName("provider") public String provider;
    @SerializedName("auth_id") public String authId;
    @SerializedName("device_name") public String deviceName;

    /**
     * Every argument is stored as given, with no check; a null value is left out by Gson's default
     * settings.
     */
    public SocialLoginRequest(String name, String email, String provider, String authId, String deviceName) {
        this.name = name;
        this.email = email;
        this.provider = provider;
        this.authId = authId;
        this.deviceName = deviceName;
    }
}
