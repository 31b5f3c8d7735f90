package ebook.digital.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import ebook.digital.library.activity.CourseDetailActivity;
import ebook.digital.library.activity.LessonActivity;
import ebook.digital.library.activity.Login;
import ebook.digital.library.activity.MainActivity;
import ebook.digital.library.activity.NotificationActivity;
import ebook.digital.library.activity.VideoPlayerActivity;

/**
 * Drives the courses, videos, jobs and notification screens through the UI, then checks the
 * results with call() against the same server.
 */
public class CoursesTest extends AppTest {

    /** Picks a drawer item on MainActivity and opens the screen it starts. */
    private static Activity drawer(int item) {
        MainActivity main = startMain().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // The drawer item only starts an intent, so the started screen is built from that intent.
        return next(main);
    }

    /**
     * Builds and sets up whatever `from` started last. Each call consumes one start, so a second
     * call on the same activity gets the next start. If nothing was started, this fails with a
     * NullPointerException.
     */
    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Wrapped so the helpers need no throws clause and the test simply fails.
            throw new AssertionError(e);
        }
    }

    /** The list's rows once the server's page has been drawn. */
    private static RecyclerView rows(Activity a, int list, int count) {
        // Robolectric lays out nothing by itself, so the list has no child rows until it is
        // measured and laid out. All expected rows must fit in 1080x1920, or fewer children exist
        // than `count`.
        RecyclerView rv = a.findViewById(list);
        waitUntil(() -> {
            // Measured again on every poll, because the server's page arrives after the first
            // layout.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            return rv.getChildCount() == count;
        });
        return rv;
    }

    @Test
    public void enrollingSignedOutGoesToSignIn() {
        Activity list = drawer(R.id.menu_courses);
        RecyclerView rv = rows(list, R.id.recyclerView_courses, 2);
        assertEquals("Quantitative Aptitude Shortcuts", text(rv.getChildAt(1), R.id.textView_courseTitle));
        // Row 0 is the course whose detail title is checked below.
        rv.getChildAt(0).performClick();
        Activity detail = next(list);
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.textView_courseName).equals("Spoken English Basics"));
        detail.findViewById(R.id.button_enroll).performClick();
        // No signIn() in this test, so enrolling must open Login instead of enrolling.
        assertEquals(Login.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void enrolThenCompleteFirstLesson() {
        String token = signIn();
        // Opened straight by slug rather than through the list.
        Activity detail = Robolectric.buildActivity(CourseDetailActivity.class, new Intent(context(),
                CourseDetailActivity.class).putExtra("slug", "quant-shortcuts")).setup().get();
        View root = detail.getWindow().getDecorView();
        waitUntil(() -> text(root, R.id.textView_courseName).length() > 0);
        root.findViewById(R.id.button_enroll).performClick();
        // The first click enrols. The same button reads course_continue only once the enrolment
        // has come back. The second click opens the first lesson.
        waitUntil(() -> text(root, R.id.button_enroll).equals(detail.getString(R.string.course_continue)));
        root.findViewById(R.id.button_enroll).performClick();
        Activity lesson = next(detail);
        assertEquals("Percentage tricks", text(lesson.getWindow().getDecorView(), R.id.textView_headerTitle));
        lesson.findViewById(R.id.button_complete).performClick();
        // The server is read only after the lesson screen has finished.
        waitUntil(lesson::isFinishing);
        JsonObject learn = call("GET", "courses/quant-shortcuts/learn", null, token).getAsJsonObject("data");
        assertTrue(learn.getAsJsonArray("lessons").get(0).getAsJsonObject().get("completed").getAsBoolean());
    }

    @Test
    public void videoOpensInPlayer() {
        Activity list = drawer(R.id.menu_videos);
        RecyclerView rv = rows(list, R.id.recyclerView_courses, 2);
        // Row 1 is the video titled "Percentage Tricks".
        rv.getChildAt(1).performClick();
        Activity player = next(list);
        assertTrue(player instanceof VideoPlayerActivity);
        waitUntil(() -> text(player.getWindow().getDecorView(), R.id.textView_videoTitle).equals("Percentage Tricks"));
        assertEquals("https://library-backend.example/embed/percentages",
                shadowOf((WebView) player.findViewById(R.id.webView_video)).getLastLoadedUrl());
    }

    @Test
    public void jobsShowApplyOnlyWithLink() {
        // The jobs screen reuses the course list's view id.
        RecyclerView rv = rows(drawer(R.id.menu_jobs), R.id.recyclerView_courses, 2);
        assertEquals("State Public Service Commission", text(rv.getChildAt(0), R.id.textView_jobOrg));
        // Only a job with an apply link shows the button. The other hides it with GONE, not
        // INVISIBLE.
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.button_jobApply).getVisibility());
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(R.id.button_jobApply).getVisibility());
    }

    @Test
    public void openingAnUnreadNotificationLowersTheCount() {
        String token = signIn();
        MainActivity main = startMain().get();
        main.switchToTab(1);
        // The home fragment's views may not exist yet, so null is checked before the text. The
        // seed has 2 unread notifications.
        waitUntil(() -> main.findViewById(R.id.textView_notifCount_home) != null
                && text(main.findViewById(R.id.frameLayout_main), R.id.textView_notifCount_home).equals("2"));
        main.findViewById(R.id.imageView_notifications_home).performClick();
        Activity list = next(main);
        assertTrue(list instanceof NotificationActivity);
        RecyclerView rv = rows(list, R.id.recyclerView_notifications, 3);
        assertEquals("New test paper", text(rv.getChildAt(0), R.id.textView_title_notification_item));
        // The click goes to the inner row view, not the item's root.
        rv.getChildAt(0).findViewById(R.id.row_notification_item).performClick();
        Activity detail = next(list);
        assertEquals("New test paper", text(detail.getWindow().getDecorView(), R.id.textView_title_notification_detail));
        // Opening one unread notification takes the server's count from 2 to 1. It is polled
        // because the read mark is sent asynchronously.
        waitUntil(() -> unread(token) == 1);

        rv.getChildAt(1).findViewById(R.id.row_notification_item).performClick(); // about a book, by its id
        // The first start from the list was consumed above, so this is the one from row 1.
        Activity about = next(list);
        about.findViewById(R.id.button_view_notification_detail).performClick();
        Activity book = next(about);
        waitUntil(() -> text(book.getWindow().getDecorView(), R.id.textView_bookName_bookDetail).equals("Gitanjali"));
    }

    @Test
    public void hidingDropsANotificationAndItsUnreadCount() {
        // A second seeded user who signs in through the API alone.
        JsonObject rival = new JsonObject();
        rival.addProperty("email", "rival@example.com");
        rival.addProperty("password", "secret123");
        String token = call("POST", "auth/login", rival, null).get("token").getAsString();
        call("POST", "notifications/1/hide", new JsonObject(), token);
        // After hiding notification 1 this user has 1 unread notification and 2 left in the list.
        assertEquals(1, unread(token));
        assertEquals(2, call("GET", "notifications", null, token).getAsJsonArray("data").size());
    }

    private static int unread(String token) {
        return call("GET", "notifications/unread-count", null, token).getAsJsonObject("data").get("count").getAsInt();
    }
}
