/*
 * Generic page wrapper holding a list of T under data and paging metadata under meta; Gson needs
 * the full generic type at parse time to build the T items.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PagedResponse<T> implements Serializable {
  @SerializedName("data") public List<T> data;
  @SerializedName("meta") public PageMeta meta;
}
