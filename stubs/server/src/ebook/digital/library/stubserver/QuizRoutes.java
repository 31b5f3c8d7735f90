// Stand-in for the app's backend: the quiz tree, practice attempts, answers, scoring, bookmarks, translations, performance.
package ebook.digital.library.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class QuizRoutes {

    public static void register(Router r, Store s) {
        r.get("quiz/categories", q -> Reply.data(s.list("quiz_categories")));
        r.get("quiz/categories/{cid}/subcategories", q -> Reply.data(where(s, "quiz_subcategories", q, "category_id", "cid")));
        r.get("quiz/categories/{cid}/subcategories/{sid}/subjects",
                q -> Reply.data(where(s, "quiz_subjects", q, "category_id", "cid", "subcategory_id", "sid")));
        r.get("quiz/categories/{cid}/subcategories/{sid}/subjects/{subject}/topics",
                q -> Reply.data(where(s, "quiz_topics", q, "category_id", "cid", "subcategory_id", "sid", "subject_id", "subject")));
        r.get("quiz/categories/{cid}/subcategories/{sid}/chapters",
                q -> Reply.data(where(s, "quiz_topics", q, "category_id", "cid", "subcategory_id", "sid")));
        r.get("quiz/categories/{cid}/chapters", q -> Reply.data(where(s, "quiz_topics", q, "category_id", "cid")));

        r.post("quiz/topics/{id}/attempts/practice", q -> {
            JsonObject topic = s.byId("quiz_topics", q.paramInt("id"));
            if (topic == null) return Reply.error(404, "Not found.");
            JsonArray ids = new JsonArray();
            for (JsonElement e : s.list("quiz_questions")) {
                JsonObject question = e.getAsJsonObject();
                if (question.get("topic_id").getAsInt() == topic.get("id").getAsInt()) ids.add(question.get("id"));
            }
            Integer limit = topic.has("time_limit_minutes") ? topic.get("time_limit_minutes").getAsInt() * 60 : null;
            JsonObject a = newAttempt(s, q.user(), "practice", ids, limit);
            a.add("topic_id", topic.get("id"));
            s.recordRecent(q.user(), "quiz", topic.get("id").getAsString(), topic.get("title").getAsString());
            return Reply.data(state(s, q.user(), a));
        });

        r.get("quiz/attempts/{id}", q -> Reply.data(state(s, q.user(), attempt(s, q))));

        r.post("quiz/attempts/{id}/answer", q -> {
            JsonObject a = attempt(s, q);
            if (a.get("is_complete").getAsBoolean()) return Reply.error(409, "The attempt is already submitted.");
            JsonElement id = q.body().get("question_id");
            String letter = q.str("selected_answer");
            if (id == null || !a.getAsJsonArray("question_ids").contains(id))
                return Reply.invalid("question_id", "The question is not part of this attempt.");
            if (letter == null || !letter.matches("[abcd]")) return Reply.invalid("selected_answer", "The answer must be a, b, c or d.");
            a.getAsJsonObject("answers").addProperty(id.getAsString(), letter);
            return Reply.noContent();
        });

        r.post("quiz/attempts/{id}/submit", q -> {
            JsonObject a = attempt(s, q);
            if (!a.get("is_complete").getAsBoolean()) score(s, a);
            return Reply.data(state(s, q.user(), a));
        });

        r.post("quiz/questions/{id}/bookmark", q -> {
            JsonObject question = question(s, q);
            JsonArray marks = s.mine(q.user(), "question_bookmarks");
            boolean on = !marks.remove(question.get("id"));
            if (on) marks.add(question.get("id"));
            JsonObject d = new JsonObject();
            d.addProperty("bookmarked", on);
            return Reply.data(d);
        });

        r.get("quiz/questions/{id}/translate", q -> {
            JsonObject question = question(s, q);
            if (!question.has("translation")) return Reply.error(404, "No translation for this question.");
            return Reply.data(question.get("translation"));
        });

        r.get("quiz/performance", q -> {
            int me = q.user().get("id").getAsInt(), done = 0, correct = 0, answered = 0, seconds = 0;
            Map<String, int[]> topics = new LinkedHashMap<>();
            Set<LocalDate> days = new HashSet<>();
            for (JsonElement e : s.list("quiz_attempts")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("user_id").getAsInt() != me || !a.get("is_complete").getAsBoolean()) continue;
                done++;
                seconds += a.get("duration_seconds").getAsInt();
                days.add(Instant.ofEpochMilli(a.get("started_at").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate());
                for (JsonElement id : a.getAsJsonArray("question_ids")) {
                    JsonObject question = s.byId("quiz_questions", id.getAsInt());
                    JsonElement letter = a.getAsJsonObject("answers").get(id.getAsString());
                    if (letter == null) continue;
                    int right = right(question, letter) ? 1 : 0;
                    correct += right;
                    answered++;
                    int[] t = topics.computeIfAbsent(topicName(s, question), k -> new int[2]);
                    t[0] += right;
                    t[1]++;
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("quizzes_done", done);
            d.addProperty("overall_accuracy", percent(correct, answered));
            d.addProperty("study_seconds", seconds);
            // Days in a row, back from today, on which the user submitted an attempt.
            int streak = 0;
            while (days.contains(LocalDate.now().minusDays(streak))) streak++;
            d.addProperty("current_streak", streak);
            JsonArray list = new JsonArray();
            for (Map.Entry<String, int[]> t : topics.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("topic_name", t.getKey());
                o.addProperty("accuracy", percent(t.getValue()[0], t.getValue()[1]));
                list.add(o);
            }
            d.add("topic_accuracy", list);
            return Reply.data(d);
        });
    }

    // A new attempt of the user over the given question ids; papers set quiz_paper_id on it for their marks.
    public static JsonObject newAttempt(Store s, JsonObject user, String mode, JsonArray questionIds, Integer limitSeconds) {
        JsonObject a = new JsonObject();
        a.add("user_id", user.get("id"));
        a.addProperty("mode", mode);
        a.add("question_ids", questionIds);
        a.add("answers", new JsonObject());
        a.addProperty("time_limit_seconds", limitSeconds);
        a.addProperty("started_at", System.currentTimeMillis());
        a.addProperty("is_complete", false);
        return s.insert("quiz_attempts", a);
    }

    private static JsonArray where(Store s, String list, Req q, String... keyParam) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list(list)) {
            boolean ok = true;
            for (int i = 0; i < keyParam.length; i += 2)
                ok &= e.getAsJsonObject().get(keyParam[i]).getAsString().equals(String.valueOf(q.paramInt(keyParam[i + 1])));
            if (ok) out.add(e);
        }
        return out;
    }

    private static JsonObject attempt(Store s, Req q) {
        JsonObject a = s.byId("quiz_attempts", q.paramInt("id"));
        if (a == null || a.get("user_id").getAsInt() != q.user().get("id").getAsInt()) throw Reply.error(404, "Not found.");
        return a;
    }

    private static JsonObject question(Store s, Req q) {
        JsonObject question = s.byId("quiz_questions", q.paramInt("id"));
        if (question == null) throw Reply.error(404, "Not found.");
        return question;
    }

    private static String topicName(Store s, JsonObject question) {
        JsonObject topic = s.byId("quiz_topics", question.get("topic_id").getAsInt());
        return topic == null ? null : topic.get("title").getAsString();
    }

    private static boolean right(JsonObject question, JsonElement letter) {
        return letter != null && letter.getAsString().equals(question.get("correct_answer").getAsString());
    }

    private static int percent(double part, double whole) {
        return whole <= 0 ? 0 : (int) Math.round(part * 100 / whole);
    }

    // Marks from the stored answers: a paper's marks_correct/marks_wrong, practice 1 and 0.
    static void score(Store s, JsonObject a) {
        JsonObject paper = a.has("quiz_paper_id") && !a.get("quiz_paper_id").isJsonNull()
                ? s.byId("quiz_papers", a.get("quiz_paper_id").getAsInt()) : null;
        double plus = paper == null ? 1 : paper.get("marks_correct").getAsDouble();
        double minus = paper == null ? 0 : paper.get("marks_wrong").getAsDouble();
        int total = a.getAsJsonArray("question_ids").size(), correct = 0, wrong = 0;
        for (JsonElement id : a.getAsJsonArray("question_ids")) {
            JsonElement letter = a.getAsJsonObject("answers").get(id.getAsString());
            if (letter == null) continue;
            if (right(s.byId("quiz_questions", id.getAsInt()), letter)) correct++;
            else wrong++;
        }
        double score = correct * plus - wrong * minus;
        long seconds = (System.currentTimeMillis() - a.get("started_at").getAsLong()) / 1000;
        if (!a.get("time_limit_seconds").isJsonNull()) seconds = Math.min(seconds, a.get("time_limit_seconds").getAsLong());
        a.addProperty("is_complete", true);
        a.addProperty("score", score);
        a.addProperty("correct_count", correct);
        a.addProperty("wrong_count", wrong);
        a.addProperty("skipped_count", total - correct - wrong);
        a.addProperty("percent_score", Math.max(0, percent(score, total * plus)));
        a.addProperty("accuracy", percent(correct, correct + wrong));
        a.addProperty("duration_seconds", seconds);
        a.addProperty("formatted_duration", String.format("%d:%02d", seconds / 60, seconds % 60));
        // Rank and percentile among the completed attempts of the same paper or topic.
        int higher = 0, lower = 0, all = 0;
        for (JsonElement e : s.list("quiz_attempts")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("is_complete").getAsBoolean() || !String.valueOf(o.get("quiz_paper_id")).equals(String.valueOf(a.get("quiz_paper_id")))
                    || !String.valueOf(o.get("topic_id")).equals(String.valueOf(a.get("topic_id")))) continue;
            all++;
            double other = o.get("score").getAsDouble();
            if (other > score) higher++;
            if (other < score) lower++;
        }
        a.addProperty("rank", higher + 1);
        a.addProperty("total_participants", all);
        a.addProperty("percentile", percent(lower, all));
    }

    // The attempt as QuizAttemptStateDto; answers' correctness only once it is submitted.
    static JsonObject state(Store s, JsonObject user, JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("answers");
        o.remove("question_ids");
        o.remove("started_at");
        o.remove("user_id");
        boolean done = a.get("is_complete").getAsBoolean();
        JsonArray marks = s.mine(user, "question_bookmarks");
        JsonArray questions = new JsonArray();
        for (JsonElement id : a.getAsJsonArray("question_ids")) {
            JsonObject question = s.byId("quiz_questions", id.getAsInt());
            JsonObject x = new JsonObject();
            x.add("question_id", question.get("id"));
            x.add("topic_id", question.get("topic_id"));
            x.addProperty("topic_name", topicName(s, question));
            for (String k : new String[]{"level_label", "question", "option_a", "option_b", "option_c", "option_d", "image_url"})
                x.add(k, question.get(k));
            JsonElement letter = a.getAsJsonObject("answers").get(id.getAsString());
            x.add("selected_answer", letter);
            x.addProperty("is_bookmarked", marks.contains(question.get("id")));
            if (done) {
                x.addProperty("is_correct", right(question, letter));
                x.add("correct_answer", question.get("correct_answer"));
                x.add("correct_answer_text", question.get("option_" + question.get("correct_answer").getAsString()));
                x.add("note", question.get("note"));
            }
            questions.add(x);
        }
        o.addProperty("total_questions", questions.size());
        o.add("questions", questions);
        return o;
    }
}
