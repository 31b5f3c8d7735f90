/*
 * Declares typed fields for the home quiz screen's header, input field, category list, progress
 * bar and notification badge, plus static factories that create the matching subclass through the
 * data binding runtime. Each inflate overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls inflateInternal with
 * the quiz_home_fragment layout; bind works the same way for a view already inflated. The class is
 * abstract, so the concrete instance and the values of these fields come from the runtime's
 * mapping of that layout.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import ebook.digital.library.R;
import ebook.digital.library.util.NonScrollingRecyclerView;

public abstract class QuizHomeFragmentBinding extends ViewDataBinding {

    /**
     * Main container.
     */
    @NonNull
    public final LinearLayout conMainHome;

    /**
     * Content container.
     */
    @NonNull
    public final LinearLayout conQuizContentHome;

    /**
     * Text input taken from the layout; like the other fields it is fixed at construction and
     * never reassigned.
     */
    @NonNull
    public final TextInputEditText editTextHome;

    /**
     * Fixed header.
     */
    @NonNull
    public final LinearLayout headerFixed;

    /**
     * User avatar.
     */
    @NonNull
    public final CircleImageView imageViewAvatarHome;

    /**
     * Menu action.
     */
    @NonNull
    public final ImageView imageViewMenuHome;

    /**
     * Notifications action.
     */
    @NonNull
    public final ImageView imageViewNotificationsHome;

    /**
     * Loading indicator.
     */
    @NonNull
    public final ProgressBar progressBarHome;

    /**
     * Home category recycler.
     */
    @NonNull
    public final NonScrollingRecyclerView recyclerViewCategoryHome;

    /**
     * Notification count badge.
     */
    @NonNull
    public final TextView textViewNotifCountHome;

    /**
     * _localFieldCount tells the base class how many observable fields the binding tracks; the
     * view arguments must arrive in exactly this order, since the subclass passes them by
     * position.
     */
    protected QuizHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout conMainHome, LinearLayout conQuizContentHome,
            TextInputEditText editTextHome, LinearLayout headerFixed,
            CircleImageView imageViewAvatarHome, ImageView imageViewMenuHome,
            ImageView imageViewNotificationsHome, ProgressBar progressBarHome,
            NonScrollingRecyclerView recyclerViewCategoryHome, TextView textViewNotifCountHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conMainHome = conMainHome;
        this.conQuizContentHome = conQuizContentHome;
        this.editTextHome = editTextHome;
        this.headerFixed = headerFixed;
        this.imageViewAvatarHome = imageViewAvatarHome;
        this.imageViewMenuHome = imageViewMenuHome;
        this.imageViewNotificationsHome = imageViewNotificationsHome;
        this.progressBarHome = progressBarHome;
        this.recyclerViewCategoryHome = recyclerViewCategoryHome;
        this.textViewNotifCountHome = textViewNotifCountHome;
    }

    @NonNull
    public static QuizHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new layout is added to root once inflated, so root must then
        // be non-null; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuizHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<QuizHomeFragmentBinding>inflateInternal(inflater, R.layout.quiz_home_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static QuizHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuizHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and no attachment, so the returned root has no layout parameters from a
        // container until someone adds it.
        return ViewDataBinding.<QuizHomeFragmentBinding>inflateInternal(inflater, R.layout.quiz_home_fragment, null, false, component);
    }

    @NonNull
    public static QuizHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuizHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for the given layout id; the cast holds
        // only when view was inflated from quiz_home_fragment.
        return (QuizHomeFragmentBinding)bind(component, view, R.layout.quiz_home_fragment);
    }
}
