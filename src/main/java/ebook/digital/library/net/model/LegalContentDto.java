/*
 * Holds one block of text read from the content key.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LegalContentDto implements Serializable {
  @SerializedName("content") public String content;
}
