package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Paging details of a list response.
 */
public class PageMeta implements Serializable {
    /**
     * A key missing from the reply leaves Gson's 0, so an absent meta reads as page 0 of 0.
     */
    @SerializedName("current_page") public int currentPage;
    @SerializedName("last_page") public int lastPage;
    @SerializedName("per_page") public int perPage;
    @SerializedName("total") public int total;
}
