// Stand-in for the app's backend: the user's tasks (list, create, update, done, delete).
package ebook.digital.library.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.List;

public class TaskRoutes {

    static final List<String> FREQUENCIES = List.of("once", "daily", "every_2_days", "every_3_days", "weekly", "custom");
    static final String[] FIELDS = {"description", "deadline_date", "deadline_time", "reminder_start_date", "reminder_time",
            "priority", "category"};

    public static void register(Router r, Store s) {
        r.get("tasks", q -> {
            JsonObject user = q.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("tasks")) {
                if (e.getAsJsonObject().get("user_id").getAsInt() == user.get("id").getAsInt()) out.add(e);
            }
            return Reply.data(out);
        });

        r.post("tasks", q -> {
            JsonObject t = new JsonObject();
            t.addProperty("user_id", q.user().get("id").getAsInt());
            t.addProperty("status", "pending");
            t.add("completed_at", null);
            fill(t, q);
            return Reply.data(s.insert("tasks", t));
        });

        r.put("tasks/{id}", q -> {
            JsonObject t = task(s, q);
            fill(t, q);
            return Reply.data(t);
        });

        r.post("tasks/{id}/done", q -> {
            JsonObject t = task(s, q);
            t.addProperty("status", "completed");
            t.addProperty("completed_at", LocalDateTime.now().withNano(0).toString());
            return Reply.data(t);
        });

        r.delete("tasks/{id}", q -> {
            s.list("tasks").remove(task(s, q));
            return Reply.noContent();
        });
    }

    static void fill(JsonObject t, Req q) {
        String title = q.str("title"), frequency = q.str("frequency");
        if (AuthRoutes.blank(title)) throw Reply.invalid("title", "The title field is required.");
        if (AuthRoutes.blank(q.str("deadline_date"))) throw Reply.invalid("deadline_date", "The deadline date field is required.");
        if (frequency != null && !FREQUENCIES.contains(frequency)) throw Reply.invalid("frequency", "The selected frequency is invalid.");
        boolean reminder = q.body().has("reminder_enabled") && q.body().get("reminder_enabled").getAsBoolean();
        if (reminder && (AuthRoutes.blank(q.str("reminder_start_date")) || AuthRoutes.blank(q.str("reminder_time")))) {
            throw Reply.invalid("reminder_time", "Reminder start date and time are required when reminders are on.");
        }
        t.addProperty("title", title.trim());
        for (String f : FIELDS) t.addProperty(f, AuthRoutes.blank(q.str(f)) ? null : q.str(f));
        t.addProperty("frequency", frequency == null ? "once" : frequency);
        t.add("custom_repeat_days", "custom".equals(frequency) ? q.body().get("custom_repeat_days") : null);
        t.addProperty("reminder_enabled", reminder);
    }

    // The user's task of the path id.
    static JsonObject task(Store s, Req q) {
        JsonObject t = s.byId("tasks", q.paramInt("id"));
        if (t == null || t.get("user_id").getAsInt() != q.user().get("id").getAsInt()) throw Reply.error(404, "Not found.");
        return t;
    }
}
