// Stand-in for the app's backend: mock-test papers with the caller's access, paper attempts (402 while locked) and mock attempts.
package ebook.digital.library.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class PaperRoutes {

    public static void register(Router r, Store s) {
        r.get("quiz/papers", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("quiz_papers")) out.add(dto(s, q.userOrNull(), e.getAsJsonObject()));
            return Reply.data(out);
        });

        r.get("quiz/papers/{id}", q -> Reply.data(dto(s, q.userOrNull(), paper(s, q))));

        r.post("quiz/papers/{id}/attempts", q -> {
            JsonObject p = paper(s, q), user = q.user();
            if (access(s, user, p) == null) return Reply.error(402, "Buy this paper or a plan that includes it.");
            JsonObject a = QuizRoutes.newAttempt(s, user, "paper", p.getAsJsonArray("question_ids").deepCopy(),
                    p.get("duration_minutes").getAsInt() * 60);
            a.add("quiz_paper_id", p.get("id"));
            s.recordRecent(user, "test", p.get("id").getAsString(), p.get("title").getAsString());
            return Reply.data(QuizRoutes.state(s, user, a));
        });

        // {category_id, subject_id?, count, duration_minutes}: up to count questions of the exam (and subject).
        r.post("quiz/attempts/mock", q -> {
            JsonObject user = q.user();
            String category = q.str("category_id"), subject = q.str("subject_id");
            int count = q.body().has("count") ? q.body().get("count").getAsInt() : 10;
            JsonArray ids = new JsonArray();
            for (JsonElement e : s.list("quiz_questions")) {
                JsonObject topic = s.byId("quiz_topics", e.getAsJsonObject().get("topic_id").getAsInt());
                if (ids.size() < count && topic.get("category_id").getAsString().equals(category)
                        && (subject == null || topic.get("subject_id").getAsString().equals(subject))) ids.add(e.getAsJsonObject().get("id"));
            }
            if (ids.isEmpty()) return Reply.invalid("category_id", "There are no questions for this exam.");
            int minutes = q.body().has("duration_minutes") ? q.body().get("duration_minutes").getAsInt() : 0;
            JsonObject a = QuizRoutes.newAttempt(s, user, "mock", ids, minutes > 0 ? minutes * 60 : null);
            a.addProperty("category_id", Integer.parseInt(category));
            return Reply.data(QuizRoutes.state(s, user, a));
        });
    }

    static JsonObject paper(Store s, Req q) {
        JsonObject p = s.byId("quiz_papers", q.paramInt("id"));
        if (p == null) throw Reply.error(404, "Not found.");
        return p;
    }

    // The caller's access to a paper: FREE, PURCHASED, ALL_ACCESS (a plan), or null while it is locked.
    static String access(Store s, JsonObject user, JsonObject p) {
        if (!p.get("is_premium").getAsBoolean()) return "FREE";
        if (user == null) return null;
        if (PaymentRoutes.owns(s, user, "quiz_paper_id", p.get("id"))) return "PURCHASED";
        return PaymentRoutes.allAccess(s, user) ? "ALL_ACCESS" : null;
    }

    // QuizPaperDto for the caller.
    static JsonObject dto(Store s, JsonObject user, JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("question_ids");
        String access = access(s, user, p);
        o.addProperty("is_locked", access == null);
        if (p.get("is_premium").getAsBoolean()) o.addProperty("access_status", access == null ? "LOCKED" : access);
        return o;
    }
}
