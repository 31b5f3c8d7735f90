/*
 * Concrete binding for the review layout that locates its views once and then has nothing else to
 * bind. A static table maps each view id to a slot. mapBindings walks the view tree into a 28-slot
 * array, and the private constructor passes those slots to the parent's fields. Dirty flags, read
 * and written under this object's lock, record whether a rebind is pending. No variable is stored
 * and no field is observed, so executeBindings only clears the flags.
 */
package ebook.digital.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ebook.digital.library.R;

public class ActivityReviewBindingImpl extends ActivityReviewBinding {

    /**
     * Left null because the layout has no included layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. Slot 0 is the root,
        // so the 27 ids use slots 1 to 27, giving 28 in total. For example, R.id.a_layout maps to
        // 9, and bindings[9] becomes aLayout in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.main_layout, 4);
        sViewsWithIds.put(R.id.imgQuestion, 5);
        sViewsWithIds.put(R.id.question1, 6);
        sViewsWithIds.put(R.id.imgProgress, 7);
        sViewsWithIds.put(R.id.question, 8);
        sViewsWithIds.put(R.id.a_layout, 9);
        sViewsWithIds.put(R.id.option_a, 10);
        sViewsWithIds.put(R.id.btnOpt1, 11);
        sViewsWithIds.put(R.id.b_layout, 12);
        sViewsWithIds.put(R.id.option_b, 13);
        sViewsWithIds.put(R.id.btnOpt2, 14);
        sViewsWithIds.put(R.id.c_layout, 15);
        sViewsWithIds.put(R.id.option_c, 16);
        sViewsWithIds.put(R.id.btnOpt3, 17);
        sViewsWithIds.put(R.id.d_layout, 18);
        sViewsWithIds.put(R.id.option_d, 19);
        sViewsWithIds.put(R.id.btnOpt4, 20);
        sViewsWithIds.put(R.id.prev, 21);
        sViewsWithIds.put(R.id.questionNo, 22);
        sViewsWithIds.put(R.id.next, 23);
        sViewsWithIds.put(R.id.btnSolution, 24);
        sViewsWithIds.put(R.id.cardView1, 25);
        sViewsWithIds.put(R.id.tvSolution, 26);
        sViewsWithIds.put(R.id.fabLayout, 27);
    }

    public ActivityReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 28 must cover every slot in sViewsWithIds, or mapBindings would index
        // past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type at its slot, and the argument order must match
        // the parent's parameter order. Passing 0 as the local field count registers no
        // observables.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[9]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (android.widget.Button) bindings[24]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[25]
                , (android.widget.LinearLayout) bindings[18]
                , (android.view.View) bindings[3]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.ProgressBar) bindings[7]
                , (com.android.volley.toolbox.NetworkImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[22]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[26]
        );
        // Clears the root's view tag, which mapBindings uses while locating views. setRootTag then
        // records this binding on the root view.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with the single flag bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending. Because the field starts with every bit set, the
            // binding reports pending even before invalidateAll narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked block keeps a concurrent invalidateAll from
        // being lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
