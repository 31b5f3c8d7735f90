package ebook.digital.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ebook.digital.library.activity.MainActivity;
import ebook.digital.library.activity.QuizChapterActivity;
import ebook.digital.library.activity.QuizPlayActivity;
import ebook.digital.library.activity.QuizResultActivity;
import ebook.digital.library.activity.QuizSubCategoryListActivity;
import ebook.digital.library.activity.QuizSubjectListActivity;
import ebook.digital.library.preferences.SharedPrefrence;
import ebook.digital.library.stubserver.QuizRoutes;
import ebook.digital.library.util.GlobalVariables;

/**
 * Drives the quiz screens against the stub server. The attempt and scoring endpoints are also
 * called directly.
 */
public class QuizTest extends AppTest {

    @Test
    public void practiceFromQuizTabIsScoredAndReviewed() {
        signIn();
        // as a mock paper, taken before, leaves them
        SharedPrefrence.prefs(context()).edit().putString("QuizToolbartitle", "Paper").putString("paperMarksCorrect", "2").apply();
        MainActivity main = startMain().get();
        main.switchToTab(1);
        click(main, "SSC Exams");
        Activity subs = next(main, QuizSubCategoryListActivity.class);
        click(subs, "SSC CGL");
        click(subs, "Indian History");
        Activity play = next(subs, QuizPlayActivity.class);
        waitUntil(() -> text(play, "Question 1 of 3") != null);
        // A practice attempt is untimed.
        assertEquals(View.GONE, play.findViewById(R.id.textViewTimer).getVisibility());
        // The header shows the topic, not the title left in the preferences.
        assertEquals("Indian History", text(play.findViewById(R.id.header), R.id.textView_headerTitle));
        assertEquals(View.GONE, play.findViewById(R.id.textView_marksBadge).getVisibility());
        play.findViewById(R.id.b_layout).performClick();   // right
        play.findViewById(R.id.next).performClick();
        play.findViewById(R.id.c_layout).performClick();   // wrong
        play.findViewById(R.id.next).performClick();       // the third is skipped
        // Next on the last question asks to confirm the submission.
        play.findViewById(R.id.next).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Activity result = next(play, QuizResultActivity.class);
        // One right out of three gives "1/3" and 33%.
        waitUntil(() -> text(result.findViewById(android.R.id.content), R.id.textView_scoreFraction).equals("1/3"));
        assertEquals("33%", text(result.findViewById(android.R.id.content), R.id.textView_scorePercent));
        for (int tile : new int[]{R.id.statCorrect, R.id.statWrong, R.id.statSkipped})
            assertEquals("1", text(result.findViewById(tile), R.id.textView_statValue));
        // All three questions are reviewed, the skipped one included.
        waitUntil(() -> ((ViewGroup) result.findViewById(R.id.recyclerView_reviewAnswers)).getChildCount() == 3);
        assertTrue(text(result, "Indian History") != null);
    }

    @Test
    public void categorySearchWithNoMatchShowsEmptyState() {
        // Runs signed out.
        MainActivity main = startMain().get();
        main.switchToTab(1);
        waitUntil(() -> text(main, "Banking") != null);
        ((TextView) main.findViewById(R.id.editText_home)).setText("zzz");
        // There is no idle here, so the filter must apply as soon as the text changes.
        assertEquals(View.VISIBLE, main.findViewById(R.id.con_noDataFound).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.con_quizContent_home).getVisibility());
        ((TextView) main.findViewById(R.id.editText_home)).setText("");
        assertEquals(View.VISIBLE, main.findViewById(R.id.con_quizContent_home).getVisibility());
    }

    @Test
    public void subjectsByLanguageLeadToTopicPractice() {
        String token = signIn();
        Activity subjects = Robolectric.buildActivity(QuizSubjectListActivity.class,
                new Intent().putExtra("cid", 1).putExtra("sid", 1)).setup().get();
        waitUntil(() -> text(subjects, "General Knowledge") != null);
        subjects.findViewById(R.id.tab_hindi).performClick();
        // The Hindi tab replaces the English names.
        waitUntil(() -> text(subjects, "General Knowledge") == null);
        click(subjects, "सामान्य ज्ञान");
        Activity chapters = next(subjects, QuizChapterActivity.class);
        click(chapters, "भारत का भूगोल");
        next(chapters, QuizPlayActivity.class);
        // The app sets the attempt id when the chapter starts an attempt.
        JsonObject attempt = call("GET", "quiz/attempts/" + GlobalVariables.currentQuizAttemptId, null, token);
        assertEquals(2, attempt.getAsJsonObject("data").get("topic_id").getAsInt());
    }

    @Test
    public void timedAttemptSubmitsItselfWhenTimeRunsOut() {
        String token = signIn();
        GlobalVariables.currentQuizAttemptId = call("POST", "quiz/topics/3/attempts/practice", new JsonObject(), token)
                .getAsJsonObject("data").get("id").getAsInt();
        // Built with no intent. The screen reads the attempt from GlobalVariables.
        Activity play = Robolectric.buildActivity(QuizPlayActivity.class).setup().get();
        // Either value, depending on whether the first tick has happened.
        waitUntil(() -> text(play, "10:00") != null || text(play, "09:59") != null);
        // Running out the ten minutes makes the screen submit and open the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        next(play, QuizResultActivity.class);
        JsonObject done = call("GET", "quiz/attempts/" + GlobalVariables.currentQuizAttemptId, null, token).getAsJsonObject("data");
        assertTrue(done.get("is_complete").getAsBoolean());
        // Topic 3 has two questions, and neither was answered.
        assertEquals(2, done.get("skipped_count").getAsInt());
    }

    @Test
    public void playWaitsForItsAttemptAndUndoesAnAnswerTheServerRefuses() {
        String token = signIn();
        int id = call("POST", "quiz/topics/3/attempts/practice", new JsonObject(), token).getAsJsonObject("data").get("id").getAsInt();
        GlobalVariables.currentQuizAttemptId = id;
        Activity play;
        synchronized (server.store) {   // holds the attempt's reply back
            play = Robolectric.buildActivity(QuizPlayActivity.class).setup().get();
            // While the reply is held back, this submit must not end the attempt. Question 1 still
            // has to appear.
            play.findViewById(R.id.button_submitTest).performClick();
        }
        waitUntil(() -> text(play, "Question 1 of 2") != null);
        call("POST", "quiz/attempts/" + id + "/submit", new JsonObject(), token);   // submitted elsewhere
        play.findViewById(R.id.b_layout).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(play.getString(R.string.failed_try_again),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The refused answer's highlight is undone.
        assertNotEquals(play.getColor(R.color.qw_lime),
                ((MaterialCardView) play.findViewById(R.id.b_layout)).getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void submitScoresLatestAnswersWithPaperMarksOnce() {
        String token = signIn();
        JsonArray ids = new JsonArray();
        for (int id : new int[]{1, 2, 4, 5}) ids.add(id);
        // Questions 1, 2, 4 and 5, so the paper has four questions.
        JsonObject a = QuizRoutes.newAttempt(server.store, server.store.userByEmail("student@example.com"), "paper", ids, 600);
        a.addProperty("quiz_paper_id", 2);   // +2 / -0.5
        String path = "quiz/attempts/" + a.get("id").getAsInt();
        answer(path, 1, "a", token);
        answer(path, 1, "b", token);   // the latest choice wins: right
        answer(path, 2, "b", token);   // wrong
        answer(path, 4, "c", token);   // right; 5 is skipped
        JsonObject r = call("POST", path + "/submit", new JsonObject(), token).getAsJsonObject("data");
        // Two right at +2, minus one wrong at 0.5, gives 4 - 0.5 = 3.5.
        assertEquals(3.5, r.get("score").getAsDouble(), 0);
        assertEquals("2/1/1/44/67", r.get("correct_count") + "/" + r.get("wrong_count") + "/"
                + r.get("skipped_count") + "/" + r.get("percent_score") + "/" + r.get("accuracy"));
        answer(path, 2, "a", token);   // refused once submitted
        // A second submit returns the same result, so scoring happens once.
        assertEquals(r, call("POST", path + "/submit", new JsonObject(), token).getAsJsonObject("data"));
    }

    private static void answer(String path, int question, String letter, String token) {
        JsonObject body = new JsonObject();
        body.addProperty("question_id", question);
        body.addProperty("selected_answer", letter);
        call("POST", path + "/answer", body, token);
    }

    /** The shown TextView whose text is s, or null. */
    private static TextView text(Activity a, String s) {
        return find(a.getWindow().getDecorView(), s);
    }

    private static TextView find(View v, String s) {
        // contentEquals compares against any CharSequence, styled text included. Only views on
        // screen match, and the first in depth-first order wins.
        if (v instanceof TextView && v.isShown() && s.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), s);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Waits for the text, then clicks the nearest clickable view around it. */
    private static void click(Activity a, String s) {
        waitUntil(() -> text(a, s) != null);
        View v = text(a, s);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Peek first, so the start is still queued when it is taken. Unlike in PayuTest, the first
        // start must be the expected class.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
