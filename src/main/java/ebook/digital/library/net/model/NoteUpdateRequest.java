/*
 * Request body with a note's title and bullet list, matching NoteDto's fields minus the id.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NoteUpdateRequest implements Serializable {
  @SerializedName("title") public String title;
  @SerializedName("bullets") public List<String> bullets;
}
