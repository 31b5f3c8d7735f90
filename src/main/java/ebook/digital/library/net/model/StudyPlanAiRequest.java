/*
 * Request body carrying the quiz category id that a study-plan request is built around, sent as
 * quiz_category_id.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StudyPlanAiRequest implements Serializable {
    @SerializedName("quiz_category_id")
    public int quizCategoryId;

    public StudyPlanAiRequest(int quizCategoryId) {
        this.quizCategoryId = quizCategoryId;
    }
}
