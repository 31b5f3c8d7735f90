/*
 * A quiz subject placed under a category and subcategory, with title, subtitle and image URLs.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuizSubjectDto implements Serializable {
    @SerializedName("id") public int id;
    @SerializedName("category_id") public int categoryId;
    /**
     * lang is parsed as an int here, unlike the String lang in QuestionTranslationDto, so a
     * non-numeric value makes Gson fail.
     */
    @SerializedName("lang") public int lang;
    @SerializedName("subcategory_id") public int subcategoryId;
    @SerializedName("title") public String title;
    @SerializedName("subtitle") public String subtitle;
    @SerializedName("image_url") public String imageUrl;
    @SerializedName("thumb_url") public String thumbUrl;
}
