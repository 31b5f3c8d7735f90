/*
 * List response for sticky notes: the notes under data plus the available color strings under
 * colors.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StickyNotesResponse implements Serializable {
    @SerializedName("data") public List<StickyNoteDto> data;
    @SerializedName("colors") public List<String> colors;
}
