/*
 * A note shown on a shared wall, with content, color, category and author name.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WallNoteDto implements Serializable {
    @SerializedName("content") public String content;
    @SerializedName("color") public String color;
    @SerializedName("category") public String category;
    @SerializedName("author") public String author;
}
