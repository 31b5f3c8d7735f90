/*
 * Shows a reminder's text on a rounded, coloured card, including over the lock screen, with snooze
 * and dismiss buttons. onCreate sets the lock-screen behaviour before inflating, then calls bind.
 * onNewIntent swaps in the new intent and binds again, so a reused instance shows the latest
 * reminder.
 */
package ebook.digital.library.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ebook.digital.library.R;
import ebook.digital.library.service.ReminderScheduler;

/**
 * Popup that comes up when a reminder fires, also on the lock screen. The snooze button
 * snoozes the reminder 10 minutes; the got-it button just dismisses.
 */
public class ReminderPopupActivity extends AppCompatActivity {

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TEXT = "text";
    public static final String EXTRA_COLOR = "color";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 27 and above use the activity methods; older versions fall back to the window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | android.view.WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        setContentView(R.layout.activity_reminder_popup);
        bind();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // bind reads getIntent(), so without this a reused instance would keep showing the old
        // reminder.
        setIntent(intent);
        bind();
    }

    private void bind() {
        // Defaults to -1 when absent, which makes snooze only close the popup.
        final int id = getIntent().getIntExtra(EXTRA_ID, -1);
        TextView note = findViewById(R.id.textView_reminderNote);
        note.setText(getIntent().getStringExtra(EXTRA_TEXT));

        GradientDrawable bg = new GradientDrawable();
        // parseColor throws on a null or malformed string, so either case falls back to the fixed
        // opaque colour.
        try {
            bg.setColor(Color.parseColor(getIntent().getStringExtra(EXTRA_COLOR)));
        } catch (Exception e) {
            bg.setColor(0xFFFFF38A);
        }
        // Converts 4 dp to pixels; for example, density 2.0 gives a radius of 8 px.
        bg.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        note.setBackground(bg);

        findViewById(R.id.button_reminderGotIt).setOnClickListener(v -> finish());
        findViewById(R.id.button_reminderSnooze).setOnClickListener(v -> {
            if (id >= 0) {
                ReminderScheduler.snooze(this, id, 10);
            }
            finish();
        });
    }
}
