/*
 * Holds typed references to the views with ids in the activity_quiz_play layout, and lets callers
 * either inflate that layout or attach to a view already inflated from it. Every inflate and bind
 * overload ends in one of three calls: ViewDataBinding.inflateInternal with a parent,
 * inflateInternal without one, or ViewDataBinding.bind on an existing view. Each call passes
 * R.layout.activity_quiz_play, so the binding returned matches that layout. The constructor sets
 * each field once, and they are final, so a binding points at the same view objects for its whole
 * life.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.button.MaterialButton;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

/**
 * Abstract, so callers only see the view fields. ActivityQuizPlayBindingImpl fills them from the
 * inflated tree, and callers reach it only through the static inflate and bind methods.
 */
public abstract class ActivityQuizPlayBinding extends ViewDataBinding {

    /**
     * The letter and number fields come in sets of four: aLayout to dLayout, optionA to optionD,
     * btnOpt1 to btnOpt4 and imageViewBookmarkA to D. The Impl fills each lettered set from
     * adjacent slots; for example a_layout, option_a, btnOpt1 and imageView_bookmarkA come from
     * slots 19 to 22.
     */
    @NonNull
    public final HardShadowCardView aLayout;

    @NonNull
    public final HardShadowCardView bLayout;

    @NonNull
    public final LinearLayout badgeRow;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final TextView btnOpt1;

    @NonNull
    public final TextView btnOpt2;

    @NonNull
    public final TextView btnOpt3;

    @NonNull
    public final TextView btnOpt4;

    @NonNull
    public final MaterialButton buttonSubmitTest;

    @NonNull
    public final TextView buttonTranslateToggle;

    @NonNull
    public final HardShadowCardView cLayout;

    @NonNull
    public final HardShadowCardView dLayout;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ImageView imageViewBack;

    @NonNull
    public final ImageView imageViewBookmarkA;

    @NonNull
    public final ImageView imageViewBookmarkB;

    @NonNull
    public final ImageView imageViewBookmarkC;

    @NonNull
    public final ImageView imageViewBookmarkD;

    @NonNull
    public final ImageView imageViewPalette;

    @NonNull
    public final ImageView imageViewToolBookmark;

    /**
     * A Volley NetworkImageView, which fetches its picture from a URL through an ImageLoader
     * rather than showing a local drawable.
     */
    @NonNull
    public final NetworkImageView imgQuestion;

    @NonNull
    public final MaterialButton next;

    @NonNull
    public final TextView optionA;

    @NonNull
    public final TextView optionB;

    @NonNull
    public final TextView optionC;

    @NonNull
    public final TextView optionD;

    @NonNull
    public final LinearLayout questionMetaRow;

    @NonNull
    public final TextView questionNo;

    @NonNull
    public final LinearLayout rowProgressDots;

    @NonNull
    public final HorizontalScrollView scrollViewProgressDots;

    @NonNull
    public final MaterialButton skip;

    @NonNull
    public final TextView textViewHeaderSubtitle;

    @NonNull
    public final TextView textViewHeaderTitle;

    @NonNull
    public final TextView textViewLevelBadge;

    @NonNull
    public final TextView textViewMarksBadge;

    @NonNull
    public final TextView textViewReport;

    @NonNull
    public final TextView textViewTimer;

    @NonNull
    public final LinearLayout toolAiHint;

    @NonNull
    public final LinearLayout toolBookmark;

    @NonNull
    public final LinearLayout toolCalculator;

    @NonNull
    public final LinearLayout toolNotes;

    @NonNull
    public final TextView txtQuestion;

    /**
     * Parameters come in alphabetical order of field name, not in layout order. A subclass must
     * pass each view in the matching position, because swapping two views of the same type, such
     * as optionA and optionB, compiles but wires the wrong view. _localFieldCount sizes
     * ViewDataBinding's table of observed fields, and the Impl passes 0.
     */
    protected ActivityQuizPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HardShadowCardView aLayout, HardShadowCardView bLayout, LinearLayout badgeRow,
            LinearLayout bottomBar, TextView btnOpt1, TextView btnOpt2, TextView btnOpt3,
            TextView btnOpt4, MaterialButton buttonSubmitTest, TextView buttonTranslateToggle,
            HardShadowCardView cLayout, HardShadowCardView dLayout, LinearLayout header,
            ImageView imageViewBack, ImageView imageViewBookmarkA, ImageView imageViewBookmarkB,
            ImageView imageViewBookmarkC, ImageView imageViewBookmarkD, ImageView imageViewPalette,
            ImageView imageViewToolBookmark, NetworkImageView imgQuestion, MaterialButton next,
            TextView optionA, TextView optionB, TextView optionC, TextView optionD,
            LinearLayout questionMetaRow, TextView questionNo, LinearLayout rowProgressDots,
            HorizontalScrollView scrollViewProgressDots, MaterialButton skip,
            TextView textViewHeaderSubtitle, TextView textViewHeaderTitle,
            TextView textViewLevelBadge, TextView textViewMarksBadge, TextView textViewReport,
            TextView textViewTimer, LinearLayout toolAiHint, LinearLayout toolBookmark,
            LinearLayout toolCalculator, LinearLayout toolNotes, TextView txtQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aLayout = aLayout;
        this.bLayout = bLayout;
        this.badgeRow = badgeRow;
        this.bottomBar = bottomBar;
        this.btnOpt1 = btnOpt1;
        this.btnOpt2 = btnOpt2;
        this.btnOpt3 = btnOpt3;
        this.btnOpt4 = btnOpt4;
        this.buttonSubmitTest = buttonSubmitTest;
        this.buttonTranslateToggle = buttonTranslateToggle;
        this.cLayout = cLayout;
        this.dLayout = dLayout;
        this.header = header;
        this.imageViewBack = imageViewBack;
        this.imageViewBookmarkA = imageViewBookmarkA;
        this.imageViewBookmarkB = imageViewBookmarkB;
        this.imageViewBookmarkC = imageViewBookmarkC;
        this.imageViewBookmarkD = imageViewBookmarkD;
        this.imageViewPalette = imageViewPalette;
        this.imageViewToolBookmark = imageViewToolBookmark;
        this.imgQuestion = imgQuestion;
        this.next = next;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.questionMetaRow = questionMetaRow;
        this.questionNo = questionNo;
        this.rowProgressDots = rowProgressDots;
        this.scrollViewProgressDots = scrollViewProgressDots;
        this.skip = skip;
        this.textViewHeaderSubtitle = textViewHeaderSubtitle;
        this.textViewHeaderTitle = textViewHeaderTitle;
        this.textViewLevelBadge = textViewLevelBadge;
        this.textViewMarksBadge = textViewMarksBadge;
        this.textViewReport = textViewReport;
        this.textViewTimer = textViewTimer;
        this.toolAiHint = toolAiHint;
        this.toolBookmark = toolBookmark;
        this.toolCalculator = toolCalculator;
        this.toolNotes = toolNotes;
        this.txtQuestion = txtQuestion;
    }

    /**
     * Uses DataBindingUtil's process-wide default component, which stays null unless one was set
     * with DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static ActivityQuizPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQuizPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null, inflateInternal sizes the view with root's layout params. It adds
        // the view to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityQuizPlayBinding>inflateInternal(inflater, R.layout.activity_quiz_play, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout root's layout_ attributes are not resolved against
     * any container. The caller must place getRoot() itself, for example with setContentView.
     */
    @NonNull
    public static ActivityQuizPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQuizPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityQuizPlayBinding>inflateInternal(inflater, R.layout.activity_quiz_play, null, false, component);
    }

    /**
     * Builds a binding over a view already inflated from activity_quiz_play, such as the content
     * set by setContentView, instead of inflating a new tree.
     */
    public static ActivityQuizPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuizPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class by layout id. The cast holds only if view
        // really came from activity_quiz_play.
        return (ActivityQuizPlayBinding)bind(component, view, R.layout.activity_quiz_play);
    }
}
