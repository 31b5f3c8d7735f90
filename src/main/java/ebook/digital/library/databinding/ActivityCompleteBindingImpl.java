/*
 * Concrete binding for activity_complete that finds every view with an id in one walk over the
 * tree and hands the views to the base class by position. The layout binds no variables and no
 * expressions. Because of that, the dirty-flag cycle only marks the binding dirty at construction
 * and then clears the flag on the first executeBindings.
 */
package ebook.digital.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ebook.digital.library.R;
import ebook.digital.library.util.CircularProgressIndicator2;

public class ActivityCompleteBindingImpl extends ActivityCompleteBinding  {

    /**
     * This is null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This maps each view id to its slot in the bindings array, with slot 0 kept for the root. For
     * example, R.id.btnPdf maps to 26, and the constructor reads bindings[26] as btnPdf.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.upper_layout, 3);
        sViewsWithIds.put(R.id.top_panel, 4);
        sViewsWithIds.put(R.id.coin_layout, 5);
        sViewsWithIds.put(R.id.coin, 6);
        sViewsWithIds.put(R.id.coin_count, 7);
        sViewsWithIds.put(R.id.score_layout, 8);
        sViewsWithIds.put(R.id.score, 9);
        sViewsWithIds.put(R.id.txtScore, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.nstscrl, 12);
        sViewsWithIds.put(R.id.button_layout, 13);
        sViewsWithIds.put(R.id.txt_result_title, 14);
        sViewsWithIds.put(R.id.result_layout, 15);
        sViewsWithIds.put(R.id.right, 16);
        sViewsWithIds.put(R.id.wrong, 17);
        sViewsWithIds.put(R.id.result_progress, 18);
        sViewsWithIds.put(R.id.imgCoin, 19);
        sViewsWithIds.put(R.id.imgScore, 20);
        sViewsWithIds.put(R.id.earncoin, 21);
        sViewsWithIds.put(R.id.total_score, 22);
        sViewsWithIds.put(R.id.btn_playagain, 23);
        sViewsWithIds.put(R.id.btn_review, 24);
        sViewsWithIds.put(R.id.btn_share, 25);
        sViewsWithIds.put(R.id.btnPdf, 26);
        sViewsWithIds.put(R.id.btn_rate, 27);
        sViewsWithIds.put(R.id.btn_quite, 28);
        sViewsWithIds.put(R.id.linearLayout_pdfView4, 29);
    }
    /**
     * This is the root RelativeLayout, taken from slot 0 of the bindings array.
     */
    private final RelativeLayout mboundView0;

    public ActivityCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 must equal the highest slot, 29, plus one. A larger slot added to
        // sViewsWithIds without raising this size would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means the binding watches no observable fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (Button) bindings[26]
            , (Button) bindings[23]
            , (Button) bindings[28]
            , (Button) bindings[27]
            , (Button) bindings[24]
            , (Button) bindings[25]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (View) bindings[11]
            , (TextView) bindings[21]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[29]
            , (NestedScrollView) bindings[12]
            , (LinearLayout) bindings[15]
            , (CircularProgressIndicator2) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (Toolbar) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[22]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // This clears the tag that mapBindings used to recognise the root. setRootTag then stores
        // this binding on the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x1 before asking for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can make a rebind necessary.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the same lock that invalidateAll uses, so
            // hasPendingBindings turns false. With no expressions, there is nothing else to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * This all-ones start value lasts only until invalidateAll runs in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
