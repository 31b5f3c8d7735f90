// Stand-in for the app's backend: the in-memory state, loaded fresh from /stub-seed.json for each server.
package ebook.digital.library.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class Store {

    // Top-level seed lists by name: "users", "books", "quiz_questions", ...
    public final JsonObject data;
    public final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<Integer, JsonObject> perUser = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public Store(JsonObject data) {
        this.data = data;
    }

    public static Store load() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/stub-seed.json"), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(in).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("stub-seed.json", e);
        }
    }

    // A seed list, created empty if the seed has none.
    public JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    // The first item of a list whose key equals value (compared as strings, so ids and slugs both work).
    public JsonObject find(String list, String key, Object value) {
        for (JsonElement e : list(list)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }

    public JsonObject byId(String list, int id) {
        return find(list, "id", id);
    }

    public int nextId(String list) {
        int max = 0;
        for (JsonElement e : list(list)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    // Gives o the next id of the list and appends it.
    public JsonObject insert(String list, JsonObject o) {
        o.addProperty("id", nextId(list));
        list(list).add(o);
        return o;
    }

    // Per-user state (favourites, purchases, attempts, ...): a list of that name kept for the user.
    public JsonArray mine(JsonObject user, String name) {
        JsonObject m = perUser.computeIfAbsent(user.get("id").getAsInt(), k -> new JsonObject());
        if (!m.has(name)) m.add(name, new JsonArray());
        return m.getAsJsonArray(name);
    }

    // Puts what the user just opened or attempted last in their "recent" list, once (recent-content).
    public void recordRecent(JsonObject user, String type, String id, String title) {
        JsonArray recent = mine(user, "recent");
        for (int i = recent.size() - 1; i >= 0; i--) {
            JsonObject o = recent.get(i).getAsJsonObject();
            if (o.get("type").getAsString().equals(type) && o.get("id").getAsString().equals(id)) recent.remove(i);
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("id", id);
        o.addProperty("title", title);
        recent.add(o);
    }

    public JsonObject userByEmail(String email) {
        for (JsonElement e : list("users")) {
            if (e.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) return e.getAsJsonObject();
        }
        return null;
    }

    public String issueToken(JsonObject user) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), user);
        return t.toString();
    }

    public JsonObject userForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    // The user as UserDto: the stored object without its password.
    public JsonObject userDto(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        return u;
    }
}
