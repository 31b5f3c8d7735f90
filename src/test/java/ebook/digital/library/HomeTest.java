package ebook.digital.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;

import org.junit.Test;

import ebook.digital.library.activity.AiNotesActivity;
import ebook.digital.library.activity.BattleLobbyActivity;
import ebook.digital.library.activity.FocusActivity;
import ebook.digital.library.activity.Login;
import ebook.digital.library.activity.MainActivity;
import ebook.digital.library.activity.NotesActivity;
import ebook.digital.library.activity.VideosActivity;

/**
 * The home screen: the sliders, recently opened content, the bento cards, and the guest view.
 */
public class HomeTest extends AppTest {

    @Test
    public void startShowsSlidersAndWhatWasOpenedLastFirst() {
        String token = signIn();
        // Opens a book and then submits a practice attempt. The quiz comes later, so it is listed
        // first, and the day counts as a 1 day streak.
        call("GET", "books/gitanjali", null, token);
        int attempt = call("POST", "quiz/topics/1/attempts/practice", null, token)
                .getAsJsonObject("data").get("id").getAsInt();
        call("POST", "quiz/attempts/" + attempt + "/submit", null, token);
        MainActivity main = startMain().get();
        ViewPager slider = main.findViewById(R.id.viewPager_slider_home);
        RecyclerView recent = main.findViewById(R.id.recyclerView_recent_home);
        waitUntil(() -> slider.getAdapter() != null && recent.getChildCount() > 0);
        // The seed has 2 slides.
        assertEquals(2, slider.getAdapter().getCount());
        waitUntil(() -> text(main.getWindow().getDecorView(), R.id.textView_streak_home).contains("1 day streak"));
        assertEquals("Indian History", text(recent.getChildAt(0), R.id.textView_title_recent_item));
        assertEquals("Gitanjali", text(recent.getChildAt(1), R.id.textView_title_recent_item));
        // The other books follow, without Gitanjali a second time.
        assertEquals(5, recent.getAdapter().getItemCount());

        opens(main, main.findViewById(R.id.card_bento_ai), AiNotesActivity.class);
        opens(main, main.findViewById(R.id.card_bento_battle), BattleLobbyActivity.class);
        opens(main, main.findViewById(R.id.card_bento_focus), FocusActivity.class);
        opens(main, main.findViewById(R.id.card_bento_sticky), NotesActivity.class);
        // Child 4 of the features grid opens the videos.
        opens(main, ((ViewGroup) main.findViewById(R.id.grid_features_home)).getChildAt(4), VideosActivity.class);
    }

    @Test
    public void guestIsAskedToSignInAndSeesTheNewestBooks() {
        MainActivity main = startMain().get();
        // A guest sees the sign-in card.
        assertTrue(main.findViewById(R.id.card_cta).isShown());
        opens(main, main.findViewById(R.id.button_ctaPrimary), Login.class);
        JsonArray recent = call("GET", "recent-content", null, null).getAsJsonArray("data");
        // Without a token, recent content is simply the newest books.
        assertEquals("basics-of-physics", recent.get(0).getAsJsonObject().get("id").getAsString());
    }

    /**
     * Consumes `main`'s next start and checks which screen it is.
     */
    private static void opens(MainActivity main, View view, Class<?> screen) {
        view.performClick();
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
