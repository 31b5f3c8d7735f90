package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Error body: {"message": "...", "errors": {"field": ["..."]}}.
 */
public class ApiErrorBody {
    @SerializedName("message") public String message;
    @SerializedName("errors") public Map<String, List<String>> errors;

    /** The first field error, else the message. */
    public String firstError() {
        // Fields are taken in the map's order; a null or empty list is skipped.
        if (errors != null) {
            for (List<String> list : errors.values()) {
                if (list != null && !list.isEmpty()) return list.get(0);
            }
        }
        // Null when there are no field errors and no message.
        return message;
    }
}
