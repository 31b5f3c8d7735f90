package ebook.digital.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;

import ebook.digital.library.activity.Login;
import ebook.digital.library.activity.MainActivity;
import ebook.digital.library.fragment.bookfragments.BooksHomeFragment;
import ebook.digital.library.net.SessionManager;
import ebook.digital.library.util.Method;

/**
 * App start, bottom tabs, the drawer, and email and Google sign-in.
 */
public class FoundationTest extends AppTest {

    @Test
    public void startShowsTabsAndDrawer() {
        MainActivity main = startMain().get();
        assertTrue(main.findViewById(R.id.bottombar).isShown());
        main.findViewById(R.id.tab_book).performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameLayout_main) instanceof BooksHomeFragment);
        // Tab 5 starts an activity, so the book tab must still hold the frame.
        main.switchToTab(5); // the focus screen opens over the book tab, which stays
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameLayout_main) instanceof BooksHomeFragment);

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opened without animation so the drawer is open after one idle.
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.menu_favourite_books, 0);
        idle();
        // The drawer item sets its title on the static toolbar.
        assertEquals("Favourite books", MainActivity.toolbar.getTitle().toString());
    }

    @Test
    public void registerSignsInAndWrongPasswordIsRefused() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.textView_signUp_login).performClick();
        EditText name = login.findViewById(R.id.editText_name_register);
        // With every field empty, the name is checked first.
        login.findViewById(R.id.button_submit).performClick();
        assertEquals(login.getString(R.string.please_enter_name), name.getError().toString());

        name.setText("Nina New");
        type(login, R.id.editText_email_register, "nina@example.com");
        type(login, R.id.editText_phoneNo_register, "9000000001");
        type(login, R.id.editText_password_register, "nina-pass");
        // The confirmation differs from the password, so the form is refused.
        type(login, R.id.editText_conform_password_register, "other-pass");
        login.findViewById(R.id.button_submit).performClick();
        assertEquals(login.getString(R.string.password_not_match),
                ((EditText) login.findViewById(R.id.editText_conform_password_register)).getError().toString());

        type(login, R.id.editText_conform_password_register, "nina-pass");
        login.findViewById(R.id.button_submit).performClick();
        // Registering signs in and moves on to MainActivity.
        waitUntil(() -> new Method(login).isLogin());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The session is cleared so the next Login starts signed out.
        SessionManager.clear(context());
        Login again = Robolectric.buildActivity(Login.class).setup().get();
        type(again, R.id.editText_email_login, "nina@example.com");
        type(again, R.id.editText_password_login, "wrong-pass");
        again.findViewById(R.id.button_login).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server's refusal is shown verbatim as a toast.
        assertEquals("Invalid email or password.", ShadowToast.getTextOfLatestToast());
        assertFalse(new Method(again).isLogin());

        type(again, R.id.editText_password_login, "nina-pass");
        again.findViewById(R.id.button_login).performClick();
        waitUntil(() -> new Method(again).isLogin());
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void googleSignInMakesOneAccountAndACancelStaysSignedOut() {
        MainActivity main = startMain().get();
        main.findViewById(R.id.button_ctaPrimary).performClick();
        Login login = Robolectric.buildActivity(Login.class, shadowOf(main).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.rel_google_login).performClick();
        // A cancelled Google result shows R.string.wrong and leaves the user signed out.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(login.getString(R.string.wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(new Method(login).isLogin());

        // Google's service answers with the account it signed in.
        Intent account = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa("g-77", null,
                "gita@gmail.com", "Gita Google", null, null, null, 0L, "g-77", new HashSet<>()));
        // Signing in twice with one Google account must not make a second user. The session is
        // cleared each time so the second round goes through the server again.
        for (int i = 0; i < 2; i++) {
            SessionManager.clear(context());
            login.findViewById(R.id.rel_google_login).performClick();
            shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_OK, account);
            waitUntil(() -> new Method(login).isLogin());
        }
        int accounts = 0;
        for (JsonElement u : server.store.list("users")) if (u.getAsJsonObject().get("email").getAsString().equals("gita@gmail.com")) accounts++;
        assertEquals(1, accounts);
        // The greeting shows the Google display name.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitUntil(() -> text(home.findViewById(R.id.frameLayout_main), R.id.textView_greetingName_home).equals("Gita Google"));
    }
}
