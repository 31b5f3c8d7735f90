/*
 * Entry screen for battles. On each resume a logged-in user gets a fresh topic list and, if
 * present, their ongoing battle. From there the user can start a battle on a topic, resume the
 * active one, or join one by typing its numeric id. Every path that succeeds ends in open, which
 * launches BattleActivity with the battle id. Failed requests and unsuccessful replies show a
 * short toast.
 */
package ebook.digital.library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ebook.digital.library.R;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.BattleStartDto;
import ebook.digital.library.net.model.BattleStartRequest;
import ebook.digital.library.net.model.BattleStateDto;
import ebook.digital.library.net.model.BattleTopicDto;
import ebook.digital.library.net.model.BattleTopicsDto;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.util.Method;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BattleLobbyActivity extends AppCompatActivity {

    /**
     * Used only for the login check in onResume.
     */
    private Method method;
    private LinearLayout topicsContainer;

    @Override protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_battle_lobby);
        method = new Method(this);
        ((TextView) findViewById(R.id.textView_headerTitle)).setText(R.string.battle_title);
        findViewById(R.id.imageView_back).setOnClickListener(v -> finish());
        topicsContainer = findViewById(R.id.container_topics);
        findViewById(R.id.button_joinBattle).setOnClickListener(v -> joinById());
    }

    @Override protected void onResume() {
        super.onResume();
        // Checked on every resume, so coming back after logging in loads the topics without
        // recreating the screen.
        boolean loggedIn = method.isLogin();
        findViewById(R.id.textView_battleLogin).setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        // A logged-out user sees only the login hint, and no request is made.
        if (!loggedIn) return;
        ApiClientV2.getService(this).getBattleTopics().enqueue(new Callback<SingleResponse<BattleTopicsDto>>() {
            @Override public void onResponse(Call<SingleResponse<BattleTopicsDto>> c,
                                             Response<SingleResponse<BattleTopicsDto>> r) {
                // A reply without data is ignored silently; only a network failure shows a toast.
                if (r.isSuccessful() && r.body() != null && r.body().data != null) bindTopics(r.body().data);
            }
            @Override public void onFailure(Call<SingleResponse<BattleTopicsDto>> c, Throwable t) {
                toast(R.string.battle_error);
            }
        });
    }

    /**
     * Shows or hides the resume card, then rebuilds the topic rows from this reply.
     */
    private void bindTopics(BattleTopicsDto dto) {
        View active = findViewById(R.id.card_activeBattle);
        if (dto.activeBattle != null) {
            active.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.textView_activeBattle))
                    .setText(getString(R.string.battle_active, dto.activeBattle.topic));
            // The click reads the id from this reply's dto, which stays captured until the next
            // bind replaces the listener.
            findViewById(R.id.button_resumeBattle).setOnClickListener(v -> open(dto.activeBattle.id));
        } else active.setVisibility(View.GONE);

        // onResume fetches on every return, so the old rows are cleared first; without this the
        // topics would repeat.
        topicsContainer.removeAllViews();
        // Null topics leave the list empty, while the active-battle card is still shown.
        if (dto.topics == null) return;
        for (BattleTopicDto topic : dto.topics) {
            // The row is inflated against the container to get its layout params but is not
            // attached, because addView attaches it below.
            View row = LayoutInflater.from(this).inflate(R.layout.item_topic, topicsContainer, false);
            ((TextView) row.findViewById(R.id.textView_topicName)).setText(topic.name);
            ((TextView) row.findViewById(R.id.textView_topicCount))
                    .setText(getString(R.string.battle_questions, topic.questionsCount));
            // The topic id is sent as the categoryId of a new battle.
            row.setOnClickListener(v -> startBattle(topic.id));
            topicsContainer.addView(row);
        }
    }

    /**
     * Asks the server to create a battle for the category and opens the returned id; an
     * unsuccessful reply or missing data shows the error toast.
     */
    private void startBattle(int categoryId) {
        BattleStartRequest body = new BattleStartRequest();
        body.categoryId = categoryId;
        ApiClientV2.getService(this).startBattle(body).enqueue(new Callback<SingleResponse<BattleStartDto>>() {
            @Override public void onResponse(Call<SingleResponse<BattleStartDto>> c,
                                             Response<SingleResponse<BattleStartDto>> r) {
                if (r.isSuccessful() && r.body() != null && r.body().data != null) open(r.body().data.id);
                else toast(R.string.battle_error);
            }
            @Override public void onFailure(Call<SingleResponse<BattleStartDto>> c, Throwable t) {
                toast(R.string.battle_error);
            }
        });
    }

    private void joinById() {
        String raw = ((EditText) findViewById(R.id.editText_battleId)).getText().toString().trim();
        if (raw.isEmpty()) return;
        int id;
        try {
            // For example, " 42 " is trimmed to "42" and parses to 42, while "abc" or a number
            // beyond int range throws.
            id = Integer.parseInt(raw);
        } catch (NumberFormatException e) {
            // Non-numeric or overflowing input names no battle, so no request is made.
            toast(R.string.battle_not_found);
            return;
        }
        ApiClientV2.getService(this).viewBattle(id).enqueue(new Callback<SingleResponse<BattleStateDto>>() {
            @Override public void onResponse(Call<SingleResponse<BattleStateDto>> c,
                                             Response<SingleResponse<BattleStateDto>> r) {
                // Any unsuccessful HTTP reply is treated as "battle not found".
                if (!r.isSuccessful()) { toast(R.string.battle_not_found); return; }
                // Join first only when the battle still accepts players, otherwise just open it
                if (r.body() != null && r.body().data != null && r.body().data.canJoin) {
                    // Opens the battle only after the join succeeds; a rejected join shows a
                    // toast, and the screen stays where it is.
                    ApiClientV2.getService(BattleLobbyActivity.this).joinBattle(id)
                            .enqueue(new Callback<SingleResponse<Object>>() {
                                @Override public void onResponse(Call<SingleResponse<Object>> c2,
                                                                 Response<SingleResponse<Object>> r2) {
                                    if (r2.isSuccessful()) open(id);
                                    else toast(R.string.battle_cannot_join);
                                }
                                @Override public void onFailure(Call<SingleResponse<Object>> c2, Throwable t) {
                                    toast(R.string.battle_error);
                                }
                            });
                } else open(id);
            }
            @Override public void onFailure(Call<SingleResponse<BattleStateDto>> c, Throwable t) {
                toast(R.string.battle_error);
            }
        });
    }

    /**
     * Launches the battle screen with the id under BattleActivity.EXTRA_ID.
     */
    private void open(int id) {
        startActivity(new Intent(this, BattleActivity.class).putExtra(BattleActivity.EXTRA_ID, id));
    }

    private void toast(int res) {
        Toast.makeText(this, res, Toast.LENGTH_SHORT).show();
    }
}
