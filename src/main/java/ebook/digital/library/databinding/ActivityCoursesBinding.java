/*
 * Binds the courses layout, whose root is a LinearLayout, to a progress bar, a list and an
 * empty-state text, each looked up by id. inflate builds the tree and passes it to bind. bind
 * returns the binding only if all three views exist.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

public final class ActivityCoursesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The progress bar, the list and the empty text are all found under the root, and none of them
     * is null once the binding exists.
     */
    @NonNull
    public final ProgressBar progressBarCourses;

    @NonNull
    public final RecyclerView recyclerViewCourses;

    @NonNull
    public final TextView textViewCoursesEmpty;

    private ActivityCoursesBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBarCourses, @NonNull RecyclerView recyclerViewCourses,
            @NonNull TextView textViewCoursesEmpty) {
        this.rootView = rootView;
        this.progressBarCourses = progressBarCourses;
        this.recyclerViewCourses = recyclerViewCourses;
        this.textViewCoursesEmpty = textViewCoursesEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates without a parent or attachment, so the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_courses, parent, false);
        // parent must not be null on this path, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCoursesBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id
        int id;
        // The three lookups run in order, and the first one that is missing ends the block with id
        // pointing at it.
        missingId: {
            id = R.id.progressBar_courses;
            ProgressBar progressBarCourses = ViewBindings.findChildViewById(rootView, id);
            if (progressBarCourses == null) {
                break missingId;
            }

            id = R.id.recyclerView_courses;
            RecyclerView recyclerViewCourses = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCourses == null) {
                break missingId;
            }

            id = R.id.textView_coursesEmpty;
            TextView textViewCoursesEmpty = ViewBindings.findChildViewById(rootView, id);
            if (textViewCoursesEmpty == null) {
                break missingId;
            }

            // The root must be a LinearLayout, because the cast is made after the three lookups.
            return new ActivityCoursesBinding((LinearLayout) rootView, progressBarCourses,
                    recyclerViewCourses, textViewCoursesEmpty);
        }
        // If, for example, only recyclerView_courses is absent, the message names that id, because
        // the progress bar check before it has passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
