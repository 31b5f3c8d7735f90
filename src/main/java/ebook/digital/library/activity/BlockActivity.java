/*
 * Full-screen notice shown when a blocked app is opened during a focus session. It shows the name
 * and icon of the package named in the intent and counts down the remaining session time every
 * second. It closes itself once FocusPrefs reports that no session is active. When a new intent
 * reaches the running instance, onNewIntent rebinds the app and replays the animation and sound.
 * The buttons and the back key lead to the study screen or the home screen.
 */
package ebook.digital.library.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import ebook.digital.library.R;
import ebook.digital.library.service.FocusPrefs;
import ebook.digital.library.service.FocusSounds;

public class BlockActivity extends AppCompatActivity {

    public static final String EXTRA_PACKAGE = "package";

    /**
     * Fully opaque ARGB colour applied to both the status bar and the navigation bar.
     */
    private static final int INK = 0xFF131316;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView timeLeft;

    /**
     * Runs only between onResume and onPause. It finishes the screen once the session has ended,
     * and otherwise updates the clock and reschedules itself one second later.
     */
    private final Runnable refresh = new Runnable() {
        @Override public void run() {
            if (!FocusPrefs.isActive(BlockActivity.this)) {
                finish();
                return;
            }
            timeLeft.setText(FocusPrefs.formatClock(FocusPrefs.remainingMs(BlockActivity.this)));
            handler.postDelayed(this, 1000);
        }
    };

    @Override protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_block);

        getWindow().setStatusBarColor(INK);
        getWindow().setNavigationBarColor(INK);
        // Not using light status bars gives light icons, which stay readable on the dark bar.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(false);

        timeLeft = findViewById(R.id.textView_blockTimeLeft);
        // The strict-mode note appears only when FocusPrefs reports strict mode.
        findViewById(R.id.textView_blockStrict).setVisibility(
                FocusPrefs.isStrict(this) ? View.VISIBLE : View.GONE);

        bindApp(getIntent());

        findViewById(R.id.button_backToStudy).setOnClickListener(v -> {
            Intent back = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and drops the
            // activities above it, instead of stacking a new copy.
            back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(back);
            finish();
        });
        findViewById(R.id.button_goHome).setOnClickListener(v -> goHome());

        animateIn();
        FocusSounds.blocked(this);
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls return the newest one.
        setIntent(intent);
        bindApp(intent);
        animateIn();
        FocusSounds.blocked(this);
    }

    private void bindApp(Intent intent) {
        String pkg = intent.getStringExtra(EXTRA_PACKAGE);
        CharSequence label = pkg;
        Drawable icon = null;
        // If any lookup throws, for example because the package is not installed, the label stays
        // the raw package string and the launcher icon is used. A label found before a failing
        // icon lookup is kept.
        try {
            PackageManager pm = getPackageManager();
            label = pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0));
            icon = pm.getApplicationIcon(pkg);
        } catch (Exception ignored) { }
        ((TextView) findViewById(R.id.textView_blockedApp))
                .setText(getString(R.string.focus_block_headline, label));
        ((ImageView) findViewById(R.id.imageView_blockedIcon))
                .setImageDrawable(icon != null ? icon : getDrawable(R.mipmap.ic_launcher));
    }

    /**
     * Resets each view's start values before animating, so a replay from onNewIntent starts from
     * the beginning rather than from the finished state.
     */
    private void animateIn() {
        View frame = findViewById(R.id.frame_blockIcon);
        frame.setScaleX(0f);
        frame.setScaleY(0f);
        frame.animate().scaleX(1f).scaleY(1f).setDuration(520)
                .setInterpolator(new OvershootInterpolator(2.2f)).start();

        View badge = findViewById(R.id.textView_blockBadge);
        badge.setRotation(0f);
        // The badge swings between ±18 and ±12 degrees and returns to 0 after a 500 ms delay; the
        // pulse below starts after the shake.
        ObjectAnimator shake = ObjectAnimator.ofFloat(badge, View.ROTATION,
                0f, -18f, 18f, -12f, 12f, 0f);
        shake.setDuration(700);
        shake.setStartDelay(500);
        shake.start();
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(badge,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.18f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.18f));
        pulse.setDuration(900);
        // An infinite count with REVERSE makes the badge grow to 1.18 and shrink back, over and
        // over.
        pulse.setRepeatCount(ObjectAnimator.INFINITE);
        pulse.setRepeatMode(ObjectAnimator.REVERSE);
        pulse.setStartDelay(1200);
        pulse.start();

        View card = findViewById(R.id.card_blockTimer);
        card.setAlpha(0f);
        card.setTranslationY(80f);
        card.animate().alpha(1f).translationY(0f).setStartDelay(250).setDuration(450).start();
    }

    private void goHome() {
        // NEW_TASK is needed because the home launcher runs in its own task.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
        finish();
    }

    /**
     * Back goes to the home screen instead of the default back navigation.
     */
    @Override public void onBackPressed() {
        goHome();
    }

    @Override protected void onResume() {
        super.onResume();
        handler.post(refresh);
    }

    @Override protected void onPause() {
        // Stops the countdown while the screen is not in the foreground; onResume starts it again.
        handler.removeCallbacks(refresh);
        super.onPause();
    }
}
