// Stand-in for the app's backend: quiz battles between two users, timed per question, scored by the server.
package ebook.digital.library.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;

class BattleRoutes {

    static final int SECONDS_PER_QUESTION = 20;
    private static final int QUESTIONS = 5;
    private static final String[] KEYS = {"a", "b", "c", "d"};

    static void register(Router r, Store s) {
        r.get("battles/topics", q -> {
            JsonObject user = q.user();
            JsonArray topics = new JsonArray();
            for (JsonElement c : s.list("quiz_categories")) {
                JsonObject topic = new JsonObject();
                topic.addProperty("id", c.getAsJsonObject().get("id").getAsInt());
                topic.addProperty("name", c.getAsJsonObject().get("name").getAsString());
                topic.addProperty("questions_count", questionsOf(s, topic.get("id").getAsInt()).size());
                topics.add(topic);
            }
            JsonObject out = new JsonObject();
            out.add("topics", topics);
            for (JsonElement e : s.list("battles")) {
                JsonObject b = e.getAsJsonObject();
                advance(b);
                if (isPlayer(b, user) && !"finished".equals(b.get("status").getAsString())) {
                    JsonObject active = new JsonObject();
                    active.addProperty("id", b.get("id").getAsInt());
                    active.addProperty("topic", b.get("topic").getAsString());
                    active.addProperty("status", b.get("status").getAsString());
                    out.add("active_battle", active);
                }
            }
            return Reply.data(out);
        });
        r.post("battles", q -> {
            JsonObject user = q.user();
            int categoryId = q.body().has("category_id") ? q.body().get("category_id").getAsInt() : 0;
            JsonObject category = s.byId("quiz_categories", categoryId);
            if (category == null) return Reply.invalid("category_id", "Choose a topic.");
            JsonArray questions = questionsOf(s, categoryId);
            if (questions.size() == 0) return Reply.invalid("category_id", "This topic has no questions yet.");
            JsonObject b = new JsonObject();
            b.addProperty("topic", category.get("name").getAsString());
            b.addProperty("status", "waiting");
            b.add("host", user.get("id"));
            b.add("questions", questions);
            b.addProperty("current", 0);
            b.add("answers", new JsonObject());
            b.add("scores", new JsonObject());
            s.insert("battles", b);
            JsonObject out = new JsonObject();
            out.addProperty("id", b.get("id").getAsInt());
            out.addProperty("share_url", shareUrl(q, b));
            return Reply.data(out);
        });
        r.get("battles/{id}", q -> Reply.data(state(q, battle(q), q.user())));
        r.get("battles/{id}/state", q -> Reply.ok(state(q, battle(q), q.user())));
        r.post("battles/{id}/join", q -> {
            JsonObject user = q.user(), b = battle(q);
            if (!"waiting".equals(b.get("status").getAsString()) || isPlayer(b, user)) {
                return Reply.error(422, "This battle can't be joined.");
            }
            b.add("opponent", user.get("id"));
            b.addProperty("status", "active");
            b.addProperty("question_started", System.currentTimeMillis());
            return Reply.data(state(q, b, user));
        });
        r.post("battles/{id}/answer", q -> {
            JsonObject user = q.user(), b = battle(q);
            advance(b);
            String me = user.get("id").getAsString();
            int index = q.body().has("question_index") ? q.body().get("question_index").getAsInt() : -1;
            JsonObject answers = b.getAsJsonObject("answers");
            String key = index + ":" + me;
            if (isPlayer(b, user) && "active".equals(b.get("status").getAsString())
                    && index == b.get("current").getAsInt() && !answers.has(key)) {
                String option = q.str("option");
                answers.addProperty(key, option == null ? "" : option);
                JsonObject question = b.getAsJsonArray("questions").get(index).getAsJsonObject();
                if (question.get("correct_answer").getAsString().equals(option)) {
                    JsonObject scores = b.getAsJsonObject("scores");
                    scores.addProperty(me, score(b, me) + 1);
                }
                advance(b);
            }
            return Reply.ok(state(q, b, user));
        });
        r.post("battles/{id}/violation", q -> {
            JsonObject user = q.user(), b = battle(q);
            advance(b);
            if (isPlayer(b, user) && "active".equals(b.get("status").getAsString())) {
                b.add("disqualified", user.get("id"));
                b.addProperty("status", "finished");
            }
            return Reply.ok(state(q, b, user));
        });
        // The invited user hears of it in their notifications.
        r.post("battles/{id}/invite", q -> {
            JsonObject user = q.user(), b = battle(q);
            String who = q.str("identifier");
            JsonObject friend = who == null ? null : s.userByEmail(who);
            if (friend == null) return Reply.error(404, "No user with that email.");
            JsonObject n = new JsonObject();
            n.add("user_id", friend.get("id"));
            n.addProperty("type", "battle");
            n.addProperty("title", "Quiz battle invite");
            n.addProperty("body", user.get("name").getAsString() + " invites you to a " + b.get("topic").getAsString()
                    + " battle. Join it with the code " + b.get("id").getAsInt() + ".");
            n.addProperty("is_read", false);
            n.addProperty("created_at", OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
            s.insert("notifications", n);
            return Reply.data(new JsonObject());
        });
    }

    private static JsonObject battle(Req q) {
        JsonObject b = q.store.byId("battles", q.paramInt("id"));
        if (b == null) throw Reply.error(404, "Battle not found.");
        return b;
    }

    private static JsonArray questionsOf(Store s, int categoryId) {
        JsonArray out = new JsonArray();
        for (JsonElement t : s.list("quiz_topics")) {
            if (t.getAsJsonObject().get("category_id").getAsInt() != categoryId) continue;
            for (JsonElement question : s.list("quiz_questions")) {
                if (out.size() < QUESTIONS && question.getAsJsonObject().get("topic_id").getAsInt()
                        == t.getAsJsonObject().get("id").getAsInt()) out.add(question);
            }
        }
        return out;
    }

    private static boolean isPlayer(JsonObject b, JsonObject user) {
        String id = user.get("id").getAsString();
        return id.equals(b.get("host").getAsString()) || (b.has("opponent") && id.equals(b.get("opponent").getAsString()));
    }

    private static int score(JsonObject b, String userId) {
        JsonObject scores = b.getAsJsonObject("scores");
        return scores.has(userId) ? scores.get(userId).getAsInt() : 0;
    }

    // Moves on when both players answered the question or its time ran out; after the last one the battle ends.
    private static void advance(JsonObject b) {
        long now = System.currentTimeMillis();
        while ("active".equals(b.get("status").getAsString())) {
            int current = b.get("current").getAsInt();
            JsonObject answers = b.getAsJsonObject("answers");
            boolean bothAnswered = answers.has(current + ":" + b.get("host").getAsString())
                    && answers.has(current + ":" + b.get("opponent").getAsString());
            long started = b.get("question_started").getAsLong();
            if (!bothAnswered && now - started < SECONDS_PER_QUESTION * 1000L) return;
            b.addProperty("current", current + 1);
            b.addProperty("question_started", bothAnswered ? now : started + SECONDS_PER_QUESTION * 1000L);
            if (current + 1 >= b.getAsJsonArray("questions").size()) b.addProperty("status", "finished");
        }
    }

    private static String shareUrl(Req q, JsonObject b) {
        return "http://" + q.header("Host") + "/api/v1/battles/" + b.get("id").getAsInt();
    }

    // The battle as the given player sees it (BattleStateDto).
    private static JsonObject state(Req q, JsonObject b, JsonObject user) {
        advance(b);
        String me = user.get("id").getAsString(), status = b.get("status").getAsString();
        String other = me.equals(b.get("host").getAsString()) ? (b.has("opponent") ? b.get("opponent").getAsString() : null)
                : b.get("host").getAsString();
        JsonObject st = new JsonObject();
        st.addProperty("id", b.get("id").getAsInt());
        st.addProperty("status", status);
        st.addProperty("topic", b.get("topic").getAsString());
        st.addProperty("host", q.store.byId("users", b.get("host").getAsInt()).get("name").getAsString());
        st.addProperty("can_join", "waiting".equals(status) && !isPlayer(b, user));
        st.addProperty("share_url", shareUrl(q, b));
        st.add("you", player(user.get("name").getAsString(), score(b, me)));
        if (other != null) st.add("opponent", player(q.store.byId("users", Integer.parseInt(other)).get("name").getAsString(), score(b, other)));
        JsonArray questions = b.getAsJsonArray("questions");
        int current = Math.min(b.get("current").getAsInt(), questions.size() - 1);
        st.addProperty("total_questions", questions.size());
        st.addProperty("question_index", current);
        if ("active".equals(status)) {
            long left = SECONDS_PER_QUESTION * 1000L - (System.currentTimeMillis() - b.get("question_started").getAsLong());
            st.addProperty("seconds_left", Math.max(0, (int) Math.ceil(left / 1000.0)));
            JsonObject question = questions.get(current).getAsJsonObject(), shown = new JsonObject(), options = new JsonObject();
            shown.addProperty("text", question.get("question").getAsString());
            for (String k : KEYS) if (question.has("option_" + k)) options.add(k, question.get("option_" + k));
            shown.add("options", options);
            st.add("question", shown);
            st.addProperty("already_answered", b.getAsJsonObject("answers").has(current + ":" + me));
        }
        if ("finished".equals(status)) {
            boolean disqualified = b.has("disqualified");
            st.addProperty("you_disqualified", disqualified && me.equals(b.get("disqualified").getAsString()));
            st.addProperty("tie", !disqualified && other != null && score(b, me) == score(b, other));
            st.addProperty("winner_is_you", disqualified ? !me.equals(b.get("disqualified").getAsString())
                    : other == null || score(b, me) > score(b, other));
        }
        return st;
    }

    private static JsonObject player(String name, int score) {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("score", score);
        return p;
    }
}
