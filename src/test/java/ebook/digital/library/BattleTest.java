package ebook.digital.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ebook.digital.library.activity.BattleActivity;
import ebook.digital.library.activity.BattleLobbyActivity;
import ebook.digital.library.activity.MainActivity;
import ebook.digital.library.net.SessionManager;

public class BattleTest extends AppTest {

    @Test
    public void twoUsersPlayABattleAndEachSeesTheResult() {
        String host = signIn();
        MainActivity main = startMain().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.menu_battles, 0);
        // The lobby is built from the intent the drawer item started.
        BattleLobbyActivity lobby = Robolectric.buildActivity(BattleLobbyActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        LinearLayout topics = lobby.findViewById(R.id.container_topics);
        // Waits for the server's topic list to fill the container.
        waitUntil(() -> topics.getChildCount() == 2);
        topics.getChildAt(1).performClick(); // Banking: one question
        // peek does not consume the intent, so getNextStartedActivity below still gets it.
        waitUntil(() -> shadowOf(lobby).peekNextStartedActivity() != null);
        Intent opened = shadowOf(lobby).getNextStartedActivity();
        // 0 if the extra is missing.
        int id = opened.getIntExtra(BattleActivity.EXTRA_ID, 0);
        ActivityController<BattleActivity> waiting = Robolectric.buildActivity(BattleActivity.class, opened).setup();
        ((EditText) waiting.get().findViewById(R.id.editText_invite)).setText("rival@example.com");
        waiting.get().findViewById(R.id.button_invite).performClick();
        waitUntil(() -> waiting.get().getString(R.string.battle_invited).equals(ShadowToast.getTextOfLatestToast()));
        // The host leaves before the battle is active. The host's later win shows this does not
        // disqualify.
        waiting.pause().stop();

        JsonObject login = new JsonObject();
        login.addProperty("email", "rival@example.com");
        login.addProperty("password", "secret123");
        String rivalToken = call("POST", "auth/login", login, null).get("token").getAsString();
        // From here on the app acts as the rival.
        SessionManager.saveToken(context(), rivalToken);
        // Counted through the API. The invite must have reached the rival before the rival joins.
        assertEquals(3, call("GET", "notifications/unread-count", null, rivalToken).getAsJsonObject("data").get("count").getAsInt());
        BattleLobbyActivity rivalLobby = Robolectric.buildActivity(BattleLobbyActivity.class).setup().get();
        ((EditText) rivalLobby.findViewById(R.id.editText_battleId)).setText(String.valueOf(id));
        rivalLobby.findViewById(R.id.button_joinBattle).performClick();
        waitUntil(() -> shadowOf(rivalLobby).peekNextStartedActivity() != null);
        BattleActivity rival = Robolectric.buildActivity(BattleActivity.class,
                shadowOf(rivalLobby).getNextStartedActivity()).setup().get();
        // The active group shows once both players are in.
        waitUntil(() -> rival.findViewById(R.id.group_battleActive).isShown());

        JsonObject right = new JsonObject();
        right.addProperty("question_index", 0);
        right.addProperty("option", "b");
        // The host answers "b" through the API and the rival taps A. The host wins, and the rival
        // sees "0 : 1" with its own score first.
        call("POST", "battles/" + id + "/answer", right, host);
        rival.findViewById(R.id.button_optionA).performClick();
        waitUntil(() -> rival.findViewById(R.id.group_battleFinished).isShown());
        assertEquals(rival.getString(R.string.battle_lost), text(rival.getWindow().getDecorView(), R.id.textView_battleResult));
        assertEquals("0 : 1", text(rival.getWindow().getDecorView(), R.id.textView_battleFinalScore));

        // The token is switched back so a fresh screen, given only the id, loads the host's view.
        SessionManager.saveToken(context(), host);
        Activity hostView = Robolectric.buildActivity(BattleActivity.class,
                new Intent().putExtra(BattleActivity.EXTRA_ID, id)).setup().get();
        waitUntil(() -> hostView.findViewById(R.id.group_battleFinished).isShown());
        assertEquals(hostView.getString(R.string.battle_won), text(hostView.getWindow().getDecorView(), R.id.textView_battleResult));
    }

    @Test
    public void leavingAnActiveBattleDisqualifies() {
        String host = signIn();
        JsonObject start = new JsonObject();
        start.addProperty("category_id", 1);
        int id = call("POST", "battles", start, host).getAsJsonObject("data").get("id").getAsInt();
        JsonObject login = new JsonObject();
        login.addProperty("email", "rival@example.com");
        login.addProperty("password", "secret123");
        String rival = call("POST", "auth/login", login, null).get("token").getAsString();
        call("POST", "battles/" + id + "/join", null, rival);

        ActivityController<BattleActivity> battle = Robolectric.buildActivity(BattleActivity.class,
                new Intent().putExtra(BattleActivity.EXTRA_ID, id)).setup();
        waitUntil(() -> battle.get().findViewById(R.id.group_battleActive).isShown());
        // Pausing and stopping an active battle counts as leaving.
        battle.pause().stop();
        // Polled, because the server finishes the battle only after the app's request arrives.
        waitUntil(() -> call("GET", "battles/" + id + "/state", null, rival).get("status").getAsString().equals("finished"));
        assertTrue(call("GET", "battles/" + id + "/state", null, rival).get("winner_is_you").getAsBoolean());
    }

    @Test
    public void aCodeThatNamesNoWaitingBattleGivesItsMessage() {
        signIn();
        BattleLobbyActivity lobby = Robolectric.buildActivity(BattleLobbyActivity.class).setup().get();
        EditText code = lobby.findViewById(R.id.editText_battleId);
        // Not a number, so it is rejected without a request and the toast is already there.
        code.setText("abc");
        lobby.findViewById(R.id.button_joinBattle).performClick();
        assertEquals(lobby.getString(R.string.battle_not_found), ShadowToast.getTextOfLatestToast());

        // A number that names no waiting battle; the message comes after the server replies.
        code.setText("999");
        // Cleared so the wait below sees only the toast from the second click.
        ShadowToast.reset();
        lobby.findViewById(R.id.button_joinBattle).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(lobby.getString(R.string.battle_not_found), ShadowToast.getTextOfLatestToast());
    }
}
