// Stand-in for the app's backend: the home tab's sliders and recent content.
package ebook.digital.library.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HomeRoutes {

    static final int RECENT_LIMIT = 10;
    static final Map<String, String> KINDS = Map.of("pdf", "Book", "quiz", "Quiz practice", "test", "Mock test");

    public static void register(Router r, Store s) {
        r.get("sliders", q -> Reply.data(s.list("sliders")));

        // What the user last opened or attempted, newest first, then the newest books not among them.
        r.get("recent-content", q -> {
            JsonArray out = new JsonArray();
            Set<String> seen = new HashSet<>();
            JsonObject user = q.userOrNull();
            JsonArray mine = user == null ? new JsonArray() : s.mine(user, "recent");
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject o = mine.get(i).getAsJsonObject().deepCopy();
                o.addProperty("subtitle", KINDS.get(o.get("type").getAsString()));
                add(out, seen, o);
            }
            JsonArray books = s.list("books");
            for (int i = books.size() - 1; i >= 0; i--) {
                JsonObject book = books.get(i).getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("type", "pdf");
                o.add("id", book.get("slug"));
                o.add("title", book.get("title"));
                o.add("subtitle", book.getAsJsonObject("author").get("name"));
                add(out, seen, o);
            }
            return Reply.data(out);
        });
    }

    static void add(JsonArray out, Set<String> seen, JsonObject item) {
        if (out.size() < RECENT_LIMIT && seen.add(item.get("type").getAsString() + ":" + item.get("id").getAsString())) out.add(item);
    }
}
