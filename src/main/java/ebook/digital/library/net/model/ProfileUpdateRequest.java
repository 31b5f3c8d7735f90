/*
 * Request body with only a name; the unannotated field's own name serves as its JSON key.
 */
package ebook.digital.library.net.model;

public class ProfileUpdateRequest {
  public String name;

  public ProfileUpdateRequest(String name) { this.name = name; }
}
