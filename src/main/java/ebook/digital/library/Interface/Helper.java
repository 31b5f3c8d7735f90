/*
 * Declares one callback that receives an error flag, a JSON payload, a type, a message and an
 * attachment, and may throw JSONException.
 */
package ebook.digital.library.Interface;

import org.json.JSONException;
import org.json.JSONObject;

public interface Helper {
    void backResponse(boolean error, JSONObject jsonObject, String type, String message, JSONObject attachment) throws JSONException;
}
