// Stand-in for the app's backend: plans, checkout orders, payment verification, the PayU hash and purchases.
// Billing answers unpaid: an order counts as paid only once a test's own call sets its status to "paid".
package ebook.digital.library.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public class PaymentRoutes {

    // The merchant's PayU key and salt; the salt never leaves the server.
    static final String PAYU_KEY = "stubKey", PAYU_SALT = "stubSalt";

    public static void register(Router r, Store s) {
        r.get("subscriptions", q -> Reply.data(s.list("subscriptions")));

        r.post("payments/checkout/quiz-papers/{id}", q -> {
            JsonObject p = PaperRoutes.paper(s, q);
            if (PaperRoutes.access(s, q.user(), p) != null) return Reply.invalid("quiz_paper", "This paper is already available to you.");
            return order(s, q.user(), item("quiz_paper", "quiz_paper_id", p), p.get("price").getAsInt());
        });

        r.post("payments/checkout/subscriptions/{id}", q -> {
            JsonObject plan = s.byId("subscriptions", q.paramInt("id"));
            if (plan == null) return Reply.error(404, "Not found.");
            return order(s, q.user(), item("subscription", "plan_id", plan), plan.get("price").getAsInt());
        });

        r.post("payments/verify", q -> settle(s, q.user(), q.str("razorpay_order_id"), "razorpay"));

        r.post("payments/payu/verify-transaction", q -> settle(s, q.user(), q.str("txnid"), "payu"));

        // SHA-512 (hex) of the hash string, the salt and any post salt, as PayU checks it.
        r.post("payments/payu/hash", q -> {
            q.user();
            String name = q.str("hash_name"), string = q.str("hash_string"), post = q.str("post_salt");
            if (AuthRoutes.blank(name) || AuthRoutes.blank(string)) return Reply.invalid("hash_string", "The hash string field is required.");
            JsonObject o = new JsonObject();
            o.addProperty("hash_name", name);
            o.addProperty("hash", sha512(string + PAYU_SALT + (post == null ? "" : post)));
            return Reply.data(o);
        });

        r.get("purchases", q -> Reply.data(s.mine(q.user(), "purchases")));
    }

    static JsonObject item(String type, String key, JsonObject thing) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.add(key, thing.get("id"));
        o.add("title", thing.get("title"));
        return o;
    }

    // An unpaid order on the server's gateway (setting "payment_gateway": Razorpay unless it says "payu"), kept for the user.
    static Reply order(Store s, JsonObject user, JsonObject item, int price) {
        boolean payu = s.data.has("payment_gateway") && s.data.get("payment_gateway").getAsString().equals("payu");
        String id = (payu ? "txn_" : "order_") + Long.toHexString(System.nanoTime());
        JsonObject o = new JsonObject();
        o.addProperty("gateway", payu ? "payu" : "razorpay");
        o.addProperty("order_id", id);
        o.addProperty("amount", price * 100);
        o.addProperty("currency", "INR");
        o.addProperty("is_production", false);
        if (payu) {
            JsonObject p = new JsonObject();
            p.addProperty("key", PAYU_KEY);
            p.addProperty("txnid", id);
            p.addProperty("amount", price + ".00");
            p.add("productinfo", item.get("title"));
            p.add("firstname", user.get("name"));
            p.add("email", user.get("email"));
            p.add("phone", user.get("phone"));
            p.addProperty("surl", "https://library-backend.example/payu/success");
            p.addProperty("furl", "https://library-backend.example/payu/failure");
            o.add("params", p);
        } else {
            o.addProperty("key_id", "rzp_test_stub");
        }
        JsonObject kept = o.deepCopy();
        for (String k : item.keySet()) kept.add(k, item.get(k));
        kept.addProperty("status", "created");
        s.mine(user, "orders").add(kept);
        return Reply.data(o);
    }

    // Verification: refused unless the order was paid; the first one records what it bought.
    static Reply settle(Store s, JsonObject user, String orderId, String gateway) {
        JsonObject order = null;
        for (JsonElement e : s.mine(user, "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("order_id").getAsString().equals(orderId) && o.get("gateway").getAsString().equals(gateway)) order = o;
        }
        if (order == null) return Reply.error(404, "Order not found.");
        if (!order.get("status").getAsString().equals("paid")) return Reply.error(402, "The payment has not been received.");
        if (!order.has("purchased_at")) {
            String now = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX").format(OffsetDateTime.now(ZoneOffset.UTC));
            order.addProperty("purchased_at", now);
            if (order.get("type").getAsString().equals("subscription")) {
                JsonObject plan = s.byId("subscriptions", order.get("plan_id").getAsInt()), sub = new JsonObject();
                sub.add("plan_id", plan.get("id"));
                sub.add("is_all_access", plan.get("is_all_access"));
                sub.addProperty("ends_at", System.currentTimeMillis() + plan.get("duration_days").getAsLong() * 86_400_000L);
                s.mine(user, "subscriptions").add(sub);
                user.addProperty("has_active_subscription", true);
            } else {
                JsonObject book = order.has("slug") ? s.find("books", "slug", order.get("slug").getAsString()) : null, p = new JsonObject();
                p.addProperty("id", s.mine(user, "purchases").size() + 1);
                p.add("type", order.get("type"));
                p.add("quiz_paper_id", order.get("quiz_paper_id"));
                p.add("slug", order.get("slug"));
                p.add("title", book != null ? book.get("title") : order.get("title"));
                p.add("cover_thumb_url", book != null ? book.get("cover_url") : null);
                p.addProperty("amount_paid", order.get("amount").getAsInt() / 100.0);
                p.addProperty("purchased_at", now);
                s.mine(user, "purchases").add(p);
            }
        }
        return Reply.data(new JsonObject());
    }

    static boolean owns(Store s, JsonObject user, String key, JsonElement value) {
        for (JsonElement e : s.mine(user, "purchases")) if (value.equals(e.getAsJsonObject().get(key))) return true;
        return false;
    }

    static boolean allAccess(Store s, JsonObject user) {
        for (JsonElement e : s.mine(user, "subscriptions")) {
            JsonObject sub = e.getAsJsonObject();
            if (sub.get("is_all_access").getAsBoolean() && sub.get("ends_at").getAsLong() > System.currentTimeMillis()) return true;
        }
        return false;
    }

    static String sha512(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
