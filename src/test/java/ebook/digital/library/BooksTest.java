/*
 * Drives the app under Robolectric against AppTest's stub server through the book tab, the
 * category and favourite lists, search, the detail page, the PDF reader and a premium book's lock.
 * Tests put data in place through server calls such as call("POST", …), then drive the UI and
 * check visible text or poll the server until a change shows. bookTab, list, openBook and next
 * chain together: open the tab, wait for rows, click a row, then build the activity its click
 * started.
 */
package ebook.digital.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ebook.digital.library.activity.BookDetail;
import ebook.digital.library.activity.MainActivity;
import ebook.digital.library.activity.PdfView;
import ebook.digital.library.activity.SearchBook;
import ebook.digital.library.fragment.bookfragments.BookFragment;
import ebook.digital.library.host.ShadowPdfProcessor;

/**
 * The shadow applies to every test in this class, including the PDF reader.
 */
@Config(shadows = ShadowPdfProcessor.class)
public class BooksTest extends AppTest {

    /**
     * The tests count favourites, progress entries and orders as if none existed, and they rely on
     * this restart before each test.
     */
    @Before
    public void freshServer() {
        server.stop();
        startServer();
    }

    private static MainActivity bookTab() {
        MainActivity main = startMain().get();
        // Index 3 is the book tab, and idle lets its fragment attach before its lists are
        // searched.
        main.switchToTab(3);
        idle();
        return main;
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        // This waits only for the first row. Callers that need every row wait again, as for the
        // four popular books.
        waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // setup drives the activity through create, start and resume, using the intent the
        // previous activity started.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The book tab, then the popular row of the given title, to its detail. */
    private static BookDetail openBook(String title) {
        MainActivity main = bookTab();
        RecyclerView popular = list(main, R.id.recyclerView_popular_home);
        for (int i = 0; i < popular.getChildCount(); i++) {
            View row = popular.getChildAt(i);
            // The click on the matching row starts BookDetail, whose intent next reads below.
            if (text(row, R.id.textView_title_book_row_home_adapter).equals(title)) row.findViewById(R.id.row_book_row_home_adapter).performClick();
        }
        BookDetail detail = next(main, BookDetail.class);
        // The detail content becomes visible only once the book has loaded from the server.
        waitUntil(() -> detail.findViewById(R.id.con_main_bookDetail).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void bookTabShowsCategoriesContinueReadingFavouritesAndPopular() {
        // The favourite and progress are posted before the tab opens, so its first load includes
        // them.
        String token = signIn();
        call("POST", "books/godaan/favourite", new JsonObject(), token);
        JsonObject page = new JsonObject();
        page.addProperty("current_page", 1);
        page.addProperty("total_pages", 3);
        // Page 1 of 3 shows up on the continue-reading row as 33% read.
        call("POST", "books/godaan/progress", page, token);

        MainActivity main = bookTab();
        RecyclerView categories = list(main, R.id.recyclerView_category_home);
        assertEquals(3, categories.getChildCount());
        assertEquals("Literature", text(categories.getChildAt(0), R.id.textView_title_book_exam_grid_item));
        assertEquals("2 books", text(categories.getChildAt(0), R.id.textView_subtitle_book_exam_grid_item));
        View continued = list(main, R.id.recyclerView_continue_home).getChildAt(0);
        assertEquals("760 views · 33% read", text(continued, R.id.textView_subtitle_book_row_home_adapter));
        assertEquals("Godaan", text(list(main, R.id.recyclerView_favourites_home).getChildAt(0), R.id.textView_title_book_row_home_adapter));
        RecyclerView popular = list(main, R.id.recyclerView_popular_home);
        // Popular rows can bind after the first one, so the test waits until all four exist before
        // checking the order.
        waitUntil(() -> popular.getChildCount() == 4);
        assertEquals("SSC General Knowledge Handbook", text(popular.getChildAt(0), R.id.textView_title_book_row_home_adapter));
    }

    @Test
    public void categoryAndFavouritesListTheirBooks() {
        String token = signIn();
        call("POST", "books/gitanjali/favourite", new JsonObject(), token);
        MainActivity main = bookTab();
        // Tapping the first category opens the book fragment in the main frame, which lists that
        // category's two books.
        list(main, R.id.recyclerView_category_home).getChildAt(0).findViewById(R.id.row_book_exam_grid_item).performClick();
        idle();
        RecyclerView books = list(main, R.id.recyclerView_book_fragment);
        waitUntil(() -> books.getChildCount() == 2);
        assertEquals("2 books", text(main.findViewById(R.id.frameLayout_main), R.id.textView_num_book_fragment));

        // After the category fragment is popped, its list is gone, so the id below finds only the
        // favourites list.
        main.getSupportFragmentManager().popBackStackImmediate();
        BookFragment favourites = new BookFragment();
        Bundle args = new Bundle();
        args.putString("type", "favourite");
        favourites.setArguments(args);
        // commitNow makes the fragment's view exist before list searches for it.
        main.getSupportFragmentManager().beginTransaction().add(R.id.frameLayout_main, favourites).commitNow();
        RecyclerView favouriteBooks = list(main, R.id.recyclerView_book_fragment);
        assertEquals(1, favouriteBooks.getChildCount());
        assertEquals("Gitanjali", text(favouriteBooks.getChildAt(0), R.id.textView_title_book_home_adapter));
    }

    @Test
    public void searchMatchesTitlesAndShowsTheEmptyState() {
        MainActivity main = bookTab();
        main.findViewById(R.id.editText_home).performClick();
        SearchBook search = next(main, SearchBook.class);
        Toolbar toolbar = search.findViewById(R.id.toolbarSubject);
        SearchView field = (SearchView) toolbar.getMenu().findItem(R.id.ic_search).getActionView();
        // An uppercase query finding Godaan shows that matching ignores case.
        field.setQuery("GOD", true);
        RecyclerView results = list(search, R.id.recycleview);
        assertEquals("Godaan", text(results.getChildAt(0), R.id.textView_title_book_home_adapter));
        assertEquals(1, results.getChildCount());

        field.setQuery("no such book", true);
        // The include view is the empty state that appears when there are no matches.
        waitUntil(() -> search.findViewById(R.id.include).getVisibility() == View.VISIBLE);
    }

    @Test
    public void detailShowsTheBookAndTogglesTheFavourite() {
        String token = signIn();
        BookDetail detail = openBook("Godaan");
        assertEquals("Premchand", text(detail.findViewById(android.R.id.content), R.id.textView_authorName_bookDetail));
        detail.findViewById(R.id.con_favorite_bookDetail).performClick();
        // The server is polled until the toggle lands, and the second click must bring the count
        // back to zero.
        waitUntil(() -> call("GET", "books/favourites", null, token).getAsJsonArray("data").size() == 1);
        detail.findViewById(R.id.con_favorite_bookDetail).performClick();
        waitUntil(() -> call("GET", "books/favourites", null, token).getAsJsonArray("data").size() == 0);
    }

    /**
     * The small screen from the qualifiers makes a page shorter than the view, so some pages are
     * off-screen at the start.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp") // a page is shorter than the screen, as on a phone
    public void readingAPdfSavesTheProgress() {
        String token = signIn();
        BookDetail detail = openBook("Godaan");
        detail.findViewById(R.id.con_read_bookDetail).performClick();
        // setup runs onCreate, which starts the download thread; the test then waits for the pages
        // to appear.
        ActivityController<PdfView> reader = Robolectric.buildActivity(PdfView.class, shadowOf(detail).getNextStartedActivity()).setup();
        LinearLayout pages = reader.get().findViewById(R.id.linearLayout_pdfView);
        waitUntil(() -> pages.getChildCount() == 3);
        // Idling the main looper runs layout, whose listener draws the visible pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pages are laid out
        assertNotNull(((ImageView) pages.getChildAt(0)).getDrawable());
        assertNull(((ImageView) pages.getChildAt(2)).getDrawable()); // only pages in view hold a bitmap
        ((ScrollView) pages.getParent()).scrollTo(0, pages.getHeight()); // read to the end
        // Scrolling past the content stops at the bottom, and the scroll listener clears page 0
        // and draws page 2.
        assertNull(((ImageView) pages.getChildAt(0)).getDrawable());
        assertNotNull(((ImageView) pages.getChildAt(2)).getDrawable());
        // Pausing at the bottom makes currentPage return the page count, so the saved progress is
        // 3 of 3, or 100 percent.
        reader.pause();
        // Progress is posted asynchronously, so the test waits until the server lists one entry.
        waitUntil(() -> call("GET", "reading-progress", null, token).getAsJsonArray("data").size() == 1);
        JsonObject saved = call("GET", "books/godaan/progress", null, token).getAsJsonObject("data");
        assertEquals(3, saved.get("total_pages").getAsInt());
        assertEquals(100, saved.get("percent_complete").getAsInt());
    }

    @Test
    public void aPremiumBookOffersPurchaseAndStaysLocked() {
        String token = signIn();
        BookDetail detail = openBook("SSC General Knowledge Handbook");
        assertEquals("🔒 ₹99", text(detail.findViewById(android.R.id.content), R.id.materialTextView5));
        detail.findViewById(R.id.con_read_bookDetail).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button places an order, which the test checks in the server's store.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> server.store.mine(server.store.userForToken(token), "orders").size() == 1);
        // Placing an order alone does not unlock the book: both the detail and the file request
        // still refuse access.
        assertTrue(call("GET", "books/ssc-gk-handbook", null, token).getAsJsonObject("data").get("is_locked").getAsBoolean());
        assertEquals("This book is premium. Buy it to read.",
                call("GET", "files/books/ssc-gk-handbook.pdf", null, token).get("message").getAsString());
    }
}
