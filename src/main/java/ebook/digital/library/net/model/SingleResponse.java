/*
 * Generic wrapper for responses whose payload sits under data; Gson needs the full parameterized
 * type to fill T.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SingleResponse<T> implements Serializable {
    @SerializedName("data")
    public T data;
}
