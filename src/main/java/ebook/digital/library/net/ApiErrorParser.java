package ebook.digital.library.net;

import com.google.gson.Gson;

import ebook.digital.library.net.model.ApiErrorBody;
import retrofit2.Response;

/**
 * Reads a failed response's JSON error body.
 */
public class ApiErrorParser {

    /** Null when there is no body or it is not JSON. */
    public static ApiErrorBody parse(Response<?> response) {
        try {
            // string() consumes the error body, so it can be read only once. A null body, a read
            // error or bad JSON all end in null.
            return new Gson().fromJson(response.errorBody().string(), ApiErrorBody.class);
        } catch (Exception e) {
            return null;
        }
    }
}
