// Stand-in for the app's backend: profile edits with OTPs, exam focus and routine, terms, app settings.
package ebook.digital.library.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProfileRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long OTP_MILLIS = 10 * 60 * 1000;

    public static void register(Router r, Store s) {
        r.put("profile", q -> {
            JsonObject u = q.user();
            String name = q.str("name");
            if (AuthRoutes.blank(name)) return Reply.invalid("name", "The name field is required.");
            u.addProperty("name", name.trim());
            return Reply.data(s.userDto(u));
        });

        // The code goes to the new address (email) or the current one (password); here it stays in the
        // user's "otps" list, where tests read it.
        r.post("profile/otp/request", q -> {
            JsonObject u = q.user();
            String purpose = q.str("purpose"), email = q.str("new_email");
            if ("email".equals(purpose)) {
                if (AuthRoutes.blank(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                    return Reply.invalid("new_email", "The new email field must be a valid email address.");
                if (s.userByEmail(email.trim()) != null) return Reply.invalid("new_email", "The email has already been taken.");
            } else if (!"password".equals(purpose)) {
                return Reply.invalid("purpose", "The selected purpose is invalid.");
            }
            JsonArray otps = s.mine(u, "otps");
            otps.remove(otp(otps, purpose));
            JsonObject o = new JsonObject();
            o.addProperty("purpose", purpose);
            o.addProperty("otp", String.format("%06d", RANDOM.nextInt(1_000_000)));
            o.addProperty("new_email", "email".equals(purpose) ? email.trim() : null);
            o.addProperty("expires_at", System.currentTimeMillis() + OTP_MILLIS);
            otps.add(o);
            JsonObject d = new JsonObject();
            d.addProperty("message", "OTP sent to " + ("email".equals(purpose) ? email.trim() : u.get("email").getAsString()));
            return Reply.data(d);
        });

        r.post("profile/otp/verify", q -> {
            JsonObject u = q.user();
            String purpose = q.str("purpose"), code = q.str("otp");
            JsonArray otps = s.mine(u, "otps");
            JsonObject o = otp(otps, purpose);
            if (o == null || code == null || !o.get("otp").getAsString().equals(code.trim())
                    || o.get("expires_at").getAsLong() < System.currentTimeMillis())
                return Reply.invalid("otp", "The OTP is invalid or has expired.");
            if ("email".equals(purpose)) {
                String email = q.str("new_email");
                if (email == null || !email.trim().equalsIgnoreCase(o.get("new_email").getAsString()))
                    return Reply.invalid("new_email", "The email does not match the one the OTP was sent to.");
                u.addProperty("email", email.trim());
            } else {
                String password = q.str("new_password");
                if (password == null || password.length() < 6)
                    return Reply.invalid("new_password", "The new password field must be at least 6 characters.");
                u.addProperty("password", password);
            }
            otps.remove(o);
            return Reply.data(s.userDto(u));
        });

        r.post("study-routine/focus-exam", q -> {
            JsonObject u = q.user();
            JsonElement id = q.body().get("quiz_category_id");
            JsonObject category = id == null || id.isJsonNull() ? null : s.find("quiz_categories", "id", id.getAsString());
            if (category == null) return Reply.invalid("quiz_category_id", "The selected quiz category id is invalid.");
            JsonArray focus = s.mine(u, "focus_exam");
            if (focus.size() > 0) focus.remove(0);
            focus.add(category.get("id"));
            return Reply.data(focusExam(s, u));
        });

        r.get("study-routine", q -> {
            JsonObject u = q.user();
            JsonObject exam = focusExam(s, u);
            JsonArray tasks = new JsonArray();
            int minutes = 0;
            if (exam != null) {
                Map<Integer, int[]> scores = topicScores(s, u);
                for (JsonElement e : s.list("quiz_topics")) {
                    JsonObject t = e.getAsJsonObject();
                    int[] sc = scores.get(t.get("id").getAsInt());
                    if (t.get("category_id").getAsInt() != exam.get("id").getAsInt() || sc == null) continue;
                    int accuracy = sc[0] * 100 / sc[1];
                    if (accuracy >= 60) continue;
                    tasks.add(task(t.get("title").getAsString(), 45, accuracy, "weak_topic"));
                    minutes += 45;
                }
                tasks.add(task(null, 30, null, "general_practice"));
                minutes += 30;
                exam.addProperty("daily_study_hours", Math.round(minutes / 6.0) / 10.0);
            }
            JsonObject d = new JsonObject();
            d.add("exam", exam);
            d.addProperty("daily_minutes_target", minutes);
            d.add("tasks", tasks);
            return Reply.data(d);
        });

        r.get("legal/terms", q -> {
            JsonObject d = new JsonObject();
            d.addProperty("content", "<p>By using Digital Library you agree to use its books, quizzes and tests for your own study only.</p>"
                    + "<p>Purchased content is for the buyer's account and may not be shared or resold.</p>");
            return Reply.data(d);
        });

        // The app config with every ad off and no update prompt (the keys of LegacyMapper.buildStubAppRP).
        r.get("app-settings", q -> {
            JsonObject d = new JsonObject();
            d.addProperty("status", "1");
            d.addProperty("message", "");
            d.addProperty("interstitial_ad", false);
            d.addProperty("banner_ad", false);
            d.addProperty("native_ad", false);
            d.addProperty("ad_network", "");
            d.addProperty("app_update_status", false);
            d.addProperty("app_new_version", 0);
            d.addProperty("app_subscription_type", "");
            d.addProperty("payment_gateway", "");
            d.addProperty("cancel_update_status", false);
            return Reply.ok(d);
        });
    }

    private static JsonObject otp(JsonArray otps, String purpose) {
        for (JsonElement e : otps) {
            if (e.getAsJsonObject().get("purpose").getAsString().equals(purpose)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject focusExam(Store s, JsonObject u) {
        JsonArray focus = s.mine(u, "focus_exam");
        if (focus.size() == 0) return null;
        JsonObject c = s.byId("quiz_categories", focus.get(0).getAsInt());
        JsonObject exam = new JsonObject();
        exam.add("id", c.get("id"));
        exam.add("name", c.get("name"));
        exam.add("exam_date", JsonNull.INSTANCE);
        exam.add("days_remaining", JsonNull.INSTANCE);
        exam.addProperty("daily_study_hours", 0);
        return exam;
    }

    private static JsonObject task(String topic, int minutes, Integer accuracy, String reason) {
        JsonObject t = new JsonObject();
        t.addProperty("topic_name", topic);
        t.addProperty("suggested_minutes", minutes);
        t.addProperty("accuracy", accuracy);
        t.addProperty("reason", reason);
        return t;
    }

    // Topic id -> {correct, answered} over the user's submitted attempts (QuizRoutes' "quiz_attempts").
    private static Map<Integer, int[]> topicScores(Store s, JsonObject u) {
        Map<Integer, int[]> scores = new LinkedHashMap<>();
        for (JsonElement e : s.list("quiz_attempts")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("user_id").equals(u.get("id")) || !a.get("is_complete").getAsBoolean()) continue;
            for (JsonElement id : a.getAsJsonArray("question_ids")) {
                JsonElement letter = a.getAsJsonObject("answers").get(id.getAsString());
                if (letter == null) continue;
                JsonObject question = s.byId("quiz_questions", id.getAsInt());
                int[] sc = scores.computeIfAbsent(question.get("topic_id").getAsInt(), k -> new int[2]);
                if (letter.getAsString().equals(question.get("correct_answer").getAsString())) sc[0]++;
                sc[1]++;
            }
        }
        return scores;
    }
}
