/*
 * Holds the views of the activity_complete layout as public fields and gives static factories that
 * inflate or bind that layout through the data binding library. Each inflate overload fills in
 * what it was not given, a null parent, no attachment or the default component, and passes the
 * call on. All of them end in ViewDataBinding.inflateInternal, which returns the concrete binding
 * for R.layout.activity_complete. The bind overloads do the same for an already inflated view. The
 * fields are final and are set once, through the protected constructor, by the subclass that maps
 * the view tree.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ebook.digital.library.R;
import ebook.digital.library.util.CircularProgressIndicator2;

public abstract class ActivityCompleteBinding extends ViewDataBinding {

    /**
     * Each field refers to one view inside the bound tree, and there is no setter. Code that needs
     * another tree must create a new binding.
     */
    public final AppBarLayout appbar;
    public final Button btnPdf;
    public final Button btnPlayagain;
    public final Button btnQuite;
    public final Button btnRate;
    public final Button btnReview;
    public final Button btnShare;
    public final LinearLayout buttonLayout;
    public final TextView coin;
    public final TextView coinCount;
    public final LinearLayout coinLayout;
    public final View divider;
    public final TextView earncoin;
    public final ImageView imgCoin;
    public final ImageView imgScore;
    public final LinearLayout linearLayoutPdfView4;
    public final NestedScrollView nstscrl;
    public final LinearLayout resultLayout;
    public final CircularProgressIndicator2 resultProgress;
    public final TextView right;
    public final TextView score;
    public final LinearLayout scoreLayout;
    public final Toolbar toolbar;
    public final LinearLayout topPanel;
    public final TextView totalScore;
    public final TextView txtResultTitle;
    public final TextView txtScore;
    public final RelativeLayout upperLayout;
    public final TextView wrong;

    /**
     * The view arguments are positional, so their order must match the casts in the subclass
     * constructor exactly. Swapping two arguments of the same type, such as two Buttons, would
     * still compile but would wire the wrong view.
     */
    protected ActivityCompleteBinding(Object component, @NonNull View root, int localFieldCount,
                                      AppBarLayout appbar,
                                      Button btnPdf, Button btnPlayagain, Button btnQuite,
                                      Button btnRate, Button btnReview, Button btnShare,
                                      LinearLayout buttonLayout,
                                      TextView coin, TextView coinCount, LinearLayout coinLayout,
                                      View divider,
                                      TextView earncoin, ImageView imgCoin, ImageView imgScore,
                                      LinearLayout linearLayoutPdfView4, NestedScrollView nstscrl,
                                      LinearLayout resultLayout, CircularProgressIndicator2 resultProgress,
                                      TextView right, TextView score, LinearLayout scoreLayout,
                                      Toolbar toolbar, LinearLayout topPanel,
                                      TextView totalScore, TextView txtResultTitle, TextView txtScore,
                                      RelativeLayout upperLayout, TextView wrong) {
        // The component and localFieldCount go straight to ViewDataBinding. The subclass passes 0
        // for localFieldCount, so no observable fields are tracked.
        super(component, root, localFieldCount);
        this.appbar = appbar;
        this.btnPdf = btnPdf;
        this.btnPlayagain = btnPlayagain;
        this.btnQuite = btnQuite;
        this.btnRate = btnRate;
        this.btnReview = btnReview;
        this.btnShare = btnShare;
        this.buttonLayout = buttonLayout;
        this.coin = coin;
        this.coinCount = coinCount;
        this.coinLayout = coinLayout;
        this.divider = divider;
        this.earncoin = earncoin;
        this.imgCoin = imgCoin;
        this.imgScore = imgScore;
        this.linearLayoutPdfView4 = linearLayoutPdfView4;
        this.nstscrl = nstscrl;
        this.resultLayout = resultLayout;
        this.resultProgress = resultProgress;
        this.right = right;
        this.score = score;
        this.scoreLayout = scoreLayout;
        this.toolbar = toolbar;
        this.topPanel = topPanel;
        this.totalScore = totalScore;
        this.txtResultTitle = txtResultTitle;
        this.txtScore = txtScore;
        this.upperLayout = upperLayout;
        this.wrong = wrong;
    }

    @NonNull
    public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is whatever was last set through
        // DataBindingUtil.setDefaultComponent, and it is null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // This inflates with no parent and no attachment, so the caller must put getRoot() into a
        // hierarchy itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                  Object component) {
        // Every inflate overload ends here. The result comes from the library's lookup for this
        // layout id, which is why the abstract type is enough for the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_complete, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompleteBinding bind(@NonNull View view, Object component) {
        // The cast relies on the layout id passed. The view must be the root of an inflated
        // activity_complete layout.
        return (ActivityCompleteBinding)bind(component, view, R.layout.activity_complete);
    }
}
