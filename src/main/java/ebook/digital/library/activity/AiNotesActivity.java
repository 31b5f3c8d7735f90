/*
 * Turns typed text, speech-recognizer output or a picked image into AI-generated notes through
 * ApiClientV2, then lists the saved notes with edit and delete controls. Each resume re-checks
 * login, and only a logged-in user gets the make button enabled and the list loaded. Each
 * successful generation or update, and every delete response, calls loadSaved, which rebuilds the
 * whole list from the server's reply. The dictated flag links the speech launcher to
 * generateFromText and is cleared by the shared done callback. busy shows progress and blocks the
 * make button while a generation request is in flight.
 */
package ebook.digital.library.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;

import ebook.digital.library.R;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.ApiErrorBody;
import ebook.digital.library.net.model.NoteDto;
import ebook.digital.library.net.model.NoteGenerateRequest;
import ebook.digital.library.net.model.NoteGenerateResponse;
import ebook.digital.library.net.model.NoteUpdateRequest;
import ebook.digital.library.net.model.NotesListResponse;
import ebook.digital.library.util.Method;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The AI Notes tool: type, dictate or photograph study notes and the AI
 * condenses them into bullet points that are saved on the server, where
 * they can be edited or deleted.
 */
public class AiNotesActivity extends AppCompatActivity {

    /**
     * Created in onCreate and read in onResume to decide whether the user is logged in.
     */
    private Method method;
    private EditText input;
    private LinearLayout list;
    /**
     * Set by any speech result and cleared only after a successful generation. If the user later
     * edits the dictated text by hand, it is still sent with source "voice".
     */
    private boolean dictated = false;

    /**
     * Registered as a field because result launchers must be registered before the activity
     * starts. Only the first match is used, and it is appended after a space. For example,
     * existing "cell" plus the match "membrane" gives "cell membrane".
     */
    private final ActivityResultLauncher<Intent> speech = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getData() == null) return;
                List<String> matches = result.getData().getStringArrayListExtra(
                        RecognizerIntent.EXTRA_RESULTS);
                if (matches == null || matches.isEmpty()) return;
                String existing = input.getText().toString().trim();
                String add = matches.get(0);
                input.setText(existing.isEmpty() ? add : existing + " " + add);
                // Moves the cursor to the end so typing continues after the dictated words.
                input.setSelection(input.getText().length());
                dictated = true;
            });

    /**
     * GetContent hands back a null uri when the picker is cancelled, so nothing is sent in that
     * case.
     */
    private final ActivityResultLauncher<String> imagePicker = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) generateFromImage(uri);
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_notes);
        method = new Method(this);

        TextView title = findViewById(R.id.textView_headerTitle);
        title.setText(R.string.ainotes_title);
        findViewById(R.id.imageView_back).setOnClickListener(v -> finish());

        input = findViewById(R.id.editText_aiText);
        list = findViewById(R.id.container_aiNotes);

        // Throws ActivityNotFoundException when no app can handle speech recognition, and this is
        // shown as a toast.
        findViewById(R.id.button_aiMic).setOnClickListener(v -> {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            try {
                speech.launch(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, R.string.notes_no_speech, Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.button_aiImage).setOnClickListener(v ->
                imagePicker.launch("image/*"));
        findViewById(R.id.button_aiMake).setOnClickListener(v -> generateFromText());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so coming back from a login screen updates the UI. When logged
        // out, the input card is drawn at half opacity, the make button is disabled, and saved
        // notes are not fetched.
        boolean login = method.isLogin();
        findViewById(R.id.textView_aiLogin).setVisibility(login ? View.GONE : View.VISIBLE);
        findViewById(R.id.card_aiInput).setAlpha(login ? 1f : 0.5f);
        findViewById(R.id.button_aiMake).setEnabled(login);
        if (login) loadSaved();
    }

    /**
     * An unsuccessful status or an empty body is ignored without a message. Only a transport
     * failure shows a toast.
     */
    private void loadSaved() {
        ApiClientV2.getService(this).getNotesList().enqueue(new Callback<NotesListResponse>() {
            @Override
            public void onResponse(Call<NotesListResponse> call, Response<NotesListResponse> response) {
                if (!response.isSuccessful() || response.body() == null) return;
                // Only offer the image route when the server reports AI as enabled.
                boolean canVision = response.body().aiEnabled;
                findViewById(R.id.button_aiImage)
                        .setVisibility(canVision ? View.VISIBLE : View.GONE);
                renderNotes(response.body().data);
            }

            @Override
            public void onFailure(Call<NotesListResponse> call, Throwable t) {
                toast(getString(R.string.notes_error));
            }
        });
    }

    /**
     * Clears every row before adding rows, so repeated reloads never duplicate notes. The
     * saved-notes heading is hidden for a null or empty list.
     */
    private void renderNotes(java.util.List<NoteDto> notes) {
        list.removeAllViews();
        findViewById(R.id.textView_aiSavedTitle).setVisibility(
                notes == null || notes.isEmpty() ? View.GONE : View.VISIBLE);
        if (notes == null) return;
        for (NoteDto n : notes) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_ai_note, list, false);
            ((TextView) row.findViewById(R.id.textView_aiNoteTitle)).setText(n.title);
            StringBuilder b = new StringBuilder();
            if (n.bullets != null) {
                // Each bullet gets a "• " prefix and its own line, and the trailing newline is
                // trimmed. For example, ["A","B"] becomes "• A\n• B".
                for (String point : n.bullets) b.append("• ").append(point).append('\n');
            }
            ((TextView) row.findViewById(R.id.textView_aiNoteBullets)).setText(b.toString().trim());
            row.findViewById(R.id.textView_aiNoteEdit).setOnClickListener(v -> showEditDialog(n));
            // Reloads the list on any HTTP response, including error statuses. Only a transport
            // failure shows a toast.
            row.findViewById(R.id.textView_aiNoteDelete).setOnClickListener(v ->
                    ApiClientV2.getService(this).deleteNote(n.id)
                            .enqueue(new Callback<Object>() {
                                @Override
                                public void onResponse(Call<Object> c, Response<Object> r) {
                                    loadSaved();
                                }

                                @Override
                                public void onFailure(Call<Object> c, Throwable t) {
                                    toast(getString(R.string.notes_error));
                                }
                            }));
            list.addView(row);
        }
    }

    /** Edit both the title and every bullet of a saved note. */
    private void showEditDialog(NoteDto n) {
        // Pixel sizes below are dp values times density. For example, at density 2.0 the 20dp
        // padding becomes 40px.
        float dp = getResources().getDisplayMetrics().density;

        android.widget.LinearLayout box = new android.widget.LinearLayout(this);
        box.setOrientation(android.widget.LinearLayout.VERTICAL);
        int pad = (int) (20 * dp);
        box.setPadding(pad, pad, pad, (int) (10 * dp));

        TextView heading = new TextView(this);
        heading.setText(R.string.ainotes_edit_title);
        heading.setTextSize(20);
        heading.setTypeface(ResourcesCompat.getFont(this, R.font.space_grotesk),
                android.graphics.Typeface.BOLD);
        heading.setTextColor(getResources().getColor(R.color.qw_ink));
        box.addView(heading);

        EditText title = new EditText(this);
        title.setHint(R.string.ainotes_title_hint);
        title.setText(n.title);
        title.setBackgroundResource(R.drawable.qw_input);
        title.setPadding((int) (12 * dp), (int) (10 * dp), (int) (12 * dp), (int) (10 * dp));
        title.setTextColor(getResources().getColor(R.color.qw_ink));
        android.widget.LinearLayout.LayoutParams tlp = new android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        tlp.topMargin = (int) (14 * dp);
        box.addView(title, tlp);

        EditText bullets = new EditText(this);
        bullets.setHint(R.string.ainotes_bullets_hint);
        bullets.setMinLines(6);
        bullets.setGravity(android.view.Gravity.TOP | android.view.Gravity.START);
        bullets.setInputType(android.text.InputType.TYPE_CLASS_TEXT
                | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // Bullets appear one per line without the "• " prefix, so the user edits plain lines that
        // are re-split on save.
        StringBuilder b = new StringBuilder();
        if (n.bullets != null) for (String point : n.bullets) b.append(point).append('\n');
        bullets.setText(b.toString().trim());
        bullets.setBackgroundResource(R.drawable.qw_input);
        bullets.setPadding((int) (12 * dp), (int) (10 * dp), (int) (12 * dp), (int) (10 * dp));
        bullets.setTextColor(getResources().getColor(R.color.qw_ink));
        android.widget.LinearLayout.LayoutParams blp = new android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        blp.topMargin = (int) (10 * dp);
        box.addView(bullets, blp);

        android.widget.ScrollView scroll = new android.widget.ScrollView(this);
        scroll.addView(box);

        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this)
                .setView(scroll)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.notes_save_changes, null)
                .create();
        // The buttons exist only after show(). The positive button was built with a null listener
        // and gets its own listener here, so an invalid entry keeps the dialog open instead of
        // dismissing it.
        dialog.show();
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.qw_card);

        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(v -> {
                    String t = title.getText().toString().trim();
                    java.util.List<String> lines = new java.util.ArrayList<>();
                    // Strips one leading "•", "-" or "*" plus any whitespace after it, trims the
                    // rest, and drops blank lines. For example, "- Mitosis " becomes "Mitosis".
                    // The marker is matched before trimming, so " - x" keeps its dash as "- x".
                    for (String raw : bullets.getText().toString().split("\n")) {
                        String cleaned = raw.replaceFirst("^[•\\-*]\\s*", "").trim();
                        if (!cleaned.isEmpty()) lines.add(cleaned);
                    }
                    // The title is validated before the bullets, and each error reuses the
                    // matching hint text. Returning here leaves the dialog open.
                    if (t.isEmpty()) {
                        title.setError(getString(R.string.ainotes_title_hint));
                        return;
                    }
                    if (lines.isEmpty()) {
                        bullets.setError(getString(R.string.ainotes_bullets_hint));
                        return;
                    }
                    NoteUpdateRequest body = new NoteUpdateRequest();
                    body.title = t;
                    body.bullets = lines;
                    ApiClientV2.getService(this).updateNote(n.id, body)
                            .enqueue(new Callback<NoteGenerateResponse>() {
                                @Override
                                public void onResponse(Call<NoteGenerateResponse> c,
                                                       Response<NoteGenerateResponse> r) {
                                    // The dialog closes and the list refreshes only on success. An
                                    // error status leaves the user's edits in place and shows a
                                    // toast.
                                    if (r.isSuccessful()) {
                                        dialog.dismiss();
                                        loadSaved();
                                    } else {
                                        toast(getString(R.string.notes_error));
                                    }
                                }

                                @Override
                                public void onFailure(Call<NoteGenerateResponse> c, Throwable t) {
                                    toast(getString(R.string.notes_error));
                                }
                            });
                });
    }

    /**
     * A blank or whitespace-only entry shows an error on the field, and no request is sent.
     */
    private void generateFromText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            input.setError(getString(R.string.ainotes_hint));
            return;
        }
        NoteGenerateRequest body = new NoteGenerateRequest();
        // The source is "voice" if any dictation was added since the last successful generation,
        // and "text" otherwise.
        body.source = dictated ? "voice" : "text";
        body.text = text;
        busy(true);
        ApiClientV2.getService(this).generateNote(body).enqueue(done());
    }

    /**
     * Reads the whole image into memory in 8 KB chunks. If the resolver returns no stream, the
     * loop is skipped and the byte array stays empty.
     */
    private void generateFromImage(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; in != null && (n = in.read(buf)) > 0; ) out.write(buf, 0, n);

            // Uses the resolver's MIME type and falls back to image/jpeg. The form field is always
            // "image" with file name "note.jpg", alongside a plain-text source part "image".
            String type = getContentResolver().getType(uri);
            RequestBody file = RequestBody.create(
                    MediaType.parse(type != null ? type : "image/jpeg"), out.toByteArray());
            MultipartBody.Part part = MultipartBody.Part.createFormData(
                    "image", "note.jpg", file);
            RequestBody source = RequestBody.create(MediaType.parse("text/plain"), "image");
            busy(true);
            ApiClientV2.getService(this).generateNoteFromImage(source, part).enqueue(done());
        } catch (Exception e) {
            toast(getString(R.string.notes_error));
        }
    }

    /**
     * Both generate paths share this callback, and a new instance is made for each request. On
     * success it clears the input and the dictated flag, then reloads the list.
     */
    private Callback<NoteGenerateResponse> done() {
        return new Callback<NoteGenerateResponse>() {
            @Override
            public void onResponse(Call<NoteGenerateResponse> call,
                                   Response<NoteGenerateResponse> response) {
                busy(false);
                if (response.isSuccessful()) {
                    input.setText("");
                    dictated = false;
                    loadSaved();
                    return;
                }
                // Starts with the generic message and replaces it with the server's message only
                // when the error body parses as ApiErrorBody and has a non-null message. Any parse
                // or read failure keeps the generic text.
                String message = getString(R.string.notes_error);
                try {
                    if (response.errorBody() != null) {
                        ApiErrorBody err = new Gson().fromJson(
                                response.errorBody().string(), ApiErrorBody.class);
                        if (err != null && err.message != null) message = err.message;
                    }
                } catch (Exception ignored) {
                }
                toast(message);
            }

            @Override
            public void onFailure(Call<NoteGenerateResponse> call, Throwable t) {
                busy(false);
                toast(getString(R.string.notes_error));
            }
        };
    }

    /**
     * Only toggles the make button's enabled state. onResume separately disables that button for
     * logged-out users.
     */
    private void busy(boolean on) {
        findViewById(R.id.progress_ai).setVisibility(on ? View.VISIBLE : View.GONE);
        findViewById(R.id.button_aiMake).setEnabled(!on);
    }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
