// Stand-in for the app's backend: an HTTP status with a JSON body; handlers return it or throw it.
package ebook.digital.library.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

public class Reply extends RuntimeException {

    public final int status;
    public final Object body;

    public Reply(int status, Object body) {
        super(null, null, false, false);
        this.status = status;
        this.body = body;
    }

    public static Reply ok(Object body) { return new Reply(200, body); }

    public static Reply created(Object body) { return new Reply(201, body); }

    public static Reply noContent() { return new Reply(204, null); }

    // {"data": value}, the SingleResponse / PagedResponse wrapper.
    public static Reply data(Object value) {
        JsonObject o = new JsonObject();
        o.add("data", StubServer.GSON.toJsonTree(value));
        return ok(o);
    }

    public static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return new Reply(status, o);
    }

    // 422 {"message": first error, "errors": {"field": ["..."]}}.
    public static Reply invalid(Map<String, String> errors) {
        Reply r = error(422, errors.values().iterator().next());
        JsonObject e = new JsonObject();
        for (Map.Entry<String, String> en : errors.entrySet()) {
            JsonArray a = new JsonArray();
            a.add(en.getValue());
            e.add(en.getKey(), a);
        }
        ((JsonObject) r.body).add("errors", e);
        return r;
    }

    public static Reply invalid(String field, String message) {
        return invalid(Map.of(field, message));
    }
}
