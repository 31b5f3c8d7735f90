/*
 * Builds an OTP verification body through two factories; each sets purpose and otp, then only the
 * one field that purpose needs, leaving the other null.
 */
package ebook.digital.library.net.model;

public class OtpVerifyRequest {
  public String purpose;        // "password" | "email"
  public String otp;
  public String new_email;      // email only
  public String new_password;   // password only

  /**
   * For example, forEmail("1234", x) yields purpose "email", otp "1234", new_email x and a null
   * new_password.
   */
  public static OtpVerifyRequest forEmail(String otp, String newEmail) {
    OtpVerifyRequest r = new OtpVerifyRequest();
    r.purpose = "email";
    r.otp = otp;
    r.new_email = newEmail;
    return r;
  }

  public static OtpVerifyRequest forPassword(String otp, String newPassword) {
    OtpVerifyRequest r = new OtpVerifyRequest();
    r.purpose = "password";
    r.otp = otp;
    r.new_password = newPassword;
    return r;
  }
}
