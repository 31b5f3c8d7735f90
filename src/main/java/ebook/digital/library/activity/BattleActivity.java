/*
 * Shows one two-player quiz battle, whose id comes from the launching intent. While the screen is
 * resumed it polls the server once a second. Each state reply redraws one of three panels:
 * waiting, active or finished. The poll, the answer request and the violation report all return
 * through stateCallback into render, which stores the newest state in last; answer and onStop read
 * that field. A single viewBattle request fetches the link used by the share button. Polling stops
 * in onStop or once a finished state is rendered.
 */
package ebook.digital.library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ebook.digital.library.R;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.BattleAnswerRequest;
import ebook.digital.library.net.model.BattleInviteRequest;
import ebook.digital.library.net.model.BattleStateDto;
import ebook.digital.library.net.model.SingleResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BattleActivity extends AppCompatActivity {

    /**
     * Intent extra key for the battle id; BattleLobbyActivity sets it when it opens a battle.
     */
    public static final String EXTRA_ID = "battle_id";
    /**
     * Delay in milliseconds between two runs of poll.
     */
    private static final long POLL_MS = 1000L;
    /**
     * Option keys in button order: index i belongs to optionButtons[i], is looked up in
     * question.options and is the option string sent with an answer.
     */
    private static final String[] KEYS = {"a", "b", "c", "d"};

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays 0 when the intent carries no id, because 0 is the default passed to getIntExtra.
     */
    private int battleId;
    /**
     * Empty until the viewBattle reply supplies a link, so sharing before that sends the text with
     * an empty link.
     */
    private String shareUrl = "";
    /**
     * Newest rendered state; while it is null, answer ignores clicks and onStop reports no
     * violation.
     */
    private BattleStateDto last;
    private Button[] optionButtons;

    @Override protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_battle);
        battleId = getIntent().getIntExtra(EXTRA_ID, 0);
        ((TextView) findViewById(R.id.textView_headerTitle)).setText(R.string.battle_title);
        findViewById(R.id.imageView_back).setOnClickListener(v -> finish());
        findViewById(R.id.button_battleDone).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.textView_battleCode)).setText(getString(R.string.battle_code, battleId));
        optionButtons = new Button[]{
                findViewById(R.id.button_optionA), findViewById(R.id.button_optionB),
                findViewById(R.id.button_optionC), findViewById(R.id.button_optionD)};
        for (int i = 0; i < optionButtons.length; i++) {
            // A final local copy lets each click lambda capture its own key.
            final String key = KEYS[i];
            optionButtons[i].setOnClickListener(v -> answer(key));
        }
        findViewById(R.id.button_shareBattle).setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.battle_share_text, battleId, shareUrl));
            startActivity(Intent.createChooser(send, null));
        });
        findViewById(R.id.button_invite).setOnClickListener(v -> invite());
        // Used only to read the share link; a failure or any missing field leaves shareUrl as it
        // was.
        ApiClientV2.getService(this).viewBattle(battleId).enqueue(new Callback<SingleResponse<BattleStateDto>>() {
            @Override public void onResponse(Call<SingleResponse<BattleStateDto>> c,
                                             Response<SingleResponse<BattleStateDto>> r) {
                if (r.isSuccessful() && r.body() != null && r.body().data != null
                        && r.body().data.shareUrl != null) shareUrl = r.body().data.shareUrl;
            }
            @Override public void onFailure(Call<SingleResponse<BattleStateDto>> c, Throwable t) { }
        });
    }

    @Override protected void onResume() {
        super.onResume();
        // Posting runs poll at once, and poll then reschedules itself.
        handler.post(poll);
    }

    @Override protected void onStop() {
        // Stops the poll loop before the violation check, so no further state requests go out
        // while the screen is not visible.
        handler.removeCallbacks(poll);
        // Leaving the screen while the battle is running is reported as a violation
        if (last != null && "active".equals(last.status) && !isChangingConfigurations()) {
            // The reply goes through stateCallback, so render updates last and the panels even
            // while the screen is stopped.
            ApiClientV2.getService(this).battleViolation(battleId).enqueue(stateCallback());
        }
        super.onStop();
    }

    /**
     * Each run enqueues one state request and schedules the next run 1000 ms later without waiting
     * for the reply, so requests can overlap and are rendered in the order their replies arrive.
     */
    private final Runnable poll = new Runnable() {
        @Override public void run() {
            ApiClientV2.getService(BattleActivity.this).getBattleState(battleId).enqueue(stateCallback());
            handler.postDelayed(this, POLL_MS);
        }
    };

    /**
     * Successful replies with a body are rendered. Error responses and network failures are
     * dropped, which leaves the screen unchanged until the next poll.
     */
    private Callback<BattleStateDto> stateCallback() {
        return new Callback<BattleStateDto>() {
            @Override public void onResponse(Call<BattleStateDto> c, Response<BattleStateDto> r) {
                if (r.isSuccessful() && r.body() != null) render(r.body());
            }
            @Override public void onFailure(Call<BattleStateDto> c, Throwable t) { }
        };
    }

    /**
     * Stores the state, then shows the one group whose status matches; a status other than the
     * three known ones hides all of them.
     */
    private void render(BattleStateDto s) {
        last = s;
        boolean waiting = "waiting".equals(s.status), active = "active".equals(s.status),
                done = "finished".equals(s.status);
        findViewById(R.id.group_battleWaiting).setVisibility(waiting ? View.VISIBLE : View.GONE);
        findViewById(R.id.group_battleActive).setVisibility(active ? View.VISIBLE : View.GONE);
        findViewById(R.id.group_battleFinished).setVisibility(done ? View.VISIBLE : View.GONE);

        // Fills the active panel only when a question is present. questionIndex is shown plus one,
        // so index 0 of 10 reads as question 1.
        if (active && s.question != null) {
            // The opponent is null until someone joins, in which case an empty name and a score of
            // 0 are shown.
            String opp = s.opponent == null ? "" : s.opponent.name;
            ((TextView) findViewById(R.id.textView_scoreYou))
                    .setText(getString(R.string.battle_you_score, s.you.score));
            ((TextView) findViewById(R.id.textView_scoreOpponent))
                    .setText(getString(R.string.battle_opp_score, opp, s.opponent == null ? 0 : s.opponent.score));
            ((TextView) findViewById(R.id.textView_questionMeta)).setText(getString(R.string.battle_question_meta,
                    s.questionIndex + 1, s.totalQuestions, s.secondsLeft));
            ((TextView) findViewById(R.id.textView_questionText)).setText(s.question.text);
            // A key missing from options hides its button, so a question with options a, b and c
            // hides the D button.
            for (int i = 0; i < optionButtons.length; i++) {
                String text = s.question.options == null ? null : s.question.options.get(KEYS[i]);
                // For example, key "a" with text "Paris" becomes "A.  Paris".
                optionButtons[i].setText(text == null ? "" : KEYS[i].toUpperCase() + ".  " + text);
                optionButtons[i].setVisibility(text == null ? View.GONE : View.VISIBLE);
                // Each render re-enables the buttons until the server reports alreadyAnswered or
                // secondsLeft reaches 0.
                optionButtons[i].setEnabled(!s.alreadyAnswered && s.secondsLeft > 0);
            }
        } else if (done) {
            int res;
            // Order of checks: disqualification first, then tie, then win; anything else counts as
            // a loss.
            if (s.youDisqualified) res = R.string.battle_disqualified;
            else if (s.tie) res = R.string.battle_tie;
            else if (s.winnerIsYou) res = R.string.battle_won;
            else res = R.string.battle_lost;
            ((TextView) findViewById(R.id.textView_battleResult)).setText(res);
            ((TextView) findViewById(R.id.textView_battleFinalScore)).setText(getString(R.string.battle_final_score,
                    s.you.score, s.opponent != null ? s.opponent.score : 0));
            // A finished battle stops polling, and a later onResume starts it again.
            handler.removeCallbacks(poll);
        }
    }

    /**
     * The question index comes from the last rendered state, which ties the answer to the question
     * on screen.
     */
    private void answer(String key) {
        if (last == null) return;
        BattleAnswerRequest body = new BattleAnswerRequest();
        body.questionIndex = last.questionIndex;
        body.option = key;
        // Disables all options at once to stop double taps; the next render decides whether they
        // come back.
        for (Button b : optionButtons) b.setEnabled(false);
        ApiClientV2.getService(this).answerBattle(battleId, body).enqueue(stateCallback());
    }

    /**
     * Ignores blank input, sends the trimmed identifier, toasts the outcome and clears the field
     * only on success.
     */
    private void invite() {
        EditText input = findViewById(R.id.editText_invite);
        String who = input.getText().toString().trim();
        if (who.isEmpty()) return;
        BattleInviteRequest body = new BattleInviteRequest();
        body.identifier = who;
        ApiClientV2.getService(this).inviteToBattle(battleId, body).enqueue(new Callback<Object>() {
            @Override public void onResponse(Call<Object> c, Response<Object> r) {
                Toast.makeText(BattleActivity.this,
                        r.isSuccessful() ? R.string.battle_invited : R.string.battle_invite_failed,
                        Toast.LENGTH_SHORT).show();
                if (r.isSuccessful()) input.setText("");
            }
            @Override public void onFailure(Call<Object> c, Throwable t) {
                Toast.makeText(BattleActivity.this, R.string.battle_invite_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
