package ebook.digital.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import ebook.digital.library.activity.Login;
import ebook.digital.library.activity.MainActivity;
import ebook.digital.library.fragment.bookfragments.BooksHomeFragment;
import ebook.digital.library.net.SessionManager;
import ebook.digital.library.util.Method;

public class FoundationTest extends AppTest {

    @Test
    public void startShowsTabsAndDrawer() {
        MainActivity main = startMain().get();
        assertTrue(main.findViewById(R.id.bottombar).isShown());
        main.findViewById(R.id.tab_book).performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameLayout_main) instanceof BooksHomeFragment);

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void registerSignsInAndWrongPasswordIsRefused() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.textView_signUp_login).performClick();
        EditText name = login.findViewById(R.id.editText_name_register);
        login.findViewById(R.id.button_submit).performClick();
        assertEquals(login.getString(R.string.please_enter_name), name.getError().toString());

        name.setText("Nina New");
        type(login, R.id.editText_email_register, "nina@example.com");
        type(login, R.id.editText_phoneNo_register, "9000000001");
        type(login, R.id.editText_password_register, "nina-pass");
        type(login, R.id.editText_conform_password_register, "other-pass");
        login.findViewById(R.id.button_submit).performClick();
        assertEquals(login.getString(R.string.password_not_match),
                ((EditText) login.findViewById(R.id.editText_conform_password_register)).getError().toString());

        type(login, R.id.editText_conform_password_register, "nina-pass");
        login.findViewById(R.id.button_submit).performClick();
        waitUntil(() -> new Method(login).isLogin());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        SessionManager.clear(context());
        Login again = Robolectric.buildActivity(Login.class).setup().get();
        type(again, R.id.editText_email_login, "nina@example.com");
        type(again, R.id.editText_password_login, "wrong-pass");
        again.findViewById(R.id.button_login).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid email or password.", ShadowToast.getTextOfLatestToast());
        assertFalse(new Method(again).isLogin());

        type(again, R.id.editText_password_login, "nina-pass");
        again.findViewById(R.id.button_login).performClick();
        waitUntil(() -> new Method(again).isLogin());
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
