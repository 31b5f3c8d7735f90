// Stand-in for the app's backend: notifications (to all, or to one user_id), with read and hidden kept per user and the unread count.
package ebook.digital.library.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class NotificationRoutes {

    public static void register(Router r, Store s) {
        r.get("notifications", q -> Reply.data(visible(s, q.user())));

        r.get("notifications/unread-count", q -> {
            int n = 0;
            for (JsonObject o : visible(s, q.user())) if (!o.get("is_read").getAsBoolean()) n++;
            JsonObject c = new JsonObject();
            c.addProperty("count", n);
            return Reply.data(c);
        });

        r.post("notifications/{id}/read", q -> mark(s, q, "read_notifications"));
        r.post("notifications/{id}/hide", q -> mark(s, q, "hidden_notifications"));
    }

    // The user's notifications, newest first, without the hidden ones and with is_read for this user.
    static List<JsonObject> visible(Store s, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("notifications")) {
            JsonElement to = e.getAsJsonObject().get("user_id");
            if (to != null && !to.equals(user.get("id"))) continue;
            if (s.mine(user, "hidden_notifications").contains(e.getAsJsonObject().get("id"))) continue;
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("is_read", o.get("is_read").getAsBoolean()
                    || s.mine(user, "read_notifications").contains(o.get("id")));
            out.add(o);
        }
        out.sort(Comparator.comparing((JsonObject o) -> o.get("created_at").getAsString()).reversed());
        return out;
    }

    static Reply mark(Store s, Req q, String list) {
        JsonObject n = s.byId("notifications", q.paramInt("id"));
        if (n == null) throw Reply.error(404, "Not found.");
        JsonArray mine = s.mine(q.user(), list);
        if (!mine.contains(n.get("id"))) mine.add(n.get("id"));
        return Reply.noContent();
    }
}
