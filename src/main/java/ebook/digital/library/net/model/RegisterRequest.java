package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * New account from the register form.
 */
public class RegisterRequest implements Serializable {
    @SerializedName("name") public String name;
    @SerializedName("email") public String email;
    @SerializedName("phone") public String phone;
    @SerializedName("password") public String password;
    @SerializedName("device_name") public String deviceName;

    /**
     * All five are Strings in the order name, email, phone, password, device name, so a swapped
     * pair still compiles.
     */
    public RegisterRequest(String name, String email, String phone, String password, String deviceName) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.password = password;
        this.deviceName = deviceName;
    }
}
