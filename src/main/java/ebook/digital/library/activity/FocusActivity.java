/*
 * Runs the focus screen: picking a duration and mode, opening the two permission settings pages,
 * starting and stopping sessions, and showing the countdown. Session state is read from and
 * written to FocusPrefs, and FocusService is started or stopped to run it. render() redraws the
 * whole screen from prefs and permission checks, and the refresh Runnable calls it every second
 * while the activity is resumed. Lite sessions start locally. Strict sessions are posted to the
 * server first, and beginStrict runs only on success; the resume-from-server path shares
 * beginStrict. A strict session stops only when the server accepts the code sent through
 * exitStrictFocus.
 */
package ebook.digital.library.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.chip.ChipGroup;

import ebook.digital.library.R;
import ebook.digital.library.net.ApiErrorParser;
import ebook.digital.library.net.model.ApiErrorBody;
import ebook.digital.library.net.model.FocusExitRequest;
import ebook.digital.library.net.model.FocusSessionDto;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.service.FocusPrefs;
import ebook.digital.library.service.FocusService;
import ebook.digital.library.service.FocusSounds;

/**
 * Focus Activity — the configuration hub for the whole feature.
 *
 * <p>Shows setup ({@code group_focusSetup}) or the live countdown + stop
 * ({@code group_focusActive}) depending on {@link FocusPrefs#isActive}, and guides the two
 * permissions (Usage Access, Overlay) before anything can start.
 * Blocked apps and the session state live in prefs; the FocusService runs the session.</p>
 *
 * <p>Two modes: <b>Lite</b> is on-device only; <b>Strict</b> starts a server-recorded session
 * (guardian name plus email or phone required) and ends only with the guardian's exit code.
 * A live strict session is restored from the server when none is active locally.</p>
 */
public class FocusActivity extends AppCompatActivity {

    /**
     * Bound to the main looper, so refresh, and through it render, always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private View setupGroup;
    private View activeGroup;
    private View permCard;
    private View usageRow;
    private View overlayRow;
    private ChipGroup durations;
    private TextView blockedCount;
    private TextView timeLeft;

    private ChipGroup modes;
    private TextView modeHint;
    private View strictCard;
    private TextView strictInfo;
    private SwitchCompat blockAll;
    private EditText guardianName;
    private EditText guardianEmail;
    private EditText guardianPhone;

    /**
     * Set just before the strict start request and cleared in both of its callbacks, so only one
     * start request is in flight at a time.
     */
    private boolean starting; // double-tap guard while the server confirms

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus);

        setupGroup = findViewById(R.id.group_focusSetup);
        activeGroup = findViewById(R.id.group_focusActive);
        permCard = findViewById(R.id.card_focusPermissions);
        usageRow = findViewById(R.id.row_usagePermission);
        overlayRow = findViewById(R.id.row_overlayPermission);
        durations = findViewById(R.id.chipGroup_duration);
        blockedCount = findViewById(R.id.textView_blockedCount);
        timeLeft = findViewById(R.id.textView_focusTimeLeft);

        modes = findViewById(R.id.chipGroup_mode);
        modeHint = findViewById(R.id.textView_modeHint);
        strictCard = findViewById(R.id.card_strict);
        strictInfo = findViewById(R.id.textView_strictInfo);
        guardianName = findViewById(R.id.editText_guardianName);
        guardianEmail = findViewById(R.id.editText_guardianEmail);
        guardianPhone = findViewById(R.id.editText_guardianPhone);
        blockAll = findViewById(R.id.switch_blockAll);

        // Shows the guardian card and switches the hint whenever the mode changes. Before the
        // first change, both come from the layout.
        modes.setOnCheckedStateChangeListener((g, ids) -> {
            boolean strict = isStrictSelected();
            strictCard.setVisibility(strict ? View.VISIBLE : View.GONE);
            modeHint.setText(strict ? R.string.focus_mode_strict_hint : R.string.focus_mode_lite_hint);
        });

        findViewById(R.id.imageView_back).setOnClickListener(v -> finish());
        findViewById(R.id.card_blockedApps).setOnClickListener(v ->
                startActivity(new Intent(this, BlockedAppsActivity.class)));
        // Opens the system Usage Access list. The grant is picked up by render on the next refresh
        // tick after the user returns.
        findViewById(R.id.button_allowUsage).setOnClickListener(v ->
                startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)));
        findViewById(R.id.button_allowOverlay).setOnClickListener(v ->
                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()))));
        findViewById(R.id.button_startFocus).setOnClickListener(v -> startSession());
        findViewById(R.id.button_stopFocus).setOnClickListener(v -> {
            // Branches on the mode stored for the running session, not on the chip currently
            // selected in setup.
            if (FocusPrefs.isStrict(this)) {
                // Strict sessions end only with the guardian's code.
                showExitCodeDialog();
            } else {
                FocusService.stop(this);
                // Redraws at once so the setup view returns without waiting for the next tick.
                render();
            }
        });

        // No local session but logged in: restore a live strict session from the server.
        resumeStrictFromServer();
    }

    /** Error body → human message; null when the response carried none. */
    private static String errorOf(retrofit2.Response<?> r) {
        // Prefers the body's message, then its first listed error. It returns null only when the
        // parser yields no body.
        ApiErrorBody b = ApiErrorParser.parse(r);
        return b == null ? null : (b.message != null ? b.message : b.firstError());
    }

    private boolean isStrictSelected() {
        return modes.getCheckedChipId() == R.id.chip_strict;
    }

    /** A live server session restores the local strict block. */
    private void resumeStrictFromServer() {
        // Skips the network call when a session is already active locally or the user is not
        // logged in.
        if (FocusPrefs.isActive(this) || !new ebook.digital.library.util.Method(this).isLogin()) return;
        ebook.digital.library.net.ApiClientV2.getService(this).getActiveFocus().enqueue(
                new retrofit2.Callback<SingleResponse<FocusSessionDto>>() {
                    @Override public void onResponse(retrofit2.Call<SingleResponse<FocusSessionDto>> c,
                                                     retrofit2.Response<SingleResponse<FocusSessionDto>> r) {
                        // A session the server reports as ended is ignored, so a finished session
                        // is never restored.
                        if (r.isSuccessful() && r.body() != null && r.body().data != null
                                && !r.body().data.ended) {
                            // Uses the stored block-all choice from prefs, not the switch on
                            // screen.
                            beginStrict(r.body().data, FocusPrefs.blockAll(FocusActivity.this));
                        }
                    }
                    @Override public void onFailure(retrofit2.Call<SingleResponse<FocusSessionDto>> c, Throwable t) { }
                });
    }

    /** Flip the device into strict mode from a server session (shared by start and resume). */
    private void beginStrict(FocusSessionDto s, boolean everything) {
        // Start sounds play only when prefs report no active session. The check must come before
        // setMode and setEndAt write the new session.
        if (!FocusPrefs.isActive(this)) FocusSounds.start(this);
        FocusPrefs.setMode(this, s.id, s.guardianName, everything);
        FocusPrefs.setEndAt(this, s.endsAt);
        // Passes 0 minutes, as onResume does. The end time for this session is the server's endsAt
        // written just above.
        FocusService.start(this, 0);
        render();
    }

    /** Guardian exit-code prompt. */
    private void showExitCodeDialog() {
        EditText input = new EditText(this);
        input.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        input.setHint(R.string.focus_code_hint);
        input.setMaxLines(1);
        // Converts 20dp to pixels: at density 2.0, pad is 40px on the sides and 20px on top.
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        FrameLayout box = new FrameLayout(this);
        box.setPadding(pad, pad / 2, pad, 0);
        box.addView(input);

        new AlertDialog.Builder(this)
                .setTitle(R.string.focus_enter_code)
                .setMessage(getString(R.string.focus_strict_info, FocusPrefs.guardian(this)))
                .setView(box)
                .setNegativeButton(R.string.focus_cancel, null)
                .setPositiveButton(R.string.focus_unlock, (d, w) ->
                        submitExitCode(input.getText().toString().trim()))
                .show();
    }

    private void submitExitCode(String code) {
        // The session id saved by setMode in beginStrict tells the server which strict session to
        // end.
        ebook.digital.library.net.ApiClientV2.getService(this)
                .exitStrictFocus(FocusPrefs.strictId(this), new FocusExitRequest(code))
                .enqueue(new retrofit2.Callback<SingleResponse<FocusSessionDto>>() {
                    @Override public void onResponse(retrofit2.Call<SingleResponse<FocusSessionDto>> c,
                                                     retrofit2.Response<SingleResponse<FocusSessionDto>> r) {
                        if (r.isSuccessful()) {
                            // Only an accepted code stops the service; any error response leaves
                            // the session running.
                            FocusService.stop(FocusActivity.this);
                            render();
                        } else {
                            // Shows the server's message when there is one, otherwise the generic
                            // wrong-code text.
                            String m = errorOf(r);
                            Toast.makeText(FocusActivity.this,
                                    m != null ? m : getString(R.string.focus_code_wrong), Toast.LENGTH_LONG).show();
                        }
                    }
                    @Override public void onFailure(retrofit2.Call<SingleResponse<FocusSessionDto>> c, Throwable t) {
                        Toast.makeText(FocusActivity.this, R.string.notes_error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void startSession() {
        // Both modes need at least one blocked app chosen through BlockedAppsActivity.
        if (FocusPrefs.blocked(this).isEmpty()) {
            Toast.makeText(this, R.string.focus_pick_apps_first, Toast.LENGTH_SHORT).show();
            return;
        }
        // Relies on a duration chip being checked and its tag holding whole minutes, e.g. tag "25"
        // gives 25.
        View chip = findViewById(durations.getCheckedChipId());
        int minutes = Integer.parseInt(chip.getTag().toString());

        if (isStrictSelected()) {
            startStrict(minutes);
            return;
        }

        // Lite mode — local countdown, nothing leaves the device.
        FocusPrefs.setMode(this, 0, "", false);
        FocusSounds.start(this);
        FocusService.start(this, minutes);
        // The long literal keeps the multiply in long arithmetic: 25 minutes gives now + 1,500,000
        // ms.
        FocusPrefs.setEndAt(this, System.currentTimeMillis() + minutes * 60_000L);
        render();
    }

    private void startStrict(int minutes) {
        // Strict mode needs a logged-in account because the session is recorded on the server.
        // Otherwise the login screen opens.
        if (!new ebook.digital.library.util.Method(this).isLogin()) {
            Toast.makeText(this, R.string.focus_login_needed, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, Login.class));
            return;
        }
        String name = guardianName.getText().toString().trim();
        String email = guardianEmail.getText().toString().trim();
        String phone = guardianPhone.getText().toString().trim();
        // Requires a guardian name plus at least one contact: an email alone, a phone alone or
        // both all pass.
        if (name.isEmpty() || (email.isEmpty() && phone.isEmpty())) {
            Toast.makeText(this, R.string.focus_guardian_needed, Toast.LENGTH_SHORT).show();
            return;
        }
        // Placed after validation, so a rejected form never sets the flag.
        if (starting) return;
        starting = true;
        Toast.makeText(this, R.string.focus_strict_starting, Toast.LENGTH_SHORT).show();

        ebook.digital.library.net.model.FocusStrictRequest body =
                new ebook.digital.library.net.model.FocusStrictRequest();
        body.minutes = minutes;
        body.guardianName = name;
        // Blank contact fields are sent as null rather than as empty strings.
        body.guardianEmail = email.isEmpty() ? null : email;
        body.guardianPhone = phone.isEmpty() ? null : phone;
        // The switch is read now, so toggling it while the request is pending does not change the
        // session.
        boolean everything = blockAll.isChecked();
        ebook.digital.library.net.ApiClientV2.getService(this)
                .startStrictFocus(body)
                .enqueue(new retrofit2.Callback<SingleResponse<FocusSessionDto>>() {
                    @Override
                    public void onResponse(retrofit2.Call<SingleResponse<FocusSessionDto>> call,
                                           retrofit2.Response<SingleResponse<FocusSessionDto>> r) {
                        // Cleared before handling the result, so a failed start can be retried at
                        // once.
                        starting = false;
                        if (r.isSuccessful() && r.body() != null && r.body().data != null) {
                            beginStrict(r.body().data, everything);
                        } else {
                            String m = errorOf(r);
                            Toast.makeText(FocusActivity.this,
                                    m != null ? m : getString(R.string.notes_error),
                                    Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<SingleResponse<FocusSessionDto>> call, Throwable t) {
                        starting = false;
                        Toast.makeText(FocusActivity.this, R.string.notes_error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** Reflects prefs + permissions into the current layout. */
    private void render() {
        // Active or not, the permission rows, the start button and the blocked count below are
        // still refreshed.
        boolean active = FocusPrefs.isActive(this);
        setupGroup.setVisibility(active ? View.GONE : View.VISIBLE);
        activeGroup.setVisibility(active ? View.VISIBLE : View.GONE);
        if (active) {
            // Recomputed on every refresh tick from the stored end time, which makes the countdown
            // advance each second.
            timeLeft.setText(FocusPrefs.formatClock(FocusPrefs.remainingMs(this)));
            boolean strict = FocusPrefs.isStrict(this);
            strictInfo.setVisibility(strict ? View.VISIBLE : View.GONE);
            strictInfo.setText(getString(R.string.focus_strict_info, FocusPrefs.guardian(this)));
            ((android.widget.Button) findViewById(R.id.button_stopFocus))
                    .setText(strict ? R.string.focus_enter_code : R.string.focus_stop);
        }

        boolean usageOk = FocusPrefs.hasUsageAccess(this);
        boolean overlayOk = FocusPrefs.hasOverlay(this);
        usageRow.setVisibility(usageOk ? View.GONE : View.VISIBLE);
        overlayRow.setVisibility(overlayOk ? View.GONE : View.VISIBLE);
        // The permission card hides only when both permissions are granted; each row hides on its
        // own.
        permCard.setVisibility((usageOk && overlayOk) ? View.GONE : View.VISIBLE);

        boolean ready = usageOk && overlayOk;
        // Start stays disabled until both Usage Access and overlay are granted.
        findViewById(R.id.button_startFocus).setEnabled(ready);

        int n = FocusPrefs.blocked(this).size();
        // n is passed twice: once to choose the plural form and once as the format argument, e.g.
        // "3 apps selected".
        blockedCount.setText(getResources().getQuantityString(R.plurals.focus_apps_selected, n, n));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keep the service running for an active session while this screen is shown.
        if (FocusPrefs.isActive(this)) {
            // Restarts the service with 0 minutes for an active session, leaving its stored end
            // time as it is.
            FocusService.start(this, 0);
        }
        // Renders at once and then keeps the one-second loop running while the screen is visible.
        handler.post(refresh);
    }

    @Override
    protected void onPause() {
        // Removing the callback ends the loop, so render never runs while the activity is paused.
        handler.removeCallbacks(refresh);
        super.onPause();
    }

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            render();
            // Reposts itself, giving one render about every second until onPause removes it.
            handler.postDelayed(this, 1000);
        }
    };
}
