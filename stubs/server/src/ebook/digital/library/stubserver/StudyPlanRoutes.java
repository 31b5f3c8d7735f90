// Stand-in for the app's backend: study-plan routines (custom, AI draft, approve, archive) and today's sessions.
package ebook.digital.library.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;

public class StudyPlanRoutes {

    public static void register(Router r, Store s) {
        r.get("study-plan", q -> {
            JsonObject user = q.user();
            JsonObject o = new JsonObject();
            o.add("todays_sessions", todaysSessions(s, user));
            JsonArray routines = new JsonArray();
            for (JsonElement e : s.list("study_plans")) {
                if (isMine(e, user) && "active".equals(e.getAsJsonObject().get("status").getAsString())) routines.add(e);
            }
            o.add("routines", routines);
            return Reply.data(o);
        });

        r.post("study-plan/custom", q -> {
            JsonObject p = new JsonObject();
            p.addProperty("user_id", q.user().get("id").getAsInt());
            p.addProperty("type", "custom");
            p.addProperty("status", "active");
            fill(s, p, q);
            return Reply.data(s.insert("study_plans", p));
        });

        r.put("study-plan/{id}", q -> {
            JsonObject p = plan(s, q);
            fill(s, p, q);
            return Reply.data(p);
        });

        // The AI stand-in: a draft routine with one daily slot per English subject of the chosen exam.
        r.post("study-plan/ai", q -> {
            JsonObject user = q.user();
            JsonObject exam = s.byId("quiz_categories", q.body().has("quiz_category_id") ? q.body().get("quiz_category_id").getAsInt() : 0);
            if (exam == null) return Reply.invalid("quiz_category_id", "The selected quiz category id is invalid.");
            JsonArray items = new JsonArray();
            int id = nextItemId(s), start = 6 * 60;
            for (JsonElement e : s.list("quiz_subjects")) {
                JsonObject subject = e.getAsJsonObject();
                if (subject.get("category_id").getAsInt() != exam.get("id").getAsInt()
                        || (subject.has("lang") && subject.get("lang").getAsInt() != 1)) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", id++);
                item.addProperty("subject_name", subject.get("title").getAsString());
                JsonArray days = new JsonArray();
                for (int d = 0; d < 7; d++) days.add(d);
                item.add("repeat_days", days);
                item.addProperty("start_time", String.format("%02d:%02d", start / 60, start % 60));
                item.addProperty("duration_minutes", 45);
                item.addProperty("break_minutes", 15);
                items.add(item);
                start += 60;
            }
            if (items.isEmpty()) return Reply.error(422, "This exam has no subjects to plan yet.");
            JsonObject p = new JsonObject();
            p.addProperty("user_id", user.get("id").getAsInt());
            p.addProperty("title", exam.get("name").getAsString() + " study plan");
            p.addProperty("type", "ai");
            p.addProperty("status", "draft");
            p.addProperty("reminder_enabled", false);
            p.add("items", items);
            return Reply.data(s.insert("study_plans", p));
        });

        r.post("study-plan/{id}/approve", q -> {
            JsonObject p = plan(s, q);
            p.addProperty("status", "active");
            p.addProperty("reminder_enabled", q.body().has("reminder_enabled") && q.body().get("reminder_enabled").getAsBoolean());
            return Reply.data(p);
        });

        r.post("study-plan/{id}/archive", q -> {
            JsonObject p = plan(s, q);
            p.addProperty("status", "archived");
            return Reply.data(p);
        });

        r.post("study-plan/sessions/{id}/start", q -> {
            JsonObject session = session(s, q);
            if (!"pending".equals(session.get("status").getAsString())) return Reply.error(422, "This session has already been started.");
            session.addProperty("status", "in_progress");
            session.addProperty("started_at", System.currentTimeMillis());
            return Reply.data(session);
        });

        r.post("study-plan/sessions/{id}/complete", q -> {
            JsonObject session = session(s, q);
            if (!"in_progress".equals(session.get("status").getAsString())) return Reply.error(422, "Start the session first.");
            JsonElement actual = q.body().get("actual_minutes");
            long elapsed = System.currentTimeMillis() - session.get("started_at").getAsLong();
            session.addProperty("actual_minutes", actual != null && !actual.isJsonNull() ? actual.getAsInt() : (int) Math.max(1, (elapsed + 30_000) / 60_000));
            session.addProperty("status", "completed");
            return Reply.data(session);
        });
    }

    // Today's session of every item of the user's active routines that repeats on today (0 = Sunday), made on first sight.
    static JsonArray todaysSessions(Store s, JsonObject user) {
        String today = LocalDate.now().toString();
        int weekday = LocalDate.now().getDayOfWeek().getValue() % 7;
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("study_plans")) {
            if (!isMine(e, user) || !"active".equals(e.getAsJsonObject().get("status").getAsString())) continue;
            for (JsonElement i : e.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                if (!item.getAsJsonArray("repeat_days").contains(new JsonPrimitive(weekday))) continue;
                JsonObject session = null;
                for (JsonElement x : s.list("study_sessions")) {
                    JsonObject o = x.getAsJsonObject();
                    if (o.get("item_id").getAsInt() == item.get("id").getAsInt() && today.equals(o.get("date").getAsString())) session = o;
                }
                if (session == null) {
                    session = new JsonObject();
                    session.addProperty("user_id", user.get("id").getAsInt());
                    session.addProperty("item_id", item.get("id").getAsInt());
                    session.addProperty("date", today);
                    session.addProperty("status", "pending");
                    session.add("actual_minutes", null);
                    s.insert("study_sessions", session);
                }
                session.add("subject_name", item.get("subject_name"));
                session.add("planned_minutes", item.get("duration_minutes"));
                out.add(session);
            }
        }
        return out;
    }

    // Title and reminder from the body; items with a known id keep it, the others get new ones, absent ones go.
    static void fill(Store s, JsonObject p, Req q) {
        String title = q.str("title");
        if (AuthRoutes.blank(title)) throw Reply.invalid("title", "The title field is required.");
        JsonArray sent = q.body().has("items") && q.body().get("items").isJsonArray() ? q.body().getAsJsonArray("items") : new JsonArray();
        if (sent.isEmpty()) throw Reply.invalid("items", "Add at least one subject.");
        JsonArray old = p.has("items") ? p.getAsJsonArray("items") : new JsonArray();
        JsonArray items = new JsonArray();
        int next = nextItemId(s);
        for (JsonElement e : sent) {
            JsonObject in = e.getAsJsonObject();
            if (!in.has("subject_name") || in.get("subject_name").isJsonNull() || AuthRoutes.blank(in.get("subject_name").getAsString())
                    || !in.has("duration_minutes") || in.get("duration_minutes").getAsInt() <= 0
                    || !in.has("repeat_days") || in.getAsJsonArray("repeat_days").isEmpty()) {
                throw Reply.invalid("items", "Every subject needs a name, minutes and at least one day.");
            }
            int id = next;
            JsonElement given = in.get("id");
            for (JsonElement o : old) {
                if (given != null && !given.isJsonNull() && o.getAsJsonObject().get("id").getAsInt() == given.getAsInt()) id = given.getAsInt();
            }
            if (id == next) next++;
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("subject_name", in.get("subject_name").getAsString().trim());
            item.add("repeat_days", in.get("repeat_days"));
            item.add("start_time", in.has("start_time") ? in.get("start_time") : null);
            item.addProperty("duration_minutes", in.get("duration_minutes").getAsInt());
            item.addProperty("break_minutes", in.has("break_minutes") ? in.get("break_minutes").getAsInt() : 0);
            items.add(item);
        }
        p.addProperty("title", title.trim());
        p.addProperty("reminder_enabled", q.body().has("reminder_enabled") && q.body().get("reminder_enabled").getAsBoolean());
        p.add("items", items);
    }

    static int nextItemId(Store s) {
        int max = 0;
        for (JsonElement p : s.list("study_plans")) {
            for (JsonElement i : p.getAsJsonObject().getAsJsonArray("items")) max = Math.max(max, i.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    // The user's routine of the path id; archived ones are gone.
    static JsonObject plan(Store s, Req q) {
        JsonObject p = s.byId("study_plans", q.paramInt("id"));
        if (p == null || !isMine(p, q.user()) || "archived".equals(p.get("status").getAsString())) throw Reply.error(404, "Not found.");
        return p;
    }

    static JsonObject session(Store s, Req q) {
        JsonObject o = s.byId("study_sessions", q.paramInt("id"));
        if (o == null || !isMine(o, q.user())) throw Reply.error(404, "Not found.");
        return o;
    }

    static boolean isMine(JsonElement o, JsonObject user) {
        return o.getAsJsonObject().get("user_id").getAsInt() == user.get("id").getAsInt();
    }
}
