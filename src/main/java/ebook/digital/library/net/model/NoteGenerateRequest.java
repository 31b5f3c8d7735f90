/*
 * Request body that pairs raw text with a source string, both sent as plain strings.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NoteGenerateRequest implements Serializable {
  @SerializedName("text") public String text;
  @SerializedName("source") public String source;
}
