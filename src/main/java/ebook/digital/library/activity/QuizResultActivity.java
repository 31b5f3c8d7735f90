/*
 * Fetches one quiz attempt from the API and fills the result screen with its score, messages, stat
 * cards, per-topic rows and answer review list. onCreate sets up the toolbar and the home button,
 * then calls loadResult. loadResult reads the attempt id from the "attemptId" extra, falling back
 * to GlobalVariables.currentQuizAttemptId, and closes the activity on any failed or empty reply.
 * On success, render fills every section from the one returned QuizAttemptStateDto, using
 * bindStat, effortMessageFor and renderTopicBreakdown as helpers.
 */
package ebook.digital.library.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ebook.digital.library.R;
import ebook.digital.library.adapter.quizadapter.QuizReviewAnswerAdapter;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.QuizAttemptStateDto;
import ebook.digital.library.net.model.QuizQuestionStateDto;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.util.GlobalVariables;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Per-quiz result page: score ring, effort + percentile copy, 4 stat cards (correct / wrong / skipped /
 * time), a topic breakdown, the Review-answers list, and a Back-to-Home button. The attempt is taken from
 * the "attemptId" intent extra, or the current quiz attempt if none is given.
 */
public class QuizResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_result);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // CLEAR_TOP brings an existing MainActivity forward and drops activities above it in its
        // task; finish() also closes this screen in case it sits outside that stack.
        findViewById(R.id.button_backToHome).setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        });

        loadResult();
    }

    private void loadResult() {
        // When no extra was passed, the id of the attempt most recently started through
        // startQuizPractice is used.
        int attemptId = getIntent().getIntExtra("attemptId", GlobalVariables.currentQuizAttemptId);

        ApiClientV2.getService(this).getQuizAttempt(attemptId).enqueue(new Callback<SingleResponse<QuizAttemptStateDto>>() {
            @Override
            public void onResponse(Call<SingleResponse<QuizAttemptStateDto>> call, Response<SingleResponse<QuizAttemptStateDto>> response) {
                // A non-2xx status, an empty body or null data all close the screen with no
                // message to the user.
                if (!response.isSuccessful() || response.body() == null || response.body().data == null) {
                    finish();
                    return;
                }
                render(response.body().data);
            }

            @Override
            public void onFailure(Call<SingleResponse<QuizAttemptStateDto>> call, Throwable t) {
                // A network failure is handled the same way: the screen closes silently.
                finish();
            }
        });
    }

    private void render(QuizAttemptStateDto result) {
        CircularProgressIndicator ring = findViewById(R.id.progressRing);
        // The ring's max is 100, so percentScore maps straight onto it; a value above 100 or below
        // 0 is not clamped here.
        ring.setMax(100);
        ring.setProgress(result.percentScore);
        ((TextView) findViewById(R.id.textView_scoreFraction)).setText(result.correctCount + "/" + result.totalQuestions);
        ((TextView) findViewById(R.id.textView_scorePercent)).setText(result.percentScore + "%");

        ((TextView) findViewById(R.id.textView_effortMessage)).setText(effortMessageFor(result.percentScore));
        ((TextView) findViewById(R.id.textView_percentileMessage)).setText(
                getString(R.string.scored_above_percentile, result.percentile));

        // Each stat card gets its own value color; correct and wrong use the same green and
        // dark-wrong colors as the topic bars.
        bindStat(R.id.statCorrect, String.valueOf(result.correctCount), R.string.stat_correct, R.color.home2_green);
        bindStat(R.id.statWrong, String.valueOf(result.wrongCount), R.string.stat_wrong, R.color.wrong_dark);
        bindStat(R.id.statSkipped, String.valueOf(result.skippedCount), R.string.stat_skipped, R.color.home2_text_primary);
        // A null duration shows "-" instead of the text "null".
        bindStat(R.id.statTime, result.formattedDuration != null ? result.formattedDuration : "-", R.string.stat_time, R.color.home2_text_primary);

        // The breakdown and the review adapter below both read the same questions list.
        renderTopicBreakdown(result.questions);

        RecyclerView reviewList = findViewById(R.id.recyclerView_reviewAnswers);
        reviewList.setLayoutManager(new LinearLayoutManager(this));
        reviewList.setAdapter(new QuizReviewAnswerAdapter(this, result.questions));
        ((TextView) findViewById(R.id.textView_reviewCount)).setText(getString(R.string.questions_to_review, result.wrongCount + result.skippedCount));
    }

    /**
     * The container is expected to hold both textView_statValue and textView_statLabel; a missing
     * child would throw when set.
     */
    private void bindStat(int containerId, String value, int labelRes, int colorRes) {
        View container = findViewById(containerId);
        TextView valueView = container.findViewById(R.id.textView_statValue);
        valueView.setText(value);
        valueView.setTextColor(getResources().getColor(colorRes));
        ((TextView) container.findViewById(R.id.textView_statLabel)).setText(labelRes);
    }

    /**
     * Checks run from the highest band down, so the first match wins. For example, 75 gives good
     * effort, 50 gives keep practicing and 49 gives needs improvement.
     */
    private String effortMessageFor(int percentScore) {
        if (percentScore >= 90) return getString(R.string.result_excellent);
        if (percentScore >= 70) return getString(R.string.result_good_effort);
        if (percentScore >= 50) return getString(R.string.result_keep_practicing);
        return getString(R.string.result_needs_improvement);
    }

    /** Group questions by topicName and render a {correct,attempted,total} row per topic. */
    private void renderTopicBreakdown(List<QuizQuestionStateDto> questions) {
        // LinkedHashMap keeps topics in the order they first appear in the questions list, which
        // is the order the rows are shown in.
        LinkedHashMap<String, int[]> byTopic = new LinkedHashMap<>(); // topic -> {correct, attempted, total}
        for (QuizQuestionStateDto q : questions) {
            String topic = q.topicName != null ? q.topicName : "";
            // Questions with a null or empty topic are left out of every row entirely.
            if (topic.isEmpty()) continue;
            int[] counts = byTopic.computeIfAbsent(topic, k -> new int[3]);
            counts[2]++;
            // Attempted means an answer was selected; correct is counted on its own from
            // isCorrect.
            if (q.selectedAnswer != null) counts[1]++;
            if (q.isCorrect) counts[0]++;
        }

        LinearLayout container = findViewById(R.id.container_topicBreakdown);
        // Clearing first stops rows from piling up if render runs again.
        container.removeAllViews();
        for (Map.Entry<String, int[]> entry : byTopic.entrySet()) {
            int correct = entry.getValue()[0];
            int attempted = entry.getValue()[1];
            int total = entry.getValue()[2];
            // A map entry only exists after one increment, so total is at least 1 here; the guard
            // only keeps the division safe. For example, 2 correct of 3 gives 66.67, which rounds
            // to 67.
            int percent = total == 0 ? 0 : Math.round(correct * 100f / total);

            View row = getLayoutInflater().inflate(R.layout.topic_breakdown_row, container, false);
            ((TextView) row.findViewById(R.id.textView_topicName)).setText(entry.getKey());
            ((TextView) row.findViewById(R.id.textView_topicFraction)).setText(correct + "/" + total);
            ProgressBar bar = row.findViewById(R.id.progressBar_topic);
            bar.setMax(100);
            int fillColor;
            // A topic with no answered questions shows a full bar in the track color rather than a
            // 0% bar.
            if (attempted == 0) {
                fillColor = getResources().getColor(R.color.home2_progress_track);
                bar.setProgress(100);
            } else {
                // The pass line is 60%. For example, 3 of 5 gives 60 and a green bar, while 2 of 5
                // gives 40 and a wrong_dark bar.
                fillColor = getResources().getColor(percent >= 60 ? R.color.home2_green : R.color.wrong_dark);
                bar.setProgress(percent);
            }
            // This assumes the bar's progress drawable is a LayerDrawable; only the progress layer
            // is tinted, so the background layer keeps its look.
            Drawable progressLayer = ((LayerDrawable) bar.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress);
            if (progressLayer != null) progressLayer.setTint(fillColor);
            container.addView(row);
        }
    }
}
