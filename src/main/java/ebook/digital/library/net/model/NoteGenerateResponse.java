/*
 * Reply pairing a note under the note key with a message string.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NoteGenerateResponse implements Serializable {
  @SerializedName("note") public NoteDto note;
  @SerializedName("message") public String message;
}
