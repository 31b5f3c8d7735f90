/*
 * One language's version of a quiz question and its four answer options, filled by Gson from the
 * JSON key named in each field's annotation.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionTranslationDto implements Serializable {
    @SerializedName("lang") public String lang;
    @SerializedName("question") public String question;
    @SerializedName("option_a") public String optionA;
    @SerializedName("option_b") public String optionB;
    @SerializedName("option_c") public String optionC;
    @SerializedName("option_d") public String optionD;
}
