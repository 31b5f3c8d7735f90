// Stand-in for the app's backend: strict focus sessions (focus/strict, focus/active, focus/{id}/ping, focus/{id}/exit).
package ebook.digital.library.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

public class FocusRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(Router r, Store s) {
        // A session with an exit code for the guardian, "sent" by email and/or WhatsApp (kept in the
        // session as exit_code; the reply never carries it).
        r.post("focus/strict", q -> {
            JsonObject user = q.user();
            String name = q.str("guardian_name"), email = q.str("guardian_email"), phone = q.str("guardian_phone");
            Map<String, String> errors = new LinkedHashMap<>();
            if (AuthRoutes.blank(name)) errors.put("guardian_name", "The guardian name field is required.");
            if (AuthRoutes.blank(email) && AuthRoutes.blank(phone))
                errors.put("guardian_email", "The guardian email field is required when guardian phone is not present.");
            else if (!AuthRoutes.blank(email) && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                errors.put("guardian_email", "The guardian email field must be a valid email address.");
            JsonElement m = q.body().get("minutes");
            int minutes = m == null || m.isJsonNull() ? 0 : m.getAsInt();
            if (minutes < 1 || minutes > 720) errors.put("minutes", "The minutes field must be between 1 and 720.");
            if (!errors.isEmpty()) return Reply.invalid(errors);
            if (active(s, user) != null) return Reply.error(409, "A strict focus session is already running.");

            JsonObject f = new JsonObject();
            f.addProperty("user_id", user.get("id").getAsInt());
            f.addProperty("guardian_name", name.trim());
            f.addProperty("guardian_email", AuthRoutes.blank(email) ? null : email.trim());
            f.addProperty("guardian_phone", AuthRoutes.blank(phone) ? null : phone.trim());
            f.addProperty("minutes", minutes);
            f.addProperty("ends_at", System.currentTimeMillis() + minutes * 60_000L);
            f.addProperty("ended", false);
            f.addProperty("email_sent", !AuthRoutes.blank(email));
            f.addProperty("whatsapp_sent", !AuthRoutes.blank(phone));
            f.addProperty("exit_code", String.format("%06d", RANDOM.nextInt(1_000_000)));
            s.insert("focus_sessions", f);
            return Reply.data(dto(f));
        });

        r.get("focus/active", q -> Reply.data(dto(active(s, q.user()))));

        r.post("focus/{id}/ping", q -> {
            JsonObject f = mine(s, q);
            f.addProperty("last_ping_at", System.currentTimeMillis());
            return Reply.data(dto(f));
        });

        // Only the guardian's code ends the session.
        r.post("focus/{id}/exit", q -> {
            JsonObject f = mine(s, q);
            String code = q.str("code");
            if (AuthRoutes.blank(code)) return Reply.invalid("code", "The code field is required.");
            if (!code.trim().equals(f.get("exit_code").getAsString()))
                return Reply.invalid("code", "The exit code is incorrect.");
            f.addProperty("ended", true);
            return Reply.data(dto(f));
        });
    }

    // The user's live session: not ended and not past its end.
    static JsonObject active(Store s, JsonObject user) {
        for (JsonElement e : s.list("focus_sessions")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("user_id").getAsInt() == user.get("id").getAsInt() && !f.get("ended").getAsBoolean()
                    && f.get("ends_at").getAsLong() > System.currentTimeMillis()) return f;
        }
        return null;
    }

    static JsonObject mine(Store s, Req q) {
        JsonObject f = s.byId("focus_sessions", q.paramInt("id"));
        if (f == null || f.get("user_id").getAsInt() != q.user().get("id").getAsInt()) throw Reply.error(404, "Not found.");
        return f;
    }

    // FocusSessionDto: the session without the guardian's contacts and code.
    static JsonObject dto(JsonObject f) {
        if (f == null) return null;
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "guardian_name", "minutes", "ends_at", "ended", "whatsapp_sent", "email_sent"}) d.add(k, f.get(k));
        return d;
    }
}
