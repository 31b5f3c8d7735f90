// Stand-in for the app's backend: an in-memory REST server on a free loopback port, serving the api/v1/ paths.
package ebook.digital.library.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StubServer {

    public static final String PREFIX = "/api/v1/";
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final Store store;
    public final Router router = new Router();
    private final HttpServer server;

    private StubServer(Store store) throws IOException {
        this.store = store;
        AuthRoutes.register(router, store);
        BooksRoutes.register(router, store);
        StudyPlanRoutes.register(router, store);
        TaskRoutes.register(router, store);
        FocusRoutes.register(router, store);
        CourseRoutes.register(router, store);
        NotificationRoutes.register(router, store);
        BattleRoutes.register(router, store);
        NoteRoutes.register(router, store);
        PaperRoutes.register(router, store);
        PaymentRoutes.register(router, store);
        QuizRoutes.register(router, store);
        HomeRoutes.register(router, store);
        ProfileRoutes.register(router, store);
        PayuRoutes.register(router, store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public static StubServer start() {
        try {
            StubServer s = new StubServer(Store.load());
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange x) throws IOException {
        Reply reply;
        try {
            String path = x.getRequestURI().getPath();
            if (!path.startsWith(PREFIX)) throw Reply.error(404, "Not found.");
            Req r = new Req(x.getRequestMethod(), path.substring(PREFIX.length()),
                    query(x.getRequestURI().getRawQuery()), x.getRequestHeaders(),
                    x.getRequestBody().readAllBytes(), store);
            synchronized (store) {
                reply = router.dispatch(r);
            }
        } catch (Reply thrown) {
            reply = thrown;
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, "Server error.");
        }
        if (reply.body == null) {
            x.sendResponseHeaders(reply.status, -1);
        } else {
            boolean file = reply.body instanceof byte[];
            byte[] out = file ? (byte[]) reply.body : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", file ? "application/pdf" : "application/json; charset=utf-8");
            x.sendResponseHeaders(reply.status, out.length);
            try (OutputStream os = x.getResponseBody()) {
                os.write(out);
            }
        }
        x.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            q.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    public static void main(String[] args) {
        System.out.println(start().baseUrl());
    }
}
