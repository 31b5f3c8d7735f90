/*
 * Full state of one quiz attempt, pairing the same identifying fields as QuizAttemptDto with the
 * attempt's results and the per-question detail in questions. One parsed response carries the
 * score, the correct/wrong/skipped counts, ranking figures and timing.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuizAttemptStateDto implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("quiz_paper_id")
    public Integer quizPaperId;

    @SerializedName("category_id")
    public Integer categoryId;

    @SerializedName("subcategory_id")
    public Integer subcategoryId;

    @SerializedName("subject_id")
    public Integer subjectId;

    @SerializedName("topic_id")
    public Integer topicId;

    @SerializedName("mode")
    public String mode;

    @SerializedName("total_questions")
    public int totalQuestions;

    @SerializedName("is_complete")
    public boolean isComplete;

    /**
     * Only score is a double, so it can carry a fractional total; the percent, accuracy,
     * percentile and rank values below are parsed as whole numbers.
     */
    @SerializedName("score")
    public double score;

    @SerializedName("correct_count")
    public int correctCount;

    @SerializedName("wrong_count")
    public int wrongCount;

    @SerializedName("skipped_count")
    public int skippedCount;

    @SerializedName("percent_score")
    public int percentScore;

    @SerializedName("accuracy")
    public int accuracy;

    @SerializedName("percentile")
    public int percentile;

    @SerializedName("rank")
    public int rank;

    @SerializedName("total_participants")
    public int totalParticipants;

    /**
     * Both timing fields are boxed and may be null, while formattedDuration is a ready-made
     * display string sent alongside the raw seconds.
     */
    @SerializedName("time_limit_seconds")
    public Integer timeLimitSeconds;

    @SerializedName("duration_seconds")
    public Integer durationSeconds;

    @SerializedName("formatted_duration")
    public String formattedDuration;

    /**
     * Null if the key is absent, so iterate only after a null check.
     */
    @SerializedName("questions")
    public List<QuizQuestionStateDto> questions;
}
