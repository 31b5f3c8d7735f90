// Stand-in for the app's backend: one request with its path params, query, JSON body and bearer user.
package ebook.digital.library.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Req {

    public final String method;
    public final String path;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, String> query;
    public final Headers headers;
    public final byte[] raw;
    public final Store store;
    private JsonObject body;

    Req(String method, String path, Map<String, String> query, Headers headers, byte[] raw, Store store) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.raw = raw;
        this.store = store;
    }

    public String param(String name) { return params.get(name); }

    // An id segment that is not a number is a 404, like an unknown id.
    public int paramInt(String name) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (NumberFormatException e) {
            throw Reply.error(404, "Not found.");
        }
    }

    public String query(String name) { return query.get(name); }

    public int queryInt(String name, int def) {
        try {
            return Integer.parseInt(query.get(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public String header(String name) { return headers.getFirst(name); }

    // The JSON body as an object; empty when there is none or it is not JSON (e.g. multipart).
    public JsonObject body() {
        if (body == null) {
            body = new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) body = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
            }
        }
        return body;
    }

    // A body field as a string, null when absent or null.
    public String str(String key) {
        JsonElement e = body().get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public String token() {
        String h = header("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
    }

    public JsonObject userOrNull() { return store.userForToken(token()); }

    // The bearer token's user; a missing or unknown token ends the request with 401.
    public JsonObject user() {
        JsonObject u = userOrNull();
        if (u == null) throw Reply.error(401, "Unauthenticated.");
        return u;
    }
}
