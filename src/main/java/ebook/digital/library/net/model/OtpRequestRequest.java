/*
 * Builds an OTP request body through two factories, one per purpose; the fields carry no
 * annotation, so under Gson's default naming their own names are the JSON keys.
 */
package ebook.digital.library.net.model;

public class OtpRequestRequest {
  public String purpose;    // "password" | "email"
  public String new_email;  // email only

  public static OtpRequestRequest forPassword() {
    OtpRequestRequest r = new OtpRequestRequest();
    r.purpose = "password";
    return r;
  }

  /**
   * Also fills new_email, which forPassword leaves null.
   */
  public static OtpRequestRequest forEmail(String newEmail) {
    OtpRequestRequest r = new OtpRequestRequest();
    r.purpose = "email";
    r.new_email = newEmail;
    return r;
  }
}
