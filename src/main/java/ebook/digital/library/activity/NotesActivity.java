package ebook.digital.library.activity;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ebook.digital.library.R;
import ebook.digital.library.databinding.ActivityNotesBinding;
import ebook.digital.library.databinding.DialogAddStickyBinding;
import ebook.digital.library.databinding.ItemStickyBinding;
import ebook.digital.library.databinding.ItemStickyNoteBinding;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.ApiErrorParser;
import ebook.digital.library.net.ApiServiceV2;
import ebook.digital.library.net.model.ApiErrorBody;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.net.model.StickyNoteDto;
import ebook.digital.library.net.model.StickyNoteRequest;
import ebook.digital.library.net.model.StickyNotesResponse;
import ebook.digital.library.net.model.WallNoteDto;
import ebook.digital.library.service.ReminderScheduler;
import ebook.digital.library.util.Method;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The sticky-notes board: the user's notes with their colour and reminder (add, edit, pin, share to
 * the wall, delete) and the public wall of everyone's shared notes.
 */
public class NotesActivity extends AppCompatActivity {

    private ActivityNotesBinding b;
    private Method method;
    /**
     * This is the server's palette, empty until the first load. A compose opened before then shows
     * no colour dots and picks no colour.
     */
    private List<String> colors = new ArrayList<>();
    /**
     * The speech launcher is registered once, so the field to fill is recorded here before each
     * launch.
     */
    private EditText dictateInto;

    private final ActivityResultLauncher<Intent> speech = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled recognizer returns no data. The result is appended, so dictation
                // adds to text already typed.
                if (result.getData() == null || dictateInto == null) return;
                List<String> matches = result.getData().getStringArrayListExtra(
                        RecognizerIntent.EXTRA_RESULTS);
                if (matches != null && !matches.isEmpty()) dictateInto.append(matches.get(0));
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityNotesBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        method = new Method(this);
        ((TextView) findViewById(R.id.textView_headerTitle)).setText(R.string.notes_title);
        findViewById(R.id.imageView_back).setOnClickListener(v -> finish());

        b.buttonAddSticky.setOnClickListener(v -> compose(null));
        // This settings action exists only from API 31; the button is visible only when exact
        // alarms are denied, which happens only on S and later.
        b.buttonPermAlarm.setOnClickListener(v -> startActivity(new Intent(
                Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + getPackageName()))));
        b.buttonPermOverlay.setOnClickListener(v -> startActivity(new Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return, e.g. from the settings screens, so the permission buttons
        // reflect what was just granted.
        boolean login = method.isLogin();
        b.textViewNotesLogin.setVisibility(login ? View.GONE : View.VISIBLE);
        b.buttonAddSticky.setEnabled(login);
        // Reminders need exact alarms and, to come up over other apps, the overlay permission.
        boolean alarm = Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || ((AlarmManager) getSystemService(ALARM_SERVICE)).canScheduleExactAlarms();
        boolean overlay = Settings.canDrawOverlays(this);
        b.buttonPermAlarm.setVisibility(alarm ? View.GONE : View.VISIBLE);
        b.buttonPermOverlay.setVisibility(overlay ? View.GONE : View.VISIBLE);
        // The card is shown only to signed-in users who lack at least one of the two permissions.
        b.cardRemindPerms.setVisibility(login && !(alarm && overlay) ? View.VISIBLE : View.GONE);
        // Own notes need an account; the public wall loads either way.
        if (login) load();
        loadWall();
    }

    private void load() {
        ApiClientV2.getService(this).getStickyNotes().enqueue(new Callback<StickyNotesResponse>() {
            @Override
            public void onResponse(Call<StickyNotesResponse> call, Response<StickyNotesResponse> r) {
                if (!r.isSuccessful() || r.body() == null) return;
                // The previous palette is kept when the answer has no colors.
                if (r.body().colors != null) colors = r.body().colors;
                List<StickyNoteDto> notes = r.body().data != null ? r.body().data : new ArrayList<>();
                // Every successful load passes the full list to ReminderScheduler.sync, even an
                // empty one.
                ReminderScheduler.sync(NotesActivity.this, notes);
                render(notes);
            }

            @Override
            public void onFailure(Call<StickyNotesResponse> call, Throwable t) {
                toast(getString(R.string.notes_error));
            }
        });
    }

    private void render(List<StickyNoteDto> notes) {
        // The list is rebuilt from scratch on each load.
        b.containerNotes.removeAllViews();
        b.textViewStudyNotesTitle.setVisibility(notes.isEmpty() ? View.GONE : View.VISIBLE);
        ApiServiceV2 api = ApiClientV2.getService(this);
        for (StickyNoteDto n : notes) {
            ItemStickyNoteBinding i = ItemStickyNoteBinding.inflate(getLayoutInflater(), b.containerNotes, false);
            i.noteBody.setBackground(paper(n.color));
            i.textViewNoteContent.setText(n.content);
            i.textViewNoteTag.setText(n.category);
            i.textViewNoteTag.setVisibility(TextUtils.isEmpty(n.category) ? View.GONE : View.VISIBLE);
            String reminder = reminderLabel(n);
            i.textViewNoteReminder.setText(reminder);
            i.textViewNoteReminder.setVisibility(reminder == null ? View.GONE : View.VISIBLE);
            i.textViewNotePin.setText(n.pinned ? R.string.notes_unpin : R.string.notes_pin);
            i.textViewNoteShare.setText(n.shared ? R.string.notes_unshare : R.string.notes_share);
            i.textViewNoteEdit.setOnClickListener(v -> compose(n));
            // These actions flip nothing locally; the labels change only when send() reloads the
            // lists from the server.
            i.textViewNoteDelete.setOnClickListener(v -> send(api.deleteStickyNote(n.id), null));
            i.textViewNotePin.setOnClickListener(v -> send(api.pinStickyNote(n.id), null));
            i.textViewNoteShare.setOnClickListener(v -> send(api.shareStickyNote(n.id), null));
            b.containerNotes.addView(i.getRoot());
        }
    }

    /**
     * Null means no label. A daily reminder without times gets none, and an interval uses hours
     * when set and minutes otherwise, e.g. hours 2 with the hour unit string.
     */
    private String reminderLabel(StickyNoteDto n) {
        if ("unlock".equals(n.reminderType)) return getString(R.string.notes_reminder_unlock);
        if ("daily".equals(n.reminderType) && n.reminderTimes != null)
            return getString(R.string.notes_reminder_daily, TextUtils.join(", ", n.reminderTimes));
        if ("interval".equals(n.reminderType)) {
            boolean hours = n.reminderIntervalHours != null;
            return getString(R.string.notes_reminder_every,
                    hours ? n.reminderIntervalHours : n.reminderIntervalMinutes,
                    getString(hours ? R.string.notes_unit_hr : R.string.notes_unit_min));
        }
        return null;
    }

    private void loadWall() {
        ApiClientV2.getService(this).getStickyWall().enqueue(new Callback<SingleResponse<List<WallNoteDto>>>() {
            @Override
            public void onResponse(Call<SingleResponse<List<WallNoteDto>>> call,
                                   Response<SingleResponse<List<WallNoteDto>>> r) {
                // A non-2xx or empty answer shows the empty wall; a network failure only toasts
                // and keeps the current cards.
                List<WallNoteDto> wall = r.isSuccessful() && r.body() != null && r.body().data != null
                        ? r.body().data : new ArrayList<>();
                b.containerSticky.removeAllViews();
                b.textViewWallEmpty.setVisibility(wall.isEmpty() ? View.VISIBLE : View.GONE);
                for (WallNoteDto w : wall) {
                    ItemStickyBinding i = ItemStickyBinding.inflate(getLayoutInflater(), b.containerSticky, false);
                    i.cardSticky.setCardBackgroundColor(color(w.color));
                    i.textViewStickyContent.setText(w.content + "\n— " + w.author);
                    b.containerSticky.addView(i.getRoot());
                }
            }

            @Override
            public void onFailure(Call<SingleResponse<List<WallNoteDto>>> call, Throwable t) {
                toast(getString(R.string.notes_error));
            }
        });
    }

    /** Adds a note (edit == null) or edits one: text, category, colour and reminder. */
    private void compose(StickyNoteDto edit) {
        DialogAddStickyBinding d = DialogAddStickyBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(d.getRoot()).create();
        // Sizes below are in dp times density, e.g. a 32dp dot at density 2.0 is 64px.
        float dp = getResources().getDisplayMetrics().density;
        d.textViewComposeTitle.setText(edit == null ? R.string.notes_new_title : R.string.notes_edit_title);
        d.buttonPin.setText(edit == null ? R.string.notes_pin_it : R.string.notes_save);

        // The watcher is added before an edited note's text is set, so the counter is right from
        // the start, e.g. 57 characters shows "57/200".
        d.editTextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                d.textViewCharCount.setText(s.length() + "/200");
            }
        });
        d.buttonMic.setOnClickListener(v -> {
            // This field is set before launch, so the result lands in this dialog's field.
            dictateInto = d.editTextContent;
            try {
                speech.launch(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM));
            } catch (ActivityNotFoundException e) {
                toast(getString(R.string.notes_no_speech));
            }
        });

        // Colour dots from the server's palette; the chosen one is ringed.
        String[] chosen = {edit != null ? edit.color : colors.isEmpty() ? null : colors.get(0)};
        Runnable paint = () -> {
            for (int k = 0; k < d.containerColors.getChildCount(); k++) {
                View dot = d.containerColors.getChildAt(k);
                GradientDrawable g = new GradientDrawable();
                g.setShape(GradientDrawable.OVAL);
                g.setColor(color((String) dot.getTag()));
                if (dot.getTag().equals(chosen[0])) g.setStroke((int) (3 * dp), getColor(R.color.qw_ink));
                dot.setBackground(g);
            }
        };
        for (String c : colors) {
            View dot = new View(this);
            dot.setTag(c);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (32 * dp), (int) (32 * dp));
            lp.setMarginEnd((int) (10 * dp));
            dot.setOnClickListener(v -> {
                chosen[0] = c;
                paint.run();
            });
            d.containerColors.addView(dot, lp);
        }
        // paint runs after every dot has been added, so the initial choice is ringed.
        paint.run();

        // This same list is sent as reminderTimes, so chips removed here are dropped from the
        // request.
        List<String> times = new ArrayList<>();
        Runnable showTimes = () -> {
            d.containerTimes.removeAllViews();
            for (String t : times) {
                TextView chip = new TextView(this);
                chip.setText(t + "  ✕");
                chip.setPadding((int) (10 * dp), (int) (6 * dp), (int) (10 * dp), (int) (6 * dp));
                chip.setOnClickListener(v -> {
                    // remove(Object) drops the first equal entry, so of two identical times only
                    // one goes.
                    times.remove(t);
                    d.containerTimes.removeView(v);
                });
                d.containerTimes.addView(chip);
            }
        };
        // The picker opens at 08:00 on a 24-hour clock. Times are zero-padded with Locale.US, e.g.
        // 7:05 becomes "07:05". Duplicates are not rejected.
        d.buttonAddTime.setOnClickListener(v -> new TimePickerDialog(this, (p, h, m) -> {
            times.add(String.format(Locale.US, "%02d:%02d", h, m));
            showTimes.run();
        }, 8, 0, true).show());

        // An edit starts in hours only when the note has an hour interval; otherwise it starts in
        // minutes.
        boolean[] hours = {edit != null && edit.reminderIntervalHours != null};
        Runnable showUnit = () -> {
            d.unitMin.setAlpha(hours[0] ? 0.4f : 1f);
            d.unitHr.setAlpha(hours[0] ? 1f : 0.4f);
        };
        d.unitMin.setOnClickListener(v -> {
            hours[0] = false;
            showUnit.run();
        });
        d.unitHr.setOnClickListener(v -> {
            hours[0] = true;
            showUnit.run();
        });
        showUnit.run();

        // The listener is set before check() below, so checking a saved type also shows its group.
        d.radioGroupReminder.setOnCheckedChangeListener((g, id) -> {
            d.groupDailyTimes.setVisibility(id == R.id.radio_daily ? View.VISIBLE : View.GONE);
            d.groupInterval.setVisibility(id == R.id.radio_interval ? View.VISIBLE : View.GONE);
        });

        if (edit != null) {
            d.editTextContent.setText(edit.content);
            d.editTextCategory.setText(edit.category);
            if (edit.reminderTimes != null) times.addAll(edit.reminderTimes);
            showTimes.run();
            // The field shows the interval in whichever unit was chosen above.
            Integer every = hours[0] ? edit.reminderIntervalHours : edit.reminderIntervalMinutes;
            if (every != null) d.editTextHours.setText(String.valueOf(every));
            // An unknown or missing type checks "none".
            d.radioGroupReminder.check("unlock".equals(edit.reminderType) ? R.id.radio_unlock
                    : "daily".equals(edit.reminderType) ? R.id.radio_daily
                    : "interval".equals(edit.reminderType) ? R.id.radio_interval : R.id.radio_none);
        }

        d.buttonCancelNote.setOnClickListener(v -> dialog.dismiss());
        d.buttonPin.setOnClickListener(v -> {
            String content = d.editTextContent.getText().toString().trim();
            if (content.isEmpty()) {
                d.editTextContent.setError(getString(R.string.notes_content_hint));
                return;
            }
            StickyNoteRequest body = new StickyNoteRequest();
            body.content = content;
            body.color = chosen[0];
            String category = d.editTextCategory.getText().toString().trim();
            // A blank category is sent as null.
            body.category = category.isEmpty() ? null : category;
            int checked = d.radioGroupReminder.getCheckedRadioButtonId();
            body.reminderType = checked == R.id.radio_unlock ? "unlock" : checked == R.id.radio_daily
                    ? "daily" : checked == R.id.radio_interval ? "interval" : "none";
            if (checked == R.id.radio_daily) {
                if (times.isEmpty()) {
                    toast(getString(R.string.notes_pick_time));
                    return;
                }
                body.reminderTimes = times;
            } else if (checked == R.id.radio_interval) {
                int every;
                // Empty or non-numeric input becomes 0, and 0 or less is rejected, e.g. "abc" or
                // "-3".
                try {
                    every = Integer.parseInt(d.editTextHours.getText().toString().trim());
                } catch (NumberFormatException e) {
                    every = 0;
                }
                if (every <= 0) {
                    d.editTextHours.setError(getString(R.string.notes_hours_hint));
                    return;
                }
                // Only one of hours or minutes is set per request; the other stays null.
                if (hours[0]) body.reminderIntervalHours = every;
                else body.reminderIntervalMinutes = every;
            }
            ApiServiceV2 api = ApiClientV2.getService(this);
            // The dialog closes only on success, so an error keeps what was typed.
            send(edit == null ? api.createStickyNote(body) : api.updateStickyNote(edit.id, body),
                    dialog::dismiss);
        });
        dialog.show();
    }

    /** Sends a change; on 2xx runs done (if any) and reloads, otherwise shows the server's message. */
    private <T> void send(Call<T> call, Runnable done) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> r) {
                if (r.isSuccessful()) {
                    if (done != null) done.run();
                    load();
                    loadWall();
                    return;
                }
                ApiErrorBody err = ApiErrorParser.parse(r);
                toast(err != null && err.firstError() != null ? err.firstError() : getString(R.string.notes_error));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                toast(getString(R.string.notes_error));
            }
        });
    }

    private GradientDrawable paper(String hex) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color(hex));
        g.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        return g;
    }

    /**
     * A null or malformed value falls back to the fixed colour, so notes always get a background.
     */
    private static int color(String hex) {
        try {
            return Color.parseColor(hex);
        } catch (Exception e) {
            return 0xFFFFF38A;
        }
    }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
