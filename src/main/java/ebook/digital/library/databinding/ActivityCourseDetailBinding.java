/*
 * Binds the course-detail layout, whose root is a LinearLayout, to eight named child views that it
 * looks up by id. inflate builds the tree and passes its root to bind. bind checks the ids in a
 * fixed order and either builds the binding or throws on the first id it cannot find.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

public final class ActivityCourseDetailBinding implements ViewBinding {
    /**
     * This is the root given to bind, cast to LinearLayout, and it is what getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field and the other seven view fields are set once by the private constructor, which
     * bind calls only after all eight lookups have succeeded.
     */
    @NonNull
    public final Button buttonEnroll;

    @NonNull
    public final LinearLayout containerLessons;

    @NonNull
    public final ImageView imageViewCourseHero;

    @NonNull
    public final TextView textViewCourseDesc;

    @NonNull
    public final TextView textViewCourseInfo;

    @NonNull
    public final TextView textViewCourseLearn;

    @NonNull
    public final TextView textViewCourseName;

    @NonNull
    public final TextView textViewLearnTitle;

    private ActivityCourseDetailBinding(@NonNull LinearLayout rootView,
            @NonNull Button buttonEnroll, @NonNull LinearLayout containerLessons,
            @NonNull ImageView imageViewCourseHero, @NonNull TextView textViewCourseDesc,
            @NonNull TextView textViewCourseInfo, @NonNull TextView textViewCourseLearn,
            @NonNull TextView textViewCourseName, @NonNull TextView textViewLearnTitle) {
        this.rootView = rootView;
        this.buttonEnroll = buttonEnroll;
        this.containerLessons = containerLessons;
        this.imageViewCourseHero = imageViewCourseHero;
        this.textViewCourseDesc = textViewCourseDesc;
        this.textViewCourseInfo = textViewCourseInfo;
        this.textViewCourseLearn = textViewCourseLearn;
        this.textViewCourseName = textViewCourseName;
        this.textViewLearnTitle = textViewLearnTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates without a parent, leaving the root detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params at this point. Attaching it is a separate step
        // below, so a null parent is fine unless attachToParent is true.
        View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The bind step runs for both the attached and the detached case, so a layout missing an
        // id fails in either one.
        return bind(root);
    }

    @NonNull
    public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id
        int id;
        // Breaking out of this block skips the constructor call, and id keeps the value of the
        // lookup that failed.
        missingId: {
            id = R.id.button_enroll;
            // The search covers the views under rootView and not rootView itself.
            Button buttonEnroll = ViewBindings.findChildViewById(rootView, id);
            if (buttonEnroll == null) {
                break missingId;
            }

            // The order of these checks decides which id is reported. If both container_lessons
            // and textView_courseName are missing, only container_lessons is named.
            id = R.id.container_lessons;
            LinearLayout containerLessons = ViewBindings.findChildViewById(rootView, id);
            if (containerLessons == null) {
                break missingId;
            }

            id = R.id.imageView_courseHero;
            ImageView imageViewCourseHero = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCourseHero == null) {
                break missingId;
            }

            id = R.id.textView_courseDesc;
            TextView textViewCourseDesc = ViewBindings.findChildViewById(rootView, id);
            if (textViewCourseDesc == null) {
                break missingId;
            }

            id = R.id.textView_courseInfo;
            TextView textViewCourseInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewCourseInfo == null) {
                break missingId;
            }

            id = R.id.textView_courseLearn;
            TextView textViewCourseLearn = ViewBindings.findChildViewById(rootView, id);
            if (textViewCourseLearn == null) {
                break missingId;
            }

            id = R.id.textView_courseName;
            TextView textViewCourseName = ViewBindings.findChildViewById(rootView, id);
            if (textViewCourseName == null) {
                break missingId;
            }

            id = R.id.textView_learnTitle;
            TextView textViewLearnTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewLearnTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here even when all ids
            // are found.
            return new ActivityCourseDetailBinding((LinearLayout) rootView, buttonEnroll,
                    containerLessons, imageViewCourseHero, textViewCourseDesc, textViewCourseInfo,
                    textViewCourseLearn, textViewCourseName, textViewLearnTitle);
        }
        // The resource name of the first absent id is used to build the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
