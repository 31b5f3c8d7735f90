/*
 * Runs one timed quiz attempt: it fetches the attempt's questions from the backend, shows them one
 * at a time with four option cards, and saves each tapped answer to the server straight away.
 * Per-question state lives in three parallel arrays (chosen letter, visited, bookmarked) indexed
 * like the question list. The option highlight, progress dots, palette grid and bookmark icon are
 * all redrawn from those arrays plus questionIndex. A CountDownTimer records the remaining time in
 * leftTimeMillis, is dropped on pause and rebuilt on resume, and submits the attempt itself when
 * it reaches zero. Submitting copies the server's graded result into the static review list and
 * the preference and static counters, then opens the result screen.
 */
package ebook.digital.library.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ebook.digital.library.R;
import ebook.digital.library.adapter.QuizPaletteAdapter;
import ebook.digital.library.databinding.ActivityQuizPlayBinding;
import ebook.digital.library.item.Review;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.BookmarkToggleDto;
import ebook.digital.library.net.model.QuestionTranslationDto;
import ebook.digital.library.net.model.QuizAnswerRequest;
import ebook.digital.library.net.model.QuizAttemptStateDto;
import ebook.digital.library.net.model.QuizQuestionStateDto;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.preferences.SharedPrefrence;
import ebook.digital.library.util.GlobalVariables;
import ebook.digital.library.util.LocaleHelper;
import ebook.digital.library.util.Method;
import ebook.digital.library.util.StaticUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizPlayActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Generated view binding, assigned in onCreate before any handler can run.
     */
    ActivityQuizPlayBinding binding;
    /**
     * Current countdown, or null while paused; onPause nulls it so onResume knows to build a new
     * one from leftTimeMillis.
     */
    public MyCountDownTimer overallTimer;
    /**
     * Questions of the loaded attempt, replaced wholesale by loadAttempt and empty until then.
     */
    public List<QuizQuestionStateDto> questions = new ArrayList<>();
    /**
     * The question on screen, set by showQuestion; null until the first question is shown, which
     * the translate and bookmark handlers check.
     */
    public QuizQuestionStateDto question;
    /**
     * Remaining time in milliseconds, refreshed on every tick; 0 means no running limit, so no
     * timer is started or restarted.
     */
    public long leftTimeMillis = 0;
    /**
     * Index of the question on screen, used for questions and for all three state arrays.
     */
    public int questionIndex = 0;
    public Method method;
    /**
     * Chosen letter ("a".."d") per question, null when unanswered; allocated with the same length
     * as questions once the attempt loads.
     */
    private String[] selectedAnswers;
    /**
     * Set the first time a question is shown; separates skipped questions from never-opened ones
     * in the dots and palette.
     */
    private boolean[] visited;
    /**
     * Bookmark flag per question, seeded from the attempt and afterwards changed only from the
     * server's toggle reply.
     */
    private boolean[] marked;
    /**
     * Translation of the current question only; showQuestion clears it, so revisiting a question
     * fetches it again.
     */
    private QuestionTranslationDto cachedTranslation;
    /**
     * True while translated text is on screen; decides which way toggleTranslation flips.
     */
    private boolean showingTranslation = false;

    /**
     * Static, so the graded review list outlives this activity; applyResult clears and refills it,
     * and leaving the quiz clears it.
     */
    public static ArrayList<Review> reviews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_quiz_play);

        method = new Method(this);

        binding.textViewHeaderTitle.setText(method.preferencess.getValue("QuizToolbartitle"));
        binding.imageViewBack.setOnClickListener(v -> PlayAreaLeaveDialog(method.activity));
        binding.buttonTranslateToggle.setOnClickListener(v -> toggleTranslation());
        binding.textViewReport.setOnClickListener(v -> comingSoon());
        binding.imageViewPalette.setOnClickListener(v -> showPalette());
        binding.buttonSubmitTest.setOnClickListener(v -> showSubmitConfirmation());

        // Bottom-bar tools.
        binding.toolBookmark.setOnClickListener(v -> toggleBookmark());
        binding.toolNotes.setOnClickListener(v -> comingSoon());
        binding.toolCalculator.setOnClickListener(v -> showCalculator());
        binding.toolAiHint.setOnClickListener(v -> comingSoon());

        // Option and navigation listeners are attached later, by the load callback, so answer taps
        // cannot reach onClick before the state arrays exist.
        loadAttempt();
    }

    private void comingSoon() {
        Toast.makeText(this, R.string.coming_soon, Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads the attempt's question set + timer from the backend.
     */
    private void loadAttempt() {
        // The reply is delivered on the main thread by Retrofit, where the views are filled
        // directly.
        ApiClientV2.getService(this).getQuizAttempt(GlobalVariables.currentQuizAttemptId)
            .enqueue(new Callback<SingleResponse<QuizAttemptStateDto>>() {
                @Override
                public void onResponse(Call<SingleResponse<QuizAttemptStateDto>> call, Response<SingleResponse<QuizAttemptStateDto>> response) {
                    // Any missing layer of the reply, or a null question list, counts as failure:
                    // an alert is shown and the screen closes, because there is nothing to
                    // display.
                    if (!response.isSuccessful() || response.body() == null
                            || response.body().data == null || response.body().data.questions == null) {
                        method.alertBox(getResources().getString(R.string.failed_try_again));
                        finish();
                        return;
                    }
                    QuizAttemptStateDto attempt = response.body().data;
                    questions = attempt.questions;
                    // All three arrays share this length, so any index that is valid for questions
                    // is also valid for them.
                    int total = questions.size();
                    selectedAnswers = new String[total];
                    visited = new boolean[total];
                    marked = new boolean[total];
                    // Restore the answers and bookmarks the attempt already carries.
                    for (int i = 0; i < total; i++) {
                        QuizQuestionStateDto q = questions.get(i);
                        selectedAnswers[i] = q.selectedAnswer;
                        marked[i] = q.isBookmarked;
                    }
                    if (!questions.isEmpty() && questions.get(0).topicName != null) {
                        binding.textViewHeaderSubtitle.setText(questions.get(0).topicName);
                    }
                    // A limit of 600 seconds gives 600000 ms; with no limit leftTimeMillis stays
                    // 0, so neither resetAllValue nor onResume starts a timer.
                    if (attempt.timeLimitSeconds != null) {
                        leftTimeMillis = attempt.timeLimitSeconds * 1000L;
                    } else {
                        // No time limit, so hide the timer entirely.
                        binding.textViewTimer.setVisibility(View.GONE);
                    }
                    resetAllValue();
                }

                @Override
                public void onFailure(Call<SingleResponse<QuizAttemptStateDto>> call, Throwable t) {
                    method.alertBox(getResources().getString(R.string.failed_try_again));
                    finish();
                }
            });
    }

    /**
     * Attaches the option and navigation listeners, starts the countdown from the loaded time and
     * shows the question at questionIndex, which is still 0 on first load.
     */
    public void resetAllValue() {
        binding.aLayout.setOnClickListener(this);
        binding.bLayout.setOnClickListener(this);
        binding.cLayout.setOnClickListener(this);
        binding.dLayout.setOnClickListener(this);
        binding.skip.setOnClickListener(this);
        binding.next.setOnClickListener(this);

        // Start the countdown only when there is time left.
        if (leftTimeMillis > 0) {
            overallTimer = new MyCountDownTimer(leftTimeMillis, 1000);
            overallTimer.start();
        }
        showQuestion(questionIndex);
    }

    private void resetOptionStyles() {
        // Restore every option card and its label to the unselected look.
        binding.aLayout.setCardBackgroundColor(getResources().getColor(R.color.home2_card_bg));
        binding.bLayout.setCardBackgroundColor(getResources().getColor(R.color.home2_card_bg));
        binding.cLayout.setCardBackgroundColor(getResources().getColor(R.color.home2_card_bg));
        binding.dLayout.setCardBackgroundColor(getResources().getColor(R.color.home2_card_bg));
        binding.aLayout.setStrokeColor(getResources().getColor(R.color.home2_card_border));
        binding.bLayout.setStrokeColor(getResources().getColor(R.color.home2_card_border));
        binding.cLayout.setStrokeColor(getResources().getColor(R.color.home2_card_border));
        binding.dLayout.setStrokeColor(getResources().getColor(R.color.home2_card_border));
        // 1.5dp converted to pixels and truncated, e.g. 3px at a density of 2.0.
        int normalStrokePx = (int) (1.5f * getResources().getDisplayMetrics().density);
        MaterialCardView[] cards = {binding.aLayout, binding.bLayout, binding.cLayout, binding.dLayout};
        TextView[] texts = {binding.btnOpt1, binding.btnOpt2, binding.btnOpt3, binding.btnOpt4};
        for (int i = 0; i < cards.length; i++) {
            cards[i].setStrokeWidth(normalStrokePx);
            texts[i].setTextColor(getResources().getColor(R.color.home2_text_primary));
            texts[i].setTypeface(null, android.graphics.Typeface.NORMAL);
        }
    }

    /** Highlights the selected card and its label. */
    private void markSelected(MaterialCardView card) {
        card.setCardBackgroundColor(getResources().getColor(R.color.qw_lime));
        card.setStrokeColor(getResources().getColor(R.color.qw_border));
        // The selected stroke is 3.5dp (7px at density 2.0) against 1.5dp for unselected cards;
        // callers run resetOptionStyles first so only one card stays highlighted.
        card.setStrokeWidth((int) (3.5f * getResources().getDisplayMetrics().density));
        // The option label inside the selected card.
        TextView text;
        // The label is picked by reference comparison; any card other than a, b or c falls through
        // to option d.
        if (card == binding.aLayout) text = binding.btnOpt1;
        else if (card == binding.bLayout) text = binding.btnOpt2;
        else if (card == binding.cLayout) text = binding.btnOpt3;
        else text = binding.btnOpt4;
        text.setTextColor(getResources().getColor(R.color.qw_on_lime));
        text.setTypeface(null, android.graphics.Typeface.BOLD);
    }

    /** Maps an option letter ("a".."d") to its card. */
    private MaterialCardView layoutForLetter(String letter) {
        // Null for a null or unknown letter, so callers skip the highlight when the question is
        // unanswered.
        if (letter == null) return null;
        switch (letter) {
            case "a": return binding.aLayout;
            case "b": return binding.bLayout;
            case "c": return binding.cLayout;
            case "d": return binding.dLayout;
            default: return null;
        }
    }

    private void showQuestion(int index) {
        // Out-of-range indexes are ignored, so Previous on the first question, or an empty
        // question list, leaves the screen unchanged.
        if (index < 0 || index >= questions.size()) {
            return;
        }
        questionIndex = index;
        // Marking the question visited before rendering makes it count as seen in the dots and the
        // palette.
        visited[index] = true;
        resetOptionStyles();
        // The displayed number is one-based: index 0 shows "Question 1 of N".
        binding.questionNo.setText("Question " + (index + 1) + " of " + questions.size());
        question = questions.get(index);

        boolean hasImage = question.imageUrl != null && !question.imageUrl.isEmpty();
        if (hasImage) {
            binding.imgQuestion.setImageUrl(question.imageUrl, Method.getImageLoader());
            binding.imgQuestion.setVisibility(View.VISIBLE);
        } else {
            binding.imgQuestion.setVisibility(View.GONE);
        }

        // Per-question level badge and the "+N / -M" marks badge; the marks
        // badge is hidden when no marks are stored.
        binding.textViewLevelBadge.setText(question.levelLabel != null ? question.levelLabel : "");
        // Marks come from stored preferences, not from the question, so every question shows the
        // same badge; only the correct-marks value decides visibility, e.g. "4" and "1" give "+4 /
        // -1".
        String marksCorrect = method.preferencess.getValue("paperMarksCorrect");
        String marksWrong = method.preferencess.getValue("paperMarksWrong");
        if (marksCorrect != null && !marksCorrect.isEmpty()) {
            binding.textViewMarksBadge.setText("+" + marksCorrect + " / -" + marksWrong);
            binding.textViewMarksBadge.setVisibility(View.VISIBLE);
        } else {
            binding.textViewMarksBadge.setVisibility(View.GONE);
        }

        // Translation cache is per-question; start from the original text.
        cachedTranslation = null;
        showingTranslation = false;
        renderOriginalText();
        // The label offers the other language: a question that already contains Devanagari gets
        // the English-toggle label, any other question gets the Hindi one.
        binding.buttonTranslateToggle.setText(isHindi(question.question)
            ? R.string.translate_toggle_en : R.string.translate_toggle_hi);
        // When the app language is Hindi, auto-translate questions that are not
        // already in Hindi.
        if (LocaleHelper.getAppLanguage().equals(LocaleHelper.HINDI) && !isHindi(question.question)) {
            // This goes through toggleTranslation, which fetches from the server because the cache
            // was just cleared.
            toggleTranslation();
        }

        // Re-highlights any saved answer after the styles were reset above.
        String selected = selectedAnswers[index];
        MaterialCardView selectedLayout = layoutForLetter(selected);
        if (selectedLayout != null) {
            markSelected(selectedLayout);
        }

        // Previous is disabled on the first question, and on the last question Next shows the
        // submit action.
        binding.skip.setEnabled(index > 0);
        binding.next.setText(index == questions.size() - 1 ? R.string.submit_test_action : R.string.next_question);
        refreshBookmarkIcon();
        renderProgressDots();
    }

    private boolean isHindi(String text) {
        // Treats text as Hindi if any code point falls in the Devanagari block U+0900–U+097F, so
        // one such character is enough; null counts as not Hindi.
        return text != null && text.codePoints().anyMatch(cp -> cp >= 0x0900 && cp <= 0x097F);
    }

    private void renderOriginalText() {
        // Options are trimmed and null options shown as empty text; the question text is passed to
        // Html.fromHtml unchanged.
        binding.txtQuestion.setText(Html.fromHtml(question.question));
        binding.btnOpt1.setText(Html.fromHtml(question.optionA != null ? question.optionA.trim() : ""));
        binding.btnOpt2.setText(Html.fromHtml(question.optionB != null ? question.optionB.trim() : ""));
        binding.btnOpt3.setText(Html.fromHtml(question.optionC != null ? question.optionC.trim() : ""));
        binding.btnOpt4.setText(Html.fromHtml(question.optionD != null ? question.optionD.trim() : ""));
    }

    private void renderTranslatedText(QuestionTranslationDto t) {
        binding.txtQuestion.setText(Html.fromHtml(t.question));
        binding.btnOpt1.setText(Html.fromHtml(t.optionA != null ? t.optionA.trim() : ""));
        binding.btnOpt2.setText(Html.fromHtml(t.optionB != null ? t.optionB.trim() : ""));
        binding.btnOpt3.setText(Html.fromHtml(t.optionC != null ? t.optionC.trim() : ""));
        binding.btnOpt4.setText(Html.fromHtml(t.optionD != null ? t.optionD.trim() : ""));
    }

    /**
     * Checks three cases in order: translated text on screen flips back to the original, a cached
     * translation is shown without a network call, otherwise the translation is fetched and
     * cached.
     */
    private void toggleTranslation() {
        if (question == null) return;
        if (showingTranslation) {
            renderOriginalText();
            showingTranslation = false;
            binding.buttonTranslateToggle.setText(isHindi(question.question)
                ? R.string.translate_toggle_en : R.string.translate_toggle_hi);
            return;
        }
        if (cachedTranslation != null) {
            renderTranslatedText(cachedTranslation);
            showingTranslation = true;
            binding.buttonTranslateToggle.setText(isHindi(question.question)
                ? R.string.translate_toggle_hi : R.string.translate_toggle_en);
            return;
        }
        // Capture question id + label so a late response can be discarded after a
        // question change, and the label restored on failure.
        final String previousLabel = binding.buttonTranslateToggle.getText().toString();
        final int requestedQuestionId = question.questionId;
        // The button reads "translating" until the reply arrives; if the user moves on first,
        // showQuestion has already set the new question's label.
        binding.buttonTranslateToggle.setText(R.string.translating);
        ApiClientV2.getService(this).translateQuestion(requestedQuestionId)
            .enqueue(new Callback<SingleResponse<QuestionTranslationDto>>() {
                @Override
                public void onResponse(Call<SingleResponse<QuestionTranslationDto>> call, Response<SingleResponse<QuestionTranslationDto>> response) {
                    // A reply for a question no longer on screen is dropped, so it cannot
                    // overwrite the new question's text or cache.
                    if (question == null || question.questionId != requestedQuestionId) return;
                    if (!response.isSuccessful() || response.body() == null || response.body().data == null) {
                        binding.buttonTranslateToggle.setText(previousLabel);
                        method.alertBox(getResources().getString(R.string.failed_try_again));
                        return;
                    }
                    cachedTranslation = response.body().data;
                    renderTranslatedText(cachedTranslation);
                    showingTranslation = true;
                    // The label is the reverse of the one chosen in showQuestion, offering the way
                    // back to the original text.
                    binding.buttonTranslateToggle.setText(isHindi(question.question)
                        ? R.string.translate_toggle_hi : R.string.translate_toggle_en);
                }

                @Override
                public void onFailure(Call<SingleResponse<QuestionTranslationDto>> call, Throwable t) {
                    if (question == null || question.questionId != requestedQuestionId) return;
                    binding.buttonTranslateToggle.setText(previousLabel);
                    method.alertBox(getResources().getString(R.string.failed_try_again));
                }
            });
    }

    @Override
    public void onClick(View v) {
        // The skip button steps back one question; showQuestion ignores a step below zero.
        if (v.getId() == R.id.skip) {
            showQuestion(questionIndex - 1);
            return;
        }
        if (v.getId() == R.id.next) {
            // On the last question Next asks for submission instead of moving on.
            if (questionIndex == questions.size() - 1) {
                showSubmitConfirmation();
            } else {
                showQuestion(questionIndex + 1);
            }
            return;
        }
        // Guards option taps when there is no question at questionIndex, e.g. an attempt with no
        // questions.
        if (questionIndex >= questions.size()) {
            return;
        }
        // One tap selects the answer: highlight the card and save it server-side.
        String letter;
        MaterialCardView selectedLayout;
        int id = v.getId();
        if (id == R.id.a_layout) { letter = "a"; selectedLayout = binding.aLayout; }
        else if (id == R.id.b_layout) { letter = "b"; selectedLayout = binding.bLayout; }
        else if (id == R.id.c_layout) { letter = "c"; selectedLayout = binding.cLayout; }
        else if (id == R.id.d_layout) { letter = "d"; selectedLayout = binding.dLayout; }
        else { return; }

        resetOptionStyles();
        markSelected(selectedLayout);
        // The local answer is updated before the server confirms it. A failed save restores the
        // previous answer and shows an error.
        submitSelectedAnswer(question.questionId, letter);
        selectedAnswers[questionIndex] = letter;
        renderProgressDots();
    }

    /**
     * Counts only null entries, so a question with any saved letter counts as answered.
     */
    private int unansweredCount() {
        int count = 0;
        for (String answer : selectedAnswers) {
            if (answer == null) count++;
        }
        return count;
    }

    private void showSubmitConfirmation() {
        // The state arrays exist only after the attempt has loaded.
        if (selectedAnswers == null) return;
        // The count appears in the confirmation text; Review only closes the dialog, and Submit
        // calls submitAttempt.
        int unanswered = unansweredCount();
        new AlertDialog.Builder(this, R.style.DialogTitleTextStyle)
            .setTitle(R.string.submit_quiz_title)
            .setMessage(getString(R.string.submit_quiz_summary, unanswered))
            .setNegativeButton(R.string.review_questions, null)
            .setPositiveButton(R.string.submit_quiz_action, (d, which) -> submitAttempt())
            .show();
    }

    /** Saves each answer on the server as soon as the user selects it. */
    private void submitSelectedAnswer(int questionId, String letter) {
        int attemptId = GlobalVariables.currentQuizAttemptId;
        // The index is captured now, so a rollback targets this question even if the user has
        // moved on before the reply.
        final int index = questionIndex;
        final String previous = selectedAnswers[index];
        ApiClientV2.getService(this).answerQuizQuestion(attemptId, new QuizAnswerRequest(questionId, letter))
            .enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    // A non-2xx reply and a network failure both roll back; a successful reply
                    // changes nothing, because local state already holds the answer.
                    if (!response.isSuccessful()) {
                        restoreAnswer(index, letter, previous);
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    Log.e("QuizPlayActivity", "Failed to save answer: " + t.getMessage());
                    restoreAnswer(index, letter, previous);
                }
            });
    }

    private void restoreAnswer(int index, String letter, String previous) {
        // Rolls back only if the failed letter is still the saved one. Example: tap a, then b
        // before a's save fails; selectedAnswers holds b, so the failure for a changes nothing and
        // shows no alert.
        if (letter.equals(selectedAnswers[index])) {
            selectedAnswers[index] = previous;
            // Option styles are redrawn only when the failed question is on screen; otherwise only
            // the array and the dots change.
            if (index == questionIndex) {
                resetOptionStyles();
                MaterialCardView card = layoutForLetter(previous);
                if (card != null) markSelected(card);
            }
            renderProgressDots();
            method.alertBox(getResources().getString(R.string.failed_try_again));
        }
    }

    private void toggleBookmark() {
        if (question == null) return;
        // The index is captured at tap time, so the reply updates the question it was sent for.
        final int index = questionIndex;
        ApiClientV2.getService(this).toggleQuestionBookmark(question.questionId)
            .enqueue(new Callback<SingleResponse<BookmarkToggleDto>>() {
                @Override
                public void onResponse(Call<SingleResponse<BookmarkToggleDto>> call, Response<SingleResponse<BookmarkToggleDto>> response) {
                    if (!response.isSuccessful() || response.body() == null || response.body().data == null) {
                        method.alertBox(getResources().getString(R.string.failed_try_again));
                        return;
                    }
                    // The server reports the resulting state, and it is stored as given rather
                    // than flipping the local flag, so the local flag follows the server's answer.
                    marked[index] = response.body().data.bookmarked;
                    Toast.makeText(QuizPlayActivity.this,
                        marked[index] ? R.string.bookmark_added : R.string.bookmark_removed, Toast.LENGTH_SHORT).show();
                    // The icon reads marked[questionIndex], so it changes visibly only if the user
                    // is still on that question.
                    refreshBookmarkIcon();
                    renderProgressDots();
                }

                @Override
                public void onFailure(Call<SingleResponse<BookmarkToggleDto>> call, Throwable t) {
                    method.alertBox(getResources().getString(R.string.failed_try_again));
                }
            });
    }

    private void refreshBookmarkIcon() {
        // Orange tint when the question on screen is bookmarked, secondary text colour otherwise.
        boolean isMarked = marked[questionIndex];
        int color = getResources().getColor(isMarked ? R.color.home2_icon_orange_tint : R.color.home2_text_secondary);
        binding.imageViewToolBookmark.setColorFilter(color);
    }

    private void renderProgressDots() {
        LinearLayout row = binding.rowProgressDots;
        // All dots are rebuilt on every call, one per question.
        row.removeAllViews();
        // 10dp dots with 4dp margins on every side, e.g. 20px and 8px at density 2.0.
        int size = (int) (10 * getResources().getDisplayMetrics().density);
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < questions.size(); i++) {
            View dot = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            dot.setLayoutParams(params);
            int colorRes;
            dot.setBackgroundResource(i == questionIndex ? R.drawable.bg_circle_outline : R.drawable.bg_circle_solid);
            // Colour priority is current question, then bookmarked, then answered, then visited,
            // then untouched; an answered question that is also bookmarked shows as bookmarked.
            if (i == questionIndex) {
                colorRes = R.color.home2_accent;
            } else if (marked[i]) {
                colorRes = R.color.home2_icon_orange_tint;
            } else if (selectedAnswers[i] != null) {
                colorRes = R.color.home2_icon_green_tint;
            } else if (visited[i]) {
                colorRes = R.color.home2_icon_pink_tint;
            } else {
                colorRes = R.color.home2_card_border;
            }
            // mutate() gives this dot its own drawable state, so tinting it does not recolour
            // other dots that share the same background resource.
            dot.getBackground().mutate().setTint(getResources().getColor(colorRes));
            row.addView(dot);
        }
        // Scroll the current question's dot to roughly the center of the viewport.
        binding.scrollViewProgressDots.post(() -> {
            View current = row.getChildAt(questionIndex);
            if (current == null) return;
            int scrollX = current.getLeft() - (binding.scrollViewProgressDots.getWidth() / 2);
            binding.scrollViewProgressDots.smoothScrollTo(Math.max(0, scrollX), 0);
        });
    }

    private void showPalette() {
        View sheet = getLayoutInflater().inflate(R.layout.dialog_question_palette, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(sheet).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Uses the same precedence as the dots, minus the current-question case: bookmarked,
        // answered, visited, not visited.
        QuizPaletteAdapter.Status[] statuses = new QuizPaletteAdapter.Status[questions.size()];
        for (int i = 0; i < statuses.length; i++) {
            if (marked[i]) {
                statuses[i] = QuizPaletteAdapter.Status.MARKED;
            } else if (selectedAnswers[i] != null) {
                statuses[i] = QuizPaletteAdapter.Status.ANSWERED;
            } else if (visited[i]) {
                statuses[i] = QuizPaletteAdapter.Status.UNANSWERED;
            } else {
                statuses[i] = QuizPaletteAdapter.Status.NOT_VISITED;
            }
        }

        RecyclerView recycler = sheet.findViewById(R.id.recyclerView_palette);
        // Five numbered cells per row; tapping one closes the dialog and jumps to that question
        // through showQuestion.
        recycler.setLayoutManager(new GridLayoutManager(this, 5));
        recycler.setAdapter(new QuizPaletteAdapter(this, statuses, questionIndex, position -> {
            dialog.dismiss();
            showQuestion(position);
        }));

        sheet.findViewById(R.id.button_paletteClose).setOnClickListener(v -> dialog.dismiss());
        sheet.findViewById(R.id.button_paletteSubmit).setOnClickListener(v -> {
            dialog.dismiss();
            showSubmitConfirmation();
        });
        dialog.show();
    }

    private void showCalculator() {
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        // 20dp padding around the input and the result.
        int p = (int) (20 * getResources().getDisplayMetrics().density);
        box.setPadding(p, p, p, p);

        final EditText input = new EditText(this);
        input.setHint("e.g. 12 * (3 + 4)");
        input.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
        box.addView(input);

        final TextView result = new TextView(this);
        result.setTextSize(20);
        result.setPadding(0, p, 0, 0);
        result.setGravity(android.view.Gravity.END);
        box.addView(result);

        input.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            // Re-evaluates on every keystroke; any parse or number-format error clears the result
            // instead, so partial input such as "3 +" shows nothing.
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    result.setText(String.valueOf(evaluateExpression(s.toString())));
                } catch (Exception e) {
                    result.setText("");
                }
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        new AlertDialog.Builder(this)
            .setTitle(R.string.tool_calculator)
            .setView(box)
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }

    /** Minimal recursive-descent evaluator for +, -, *, /, and parentheses. No extra dependency. */
    private double evaluateExpression(final String expression) {
        // The anonymous object holds the cursor: pos is the index of ch, and ch is -1 once past
        // the end.
        return new Object() {
            int pos = -1, ch;

            void nextChar() { ch = (++pos < expression.length()) ? expression.charAt(pos) : -1; }

            // Skips spaces before comparing, and consumes the character only when it matches.
            boolean eat(int c) {
                while (ch == ' ') nextChar();
                if (ch == c) { nextChar(); return true; }
                return false;
            }

            // Loads the first character into ch before parsing starts.
            double parse() { nextChar(); return parseExpression(); }

            // Lowest precedence: sums and differences of terms, evaluated left to right, so "8 - 3
            // - 2" gives 3.
            double parseExpression() {
                double x = parseTerm();
                while (true) {
                    if (eat('+')) x += parseTerm();
                    else if (eat('-')) x -= parseTerm();
                    else return x;
                }
            }

            // Products and quotients of factors, so "12 * (3 + 4)" gives 84.0; dividing by zero
            // yields Infinity or NaN under double arithmetic rather than an error.
            double parseTerm() {
                double x = parseFactor();
                while (true) {
                    if (eat('*')) x *= parseFactor();
                    else if (eat('/')) x /= parseFactor();
                    else return x;
                }
            }

            // Handles unary signs, a bracketed sub-expression, or a run of digits and dots; an
            // empty string or any other character throws, and a malformed number such as "1.2.3"
            // fails inside parseDouble.
            double parseFactor() {
                if (eat('+')) return parseFactor();
                if (eat('-')) return -parseFactor();
                double x; int startPos = pos;
                if (eat('(')) { x = parseExpression(); eat(')'); }
                else if ((ch >= '0' && ch <= '9') || ch == '.') {
                    while ((ch >= '0' && ch <= '9') || ch == '.') nextChar();
                    x = Double.parseDouble(expression.substring(startPos, pos));
                } else throw new RuntimeException("Unexpected character: " + (char) ch);
                return x;
            }
        }.parse();
    }

    private void submitAttempt() {
        // The timer stops first, so the countdown neither keeps running nor fires another submit
        // while the request is pending.
        if (overallTimer != null) {
            overallTimer.cancel();
        }
        int attemptId = GlobalVariables.currentQuizAttemptId;
        ApiClientV2.getService(this).submitQuizAttempt(attemptId)
            .enqueue(new Callback<SingleResponse<QuizAttemptStateDto>>() {
                @Override
                public void onResponse(Call<SingleResponse<QuizAttemptStateDto>> call, Response<SingleResponse<QuizAttemptStateDto>> response) {
                    // On failure only an alert is shown, and the screen stays open.
                    if (!response.isSuccessful() || response.body() == null || response.body().data == null) {
                        method.alertBox(getResources().getString(R.string.failed_try_again));
                        return;
                    }
                    // Order on success: count the weekly completion, store the graded result for
                    // the result screen, then open that screen and close this one.
                    recordWeeklyQuizCompletion();
                    applyResult(response.body().data);
                    startActivity(new Intent(QuizPlayActivity.this, QuizResultActivity.class));
                    finish();
                }

                @Override
                public void onFailure(Call<SingleResponse<QuizAttemptStateDto>> call, Throwable t) {
                    method.alertBox(getResources().getString(R.string.failed_try_again));
                }
            });
    }

    /**
     * Counts a completed quiz in the weekly window; the count restarts once
     * 7 days have passed since the stored anchor day.
     */
    private void recordWeeklyQuizCompletion() {
        final long EPOCH_MS_PER_DAY = 86_400_000L;
        // Counts whole days since the Unix epoch. Example: anchor 100 and now 107 is 7 days, so
        // the count restarts at 0, the anchor moves to 107 and 1 is stored; at now 106 the stored
        // count just grows by one.
        long now = System.currentTimeMillis() / EPOCH_MS_PER_DAY;
        long anchor = SharedPrefrence.getWeeklyAnchorEpochDay(this);
        int completed = SharedPrefrence.getWeeklyQuizCompleted(this);
        if (now - anchor >= 7) {
            completed = 0;
            SharedPrefrence.setWeeklyAnchorEpochDay(this, now);
        }
        SharedPrefrence.setWeeklyQuizCompleted(this, completed + 1);
    }

    private void applyResult(QuizAttemptStateDto result) {
        // Cleared first so reviews from an earlier attempt never mix in.
        reviews.clear();
        if (result.questions != null) {
            for (QuizQuestionStateDto q : result.questions) {
                ArrayList<String> options = new ArrayList<>();
                options.add(q.optionA);
                options.add(q.optionB);
                options.add(q.optionC);
                options.add(q.optionD);
                // Each entry keeps the four option texts in a..d order and the user's answer as
                // option text; an unanswered question gets an empty string.
                String userAnswerText = optionTextFor(q, q.selectedAnswer);
                reviews.add(new Review(String.valueOf(q.questionId), q.question, q.imageUrl,
                    q.correctAnswerText, userAnswerText != null ? userAnswerText : "", options, q.note));
            }
        }
        // Local mirrors of the server-computed result for the result/review
        // screens that read from SharedPrefrence/StaticUtils.
        SharedPrefrence.setRightAns(this, result.correctCount);
        // The score is rounded to the nearest int, e.g. 7.5 becomes 8.
        SharedPrefrence.setScore(this, (int) Math.round(result.score));
        // The completed count is correct plus wrong, e.g. 7 correct and 2 wrong store 9.
        SharedPrefrence.setCountQuestionCompleted(this, result.correctCount + result.wrongCount);
        SharedPrefrence.setBoolean("is_last_level_completed", true, this);

        // The total is kept at least 1, so an attempt reporting 0 questions stores 1.
        StaticUtils.TotalQuestion = Math.max(result.totalQuestions, 1);
        StaticUtils.CoreectQuetion = result.correctCount;
    }

    /**
     * Maps a stored letter to that option's text; a null or unknown letter gives null, which
     * applyResult turns into an empty string.
     */
    private String optionTextFor(QuizQuestionStateDto q, String letter) {
        if (letter == null) return null;
        switch (letter) {
            case "a": return q.optionA;
            case "b": return q.optionB;
            case "c": return q.optionC;
            case "d": return q.optionD;
            default: return null;
        }
    }

    public void PlayAreaLeaveDialog(Activity activity) {
        // Pauses the countdown while the dialog is open; leftTimeMillis keeps the last ticked
        // value so it can resume from there.
        if (overallTimer != null) {
            overallTimer.cancel();
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setMessage(activity.getResources().getString(R.string.exit_msg));
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Yes removes the task, clears the review list, finishes the activity and zeroes the
        // remaining time.
        alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                finishAndRemoveTask();
                reviews.clear();
                finish();
                leftTimeMillis = 0L;
            }
        });
        alertDialogBuilder.setNegativeButton("No", (dialog, which) -> {
            alertDialog.dismiss();
            // No starts a fresh countdown from the remaining time, if any is left.
            if (leftTimeMillis > 0) {
                overallTimer = new MyCountDownTimer(leftTimeMillis, 1000);
                overallTimer.start();
            }
        });
        alertDialogBuilder.show();
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the header's back arrow and asks before leaving.
        PlayAreaLeaveDialog(method.activity);
    }

    @Override
    public void onResume() {
        // Rebuilds the countdown only when time remains and onPause dropped the old one; on the
        // first resume leftTimeMillis is still 0, so the load callback starts the timer instead.
        if (leftTimeMillis > 0 && overallTimer == null) {
            overallTimer = new MyCountDownTimer(leftTimeMillis, 1000);
            overallTimer.start();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Cancelling and nulling the timer freezes leftTimeMillis at the last tick, and onResume
        // rebuilds from that value.
        if (overallTimer != null) {
            overallTimer.cancel();
            overallTimer = null;
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (overallTimer != null) {
            overallTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Inner class, so its ticks can write the activity's remaining time and update the timer view.
     */
    public class MyCountDownTimer extends CountDownTimer {

        private MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Saving each tick's value lets pause, resume and the leave dialog restart from where
            // the countdown stopped.
            QuizPlayActivity.this.leftTimeMillis = millisUntilFinished;
            // Example: 95000 ms left is 95 s, shown as "01:35"; at 30000 ms or less the text
            // switches to the wrong_dark colour.
            long sec = millisUntilFinished / 1000;
            binding.textViewTimer.setText(String.format(Locale.getDefault(), "%02d:%02d", sec / 60, sec % 60));
            binding.textViewTimer.setTextColor(getResources().getColor(
                millisUntilFinished <= 30000 ? R.color.wrong_dark : R.color.home2_text_secondary));
        }

        @Override
        public void onFinish() {
            // Time is up: zero the remainder and submit automatically through the same call the
            // submit dialog uses.
            QuizPlayActivity.this.leftTimeMillis = 0L;
            submitAttempt();
        }
    }
}
