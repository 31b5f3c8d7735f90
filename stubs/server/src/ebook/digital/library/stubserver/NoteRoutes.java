// Stand-in for the app's backend: AI notes (notes, notes/generate, notes/{id}), sticky notes and the sticky wall.
package ebook.digital.library.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NoteRoutes {

    static final String[] COLORS = {"#FFF38A", "#FFC7D9", "#BDEBC8", "#C7D7FF", "#FFD8A8"};
    static final List<String> REMINDERS = List.of("none", "unlock", "daily", "interval");

    public static void register(Router r, Store s) {
        r.get("notes", q -> {
            JsonObject o = new JsonObject();
            o.add("data", mine(s, q.user(), "notes"));
            o.addProperty("ai_enabled", true);
            return Reply.ok(o);
        });

        // JSON {text, source} or multipart {source, image}; the "AI" is a plain split of the text into sentences.
        r.post("notes/generate", q -> {
            JsonObject u = q.user();
            String type = q.header("Content-Type"), title;
            JsonArray bullets = new JsonArray();
            if (type != null && type.startsWith("multipart/")) {
                Matcher m = Pattern.compile("name=\"image\"; filename=\"([^\"]*)\"")
                        .matcher(new String(q.raw, StandardCharsets.ISO_8859_1));
                if (!m.find()) return Reply.invalid("image", "The image field is required.");
                title = "Notes from " + m.group(1).replaceFirst("\\.[^.]*$", "");
                bullets.add("Picture: " + m.group(1));
            } else {
                String text = q.str("text");
                if (AuthRoutes.blank(text)) return Reply.invalid("text", "The text field is required.");
                for (String part : text.split("[.!?\\n]+")) if (!part.isBlank()) bullets.add(part.trim());
                if (bullets.isEmpty()) bullets.add(text.trim());
                title = bullets.get(0).getAsString();
            }
            JsonObject n = new JsonObject();
            n.addProperty("user_id", u.get("id").getAsInt());
            n.addProperty("title", title.length() > 40 ? title.substring(0, 40).trim() + "…" : title);
            n.add("bullets", bullets);
            s.insert("notes", n);
            JsonObject o = new JsonObject();
            o.add("note", n);
            o.addProperty("message", "Note created.");
            return Reply.created(o);
        });

        r.put("notes/{id}", q -> {
            JsonObject n = owned(s, q, "notes");
            JsonArray bullets = new JsonArray();
            JsonElement b = q.body().get("bullets");
            if (b != null && b.isJsonArray()) for (JsonElement e : b.getAsJsonArray()) if (!e.getAsString().isBlank()) bullets.add(e.getAsString().trim());
            Map<String, String> errors = new LinkedHashMap<>();
            if (AuthRoutes.blank(q.str("title"))) errors.put("title", "The title field is required.");
            if (bullets.isEmpty()) errors.put("bullets", "The bullets field is required.");
            if (!errors.isEmpty()) return Reply.invalid(errors);
            n.addProperty("title", q.str("title").trim());
            n.add("bullets", bullets);
            JsonObject o = new JsonObject();
            o.add("note", n);
            o.addProperty("message", "Note updated.");
            return Reply.ok(o);
        });

        r.delete("notes/{id}", q -> {
            s.list("notes").remove(owned(s, q, "notes"));
            return Reply.noContent();
        });

        r.get("sticky-notes", q -> {
            List<JsonElement> notes = new ArrayList<>();
            mine(s, q.user(), "sticky_notes").forEach(notes::add);
            notes.sort((a, b) -> Boolean.compare(b.getAsJsonObject().get("pinned").getAsBoolean(),
                    a.getAsJsonObject().get("pinned").getAsBoolean()));
            JsonObject o = new JsonObject();
            o.add("data", StubServer.GSON.toJsonTree(notes));
            o.add("colors", StubServer.GSON.toJsonTree(COLORS));
            return Reply.ok(o);
        });

        r.post("sticky-notes", q -> {
            JsonObject n = new JsonObject();
            n.addProperty("user_id", q.user().get("id").getAsInt());
            n.addProperty("shared", false);
            n.addProperty("pinned", false);
            fill(q, n);
            s.insert("sticky_notes", n);
            return new Reply(201, Reply.data(n).body);
        });

        r.put("sticky-notes/{id}", q -> {
            JsonObject n = owned(s, q, "sticky_notes");
            fill(q, n);
            return Reply.data(n);
        });

        r.delete("sticky-notes/{id}", q -> {
            s.list("sticky_notes").remove(owned(s, q, "sticky_notes"));
            return Reply.noContent();
        });

        r.post("sticky-notes/{id}/pin", q -> toggle(owned(s, q, "sticky_notes"), "pinned"));

        r.post("sticky-notes/{id}/public", q -> toggle(owned(s, q, "sticky_notes"), "shared"));

        // Everyone's shared notes, newest first, with the author's name.
        r.get("sticky-wall", q -> {
            JsonArray wall = new JsonArray();
            JsonArray all = s.list("sticky_notes");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject n = all.get(i).getAsJsonObject();
                if (!n.get("shared").getAsBoolean()) continue;
                JsonObject w = new JsonObject();
                w.add("content", n.get("content"));
                w.add("color", n.get("color"));
                w.add("category", n.get("category"));
                w.add("author", s.byId("users", n.get("user_id").getAsInt()).get("name"));
                wall.add(w);
            }
            return Reply.data(wall);
        });
    }

    // StickyNoteRequest into the note, after its checks.
    static void fill(Req q, JsonObject n) {
        String content = q.str("content"), type = q.str("reminder_type") == null ? "none" : q.str("reminder_type");
        Map<String, String> errors = new LinkedHashMap<>();
        if (AuthRoutes.blank(content)) errors.put("content", "The content field is required.");
        else if (content.length() > 200) errors.put("content", "The content field must not be greater than 200 characters.");
        if (!REMINDERS.contains(type)) errors.put("reminder_type", "The selected reminder type is invalid.");
        if (!errors.isEmpty()) throw Reply.invalid(errors);
        String color = q.str("color");
        n.addProperty("content", content.trim());
        n.addProperty("color", color == null || !color.matches("#[0-9A-Fa-f]{6}") ? COLORS[0] : color);
        n.addProperty("category", q.str("category"));
        n.addProperty("reminder_type", type);
        JsonElement times = q.body().get("reminder_times");
        n.add("reminder_times", type.equals("daily") && times != null ? times : new JsonArray());
        n.add("reminder_interval_minutes", type.equals("interval") ? q.body().get("reminder_interval_minutes") : null);
        n.add("reminder_interval_hours", type.equals("interval") ? q.body().get("reminder_interval_hours") : null);
    }

    static Reply toggle(JsonObject n, String key) {
        n.addProperty(key, !n.get(key).getAsBoolean());
        return Reply.data(n);
    }

    static JsonArray mine(Store s, JsonObject user, String list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list(list)) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == user.get("id").getAsInt()) out.add(e);
        }
        return out;
    }

    // The user's own item of the list by the path id; anything else is a 404.
    static JsonObject owned(Store s, Req q, String list) {
        JsonObject n = s.byId(list, q.paramInt("id"));
        if (n == null || n.get("user_id").getAsInt() != q.user().get("id").getAsInt()) throw Reply.error(404, "Not found.");
        return n;
    }
}
