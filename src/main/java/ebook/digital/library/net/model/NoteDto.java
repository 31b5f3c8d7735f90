/*
 * Study note with an id, a title and its body as a list of bullet strings, which is null if
 * absent.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A study note. */
public class NoteDto implements Serializable {
  @SerializedName("id") public int id;
  @SerializedName("title") public String title;
  @SerializedName("bullets") public List<String> bullets;
}
