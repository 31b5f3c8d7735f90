/*
 * Holds one unread-item count, read as 0 when the key is missing.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnreadCountDto implements Serializable {
    @SerializedName("count")
    public int count;
}
