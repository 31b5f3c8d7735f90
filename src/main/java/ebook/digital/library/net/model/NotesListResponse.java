/*
 * List of notes under data plus an ai_enabled flag, which reads false when absent.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NotesListResponse implements Serializable {
  @SerializedName("data") public List<NoteDto> data;
  @SerializedName("ai_enabled") public boolean aiEnabled;
}
