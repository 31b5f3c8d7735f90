// Stand-in for the app's backend: courses (enrolment and completed lessons kept per user), lessons, videos and jobs.
package ebook.digital.library.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class CourseRoutes {

    public static void register(Router r, Store s) {
        r.get("courses", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : s.list("courses")) out.add(course(s, c.getAsJsonObject(), q.userOrNull()));
            return Reply.data(out);
        });

        r.get("courses/{slug}", q -> Reply.data(course(s, find(s, "courses", q.param("slug")), q.userOrNull())));

        r.get("courses/{slug}/learn", q -> {
            JsonObject c = course(s, find(s, "courses", q.param("slug")), q.user());
            if (!c.get("enrolled").getAsBoolean()) throw Reply.error(403, "Enrol in this course first.");
            JsonObject o = new JsonObject();
            o.add("lessons", c.get("lessons"));
            return Reply.data(o);
        });

        r.post("courses/{slug}/enroll", q -> {
            JsonObject c = find(s, "courses", q.param("slug"));
            JsonArray mine = s.mine(q.user(), "enrolled_courses");
            if (!mine.contains(c.get("id"))) mine.add(c.get("id"));
            return Reply.data(course(s, c, q.user()));
        });

        r.post("lessons/{id}/complete", q -> {
            JsonObject user = q.user();
            int id = q.paramInt("id");
            for (JsonElement c : s.list("courses")) {
                for (JsonElement l : c.getAsJsonObject().getAsJsonArray("lessons")) {
                    if (l.getAsJsonObject().get("id").getAsInt() != id) continue;
                    if (!s.mine(user, "enrolled_courses").contains(c.getAsJsonObject().get("id")))
                        throw Reply.error(403, "Enrol in this course first.");
                    JsonArray done = s.mine(user, "completed_lessons");
                    if (!done.contains(new JsonPrimitive(id))) done.add(id);
                    JsonObject o = new JsonObject();
                    o.addProperty("completed", true);
                    return Reply.data(o);
                }
            }
            throw Reply.error(404, "Not found.");
        });

        r.get("videos", q -> Reply.data(s.list("videos")));
        r.get("videos/{slug}", q -> Reply.data(find(s, "videos", q.param("slug"))));
        r.get("jobs", q -> Reply.data(s.list("jobs")));
    }

    static JsonObject find(Store s, String list, String slug) {
        JsonObject o = s.find(list, "slug", slug);
        if (o == null) throw Reply.error(404, "Not found.");
        return o;
    }

    // The course as the user sees it: enrolled, and each lesson completed or not.
    static JsonObject course(Store s, JsonObject c, JsonObject user) {
        JsonObject o = c.deepCopy();
        o.addProperty("enrolled", user != null && s.mine(user, "enrolled_courses").contains(c.get("id")));
        for (JsonElement l : o.getAsJsonArray("lessons")) {
            l.getAsJsonObject().addProperty("completed", user != null
                    && s.mine(user, "completed_lessons").contains(l.getAsJsonObject().get("id")));
        }
        return o;
    }
}
