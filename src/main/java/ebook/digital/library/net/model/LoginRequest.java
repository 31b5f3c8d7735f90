package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Email and password sign-in.
 */
public class LoginRequest implements Serializable {
    /**
     * The JSON keys come from SerializedName, so renaming a Java field leaves the request
     * unchanged.
     */
    @SerializedName("email") public String email;
    @SerializedName("password") public String password;
    @SerializedName("device_name") public String deviceName;

    public LoginRequest(String email, String password, String deviceName) {
        this.email = email;
        this.password = password;
        this.deviceName = deviceName;
    }
}
