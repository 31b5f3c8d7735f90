// Stand-in for the app's backend: auth/register, auth/login, auth/social-login, auth/password/forgot, auth/logout and auth/me.
package ebook.digital.library.stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class AuthRoutes {

    public static void register(Router r, Store s) {
        r.post("auth/register", q -> {
            String name = q.str("name"), email = q.str("email"), password = q.str("password");
            Map<String, String> errors = new LinkedHashMap<>();
            if (blank(name)) errors.put("name", "The name field is required.");
            if (blank(email)) errors.put("email", "The email field is required.");
            else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.put("email", "The email field must be a valid email address.");
            else if (s.userByEmail(email) != null) errors.put("email", "The email has already been taken.");
            if (blank(password)) errors.put("password", "The password field is required.");
            else if (password.length() < 6) errors.put("password", "The password field must be at least 6 characters.");
            else if (q.str("password_confirmation") != null && !password.equals(q.str("password_confirmation")))
                errors.put("password", "The password field confirmation does not match.");
            if (!errors.isEmpty()) return Reply.invalid(errors);

            JsonObject u = newUser(s, name, email, q.str("phone"));
            u.addProperty("password", password);
            return Reply.created(auth(s, u));
        });

        // The provider's account signs in the user with its e-mail, made with the name given the first time.
        r.post("auth/social-login", q -> {
            String email = q.str("email"), provider = q.str("provider");
            Map<String, String> errors = new LinkedHashMap<>();
            if (blank(email)) errors.put("email", "The email field is required.");
            if (blank(provider)) errors.put("provider", "The provider field is required.");
            if (!errors.isEmpty()) return Reply.invalid(errors);
            JsonObject u = s.userByEmail(email.trim());
            if (u == null) u = newUser(s, blank(q.str("name")) ? email : q.str("name"), email, null);
            u.addProperty("provider", provider);
            u.addProperty("auth_id", q.str("auth_id"));
            return Reply.ok(auth(s, u));
        });

        r.post("auth/login", q -> {
            String email = q.str("email"), password = q.str("password");
            Map<String, String> errors = new LinkedHashMap<>();
            if (blank(email)) errors.put("email", "The email field is required.");
            if (blank(password)) errors.put("password", "The password field is required.");
            if (!errors.isEmpty()) return Reply.invalid(errors);
            JsonObject u = s.userByEmail(email.trim());
            if (u == null || !u.has("password") || !u.get("password").getAsString().equals(password)) {
                return Reply.error(401, "Invalid email or password.");
            }
            return Reply.ok(auth(s, u));
        });

        r.post("auth/password/forgot", q -> {
            String email = q.str("email");
            if (blank(email)) return Reply.invalid("email", "The email field is required.");
            if (s.userByEmail(email.trim()) == null) return Reply.invalid("email", "We can't find a user with that email address.");
            JsonObject d = new JsonObject();
            d.addProperty("message", "We have emailed your password reset link.");
            return Reply.data(d);
        });

        r.post("auth/logout", q -> {
            q.user();
            s.tokens.remove(q.token());
            return Reply.noContent();
        });

        r.get("auth/me", q -> {
            JsonObject o = new JsonObject();
            o.add("user", s.userDto(q.user()));
            return Reply.ok(o);
        });
    }

    static JsonObject newUser(Store s, String name, String email, String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("name", name.trim());
        u.addProperty("email", email.trim());
        u.addProperty("phone", phone);
        u.addProperty("has_active_subscription", false);
        u.addProperty("should_show_ads", true);
        return s.insert("users", u);
    }

    // AuthResponse {token, user}.
    static JsonObject auth(Store s, JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("token", s.issueToken(user));
        o.add("user", s.userDto(user));
        return o;
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }
}
