package ebook.digital.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import ebook.digital.library.activity.MainActivity;
import ebook.digital.library.net.SessionManager;
import ebook.digital.library.util.LocaleHelper;

/**
 * Runs the profile tab against the stub server. Tests that change a stored user put it back,
 * because later tests sign in as that user.
 */
public class ProfileTest extends AppTest {

    private static MainActivity profileTab() {
        MainActivity main = startMain().get();
        main.switchToTab(4);
        // Either the signed-in content or the sign-in button, so this works signed in or out.
        waitUntil(() -> visible(main, R.id.con_main_pro) || visible(main, R.id.button_not_login));
        return main;
    }

    private static boolean visible(Activity a, int id) {
        View v = a.findViewById(id);
        // isShown also needs every ancestor visible. An id missing from the layout gives false.
        return v != null && v.isShown();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static void pick(int item) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        idle();
    }

    private static JsonObject user(String email) {
        return server.store.userByEmail(email);
    }

    @Test
    public void profileTabShowsNameAndFiguresFromSubmittedAttempts() {
        String token = submitIndianHistoryHalfRight();
        // Read from the server, so the count shown is compared without hard-coding it.
        int done = call("GET", "quiz/performance", null, token).getAsJsonObject("data").get("quizzes_done").getAsInt();
        MainActivity main = profileTab();
        View root = main.getWindow().getDecorView();
        // One right out of two gives 50%.
        waitUntil(() -> text(root, R.id.textView_accuracyPercent_pro).equals("50%"));
        assertEquals("Asha Student", text(root, R.id.textView_name_pro));
        assertEquals(main.getString(R.string.quizzes_completed_count, done), text(root, R.id.textView_quizzesDone_pro));
    }

    /** A practice attempt on topic 1 (Indian History): question 1 right, question 2 wrong. */
    private static String submitIndianHistoryHalfRight() {
        String token = signIn();
        int id = call("POST", "quiz/topics/1/attempts/practice", new JsonObject(), token).getAsJsonObject("data").get("id").getAsInt();
        // Both answers are "b": right for question 1, wrong for question 2.
        for (String[] qa : new String[][]{{"1", "b"}, {"2", "b"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("question_id", Integer.parseInt(qa[0]));
            o.addProperty("selected_answer", qa[1]);
            call("POST", "quiz/attempts/" + id + "/answer", o, token);
        }
        call("POST", "quiz/attempts/" + id + "/submit", new JsonObject(), token);
        return token;
    }

    @Test
    public void examFocusBuildsTheRoutineFromTheChosenExam() {
        submitIndianHistoryHalfRight();
        MainActivity main = profileTab();
        click(main, R.id.button_selectExam_pro);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        pick(0);
        waitUntil(() -> visible(main, R.id.con_studyRoutineFilled_pro));
        View root = main.getWindow().getDecorView();
        assertEquals("SSC Exams", text(root, R.id.textView_examName_pro));
        android.view.ViewGroup tasks = root.findViewById(R.id.container_routineTasks_pro);
        assertEquals("Indian History", text(tasks.getChildAt(0), R.id.textView_taskName));
        // Indian History, at 50%, is listed first as a weak topic. General practice comes last.
        assertEquals(main.getString(R.string.task_subtitle_weak_topic, 50), text(tasks.getChildAt(0), R.id.textView_taskSubtitle));
        assertEquals(main.getString(R.string.task_general_practice), text(tasks.getChildAt(tasks.getChildCount() - 1), R.id.textView_taskName));
    }

    @Test
    public void editNameAndEmailWithTheIssuedOtp() {
        signIn();
        MainActivity main = profileTab();
        click(main, R.id.imageView_edit_pro);
        Activity edit = Robolectric.buildActivity(ebook.digital.library.activity.EditProfileActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitUntil(() -> text(edit.getWindow().getDecorView(), R.id.textView_currentEmail).endsWith("student@example.com"));

        ((EditText) edit.findViewById(R.id.editText_name)).setText("Asha Sharma");
        click(edit, R.id.button_saveName);
        waitUntil(() -> text(main.getWindow().getDecorView(), R.id.textView_name_pro).equals("Asha Sharma"));

        ((EditText) edit.findViewById(R.id.editText_newEmail)).setText("asha@example.com");
        click(edit, R.id.button_emailAction);
        waitUntil(() -> visible(edit, R.id.textInput_emailOtp));
        // The issued OTP is read straight from the stub store.
        String otp = server.store.mine(user("student@example.com"), "otps").get(0).getAsJsonObject().get("otp").getAsString();

        ((EditText) edit.findViewById(R.id.editText_emailOtp)).setText(otp.equals("000000") ? "111111" : "000000");
        click(edit, R.id.button_emailAction);
        waitUntil(() -> "The OTP is invalid or has expired.".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected OTP leaves the email unchanged.
        assertNull(user("asha@example.com"));

        ((EditText) edit.findViewById(R.id.editText_emailOtp)).setText(otp);
        click(edit, R.id.button_emailAction);
        waitUntil(() -> "Email updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Current: asha@example.com", text(edit.getWindow().getDecorView(), R.id.textView_currentEmail));
        assertEquals("Asha Sharma", user("asha@example.com").get("name").getAsString());
        // The email is restored first, so the lookup by the old email on the next line finds the
        // user again.
        user("asha@example.com").addProperty("email", "student@example.com");
        user("student@example.com").addProperty("name", "Asha Student");
    }

    @Test
    public void settingsSwitchLanguageAndShowTerms() {
        signIn();
        MainActivity main = profileTab();
        click(main, R.id.row_settings_pro);
        click(main, R.id.con_language_setting);
        pick(1);
        assertEquals(LocaleHelper.HINDI, LocaleHelper.getAppLanguage());
        // The language choice persists across tests, so it is reset to English here.
        LocaleHelper.setAppLanguage(LocaleHelper.ENGLISH);
        idle();

        MainActivity again = profileTab();
        click(again, R.id.row_settings_pro);
        click(again, R.id.textView_terms_setting);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
                .getText().toString().contains("Digital Library"));
        again.getOnBackPressedDispatcher().onBackPressed();
        waitUntil(() -> visible(again, R.id.row_settings_pro));
    }

    @Test
    public void downloadsListTheReaderFiles() throws Exception {
        // 2048 zero bytes under the name the downloads list reads. The name is shown without
        // ".pdf".
        Files.write(new File(context().getCacheDir(), "indian-polity.pdf").toPath(), new byte[2048]);
        signIn();
        MainActivity main = profileTab();
        click(main, R.id.row_downloads_pro);
        waitUntil(() -> visible(main, R.id.textViewName_download_adapter));
        assertEquals("indian-polity", text(main.getWindow().getDecorView(), R.id.textViewName_download_adapter));
        click(main, R.id.button_delete_adapter);
        // Deleting the only file leaves the empty state.
        assertTrue(visible(main, R.id.con_noDataFound));
    }

    @Test
    public void logoutThenProfileOffersSignIn() {
        signIn();
        MainActivity main = profileTab();
        click(main, R.id.row_logout_pro);
        waitUntil(() -> visible(main, R.id.button_not_login));
        assertNull(SessionManager.getToken(context()));
    }
}
