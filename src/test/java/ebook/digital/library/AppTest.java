package ebook.digital.library;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import ebook.digital.library.activity.MainActivity;
import ebook.digital.library.net.SessionManager;
import ebook.digital.library.stubserver.StubServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Starts stubs/server on loopback and points the app at it, as the start command does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * One server per test class; subclasses may restart it.
     */
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
        // Set before any activity is built, so the app talks to the stub. Paths are joined with no
        // slash, so baseUrl() ends in one.
        System.setProperty("ebook.api.base", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs the seeded student in through the server and keeps the token as Login does. */
    protected static String signIn() {
        JsonObject body = new JsonObject();
        body.addProperty("email", "student@example.com");
        body.addProperty("password", "secret123");
        String token = call("POST", "auth/login", body, null).get("token").getAsString();
        // Saved so requests made by the app's screens carry the same session as call().
        SessionManager.saveToken(context(), token);
        return token;
    }

    /** A plain call to the server, for a test's own set-up. */
    protected static JsonObject call(String method, String path, JsonObject body, String token) {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path)
                .header("Accept", "application/json")
                .method(method, method.equals("GET") ? null
                        : RequestBody.create(MediaType.get("application/json"), body == null ? "" : body.toString()));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String text = response.body().string();
            // An empty reply becomes an empty object; a reply that is not a JSON object throws.
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        } catch (java.io.IOException e) {
            // Fails the test without a checked exception.
            throw new AssertionError(e);
        }
    }

    protected static ActivityController<MainActivity> startMain() {
        // setup() runs create, start and resume; idle() then runs the work they posted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    protected static void idle() {
        // Robolectric's main looper is paused, so posted tasks run only when it is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while replies arrive from the server. */
    protected static void waitUntil(BooleanSupplier condition) {
        // Each round idles first, so the check sees UI updates. The sleep gives replies on other
        // threads time to arrive. It gives up after 10 seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
