// Stand-in for the app's backend: dispatches METHOD + path pattern ("books/{slug}") to handlers.
package ebook.digital.library.stubserver;

import java.util.ArrayList;
import java.util.List;

public class Router {

    public interface Handler {
        Reply handle(Req r);
    }

    private static class Route {
        String method;
        String[] parts;
        int params;
        Handler handler;
    }

    private final List<Route> routes = new ArrayList<>();

    public void get(String pattern, Handler h) { add("GET", pattern, h); }
    public void post(String pattern, Handler h) { add("POST", pattern, h); }
    public void put(String pattern, Handler h) { add("PUT", pattern, h); }
    public void delete(String pattern, Handler h) { add("DELETE", pattern, h); }

    public void add(String method, String pattern, Handler h) {
        Route route = new Route();
        route.method = method;
        route.parts = pattern.split("/");
        for (String p : route.parts) if (p.startsWith("{")) route.params++;
        route.handler = h;
        routes.add(route);
    }

    // Of the matching routes, the one with the fewest {params} wins, so "books/favourites" beats "books/{slug}".
    Reply dispatch(Req r) {
        String[] parts = r.path.split("/");
        Route best = null;
        for (Route route : routes) {
            if (route.method.equals(r.method) && matches(route.parts, parts)
                    && (best == null || route.params < best.params)) best = route;
        }
        if (best == null) return Reply.error(404, "Not found.");
        for (int i = 0; i < parts.length; i++) {
            String p = best.parts[i];
            if (p.startsWith("{")) r.params.put(p.substring(1, p.length() - 1), parts[i]);
        }
        return best.handler.handle(r);
    }

    private static boolean matches(String[] pattern, String[] parts) {
        if (pattern.length != parts.length) return false;
        for (int i = 0; i < parts.length; i++) {
            if (!pattern[i].startsWith("{") && !pattern[i].equals(parts[i])) return false;
            if (parts[i].isEmpty()) return false;
        }
        return true;
    }
}
