/*
 * Turns an inflated quiz-play tree into the superclass's view fields. A static table gives each
 * view id a slot number, mapBindings fills a 43-slot array from the tree, and the private
 * constructor passes those slots on in the superclass's parameter order. setVariable,
 * onFieldChange and executeBindings update no views. The only mutable state is mDirtyFlags:
 * invalidateAll sets it and executeBindings clears it, both under this object's lock, and
 * hasPendingBindings reports it.
 */
package ebook.digital.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ebook.digital.library.R;

public class ActivityQuizPlayBindingImpl extends ActivityQuizPlayBinding  {

    /**
     * Null, so mapBindings treats no part of the tree as an included binding layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the 42 ids use slots 1 to 42.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.imageView_back, 2);
        sViewsWithIds.put(R.id.textView_headerTitle, 3);
        sViewsWithIds.put(R.id.textView_headerSubtitle, 4);
        sViewsWithIds.put(R.id.button_submitTest, 5);
        sViewsWithIds.put(R.id.questionMetaRow, 6);
        sViewsWithIds.put(R.id.questionNo, 7);
        sViewsWithIds.put(R.id.imageView_palette, 8);
        sViewsWithIds.put(R.id.textViewTimer, 9);
        sViewsWithIds.put(R.id.scrollView_progressDots, 10);
        sViewsWithIds.put(R.id.row_progressDots, 11);
        sViewsWithIds.put(R.id.textView_report, 12);
        sViewsWithIds.put(R.id.badgeRow, 13);
        sViewsWithIds.put(R.id.textView_marksBadge, 14);
        sViewsWithIds.put(R.id.textView_levelBadge, 15);
        sViewsWithIds.put(R.id.button_translateToggle, 16);
        sViewsWithIds.put(R.id.imgQuestion, 17);
        sViewsWithIds.put(R.id.txtQuestion, 18);
        sViewsWithIds.put(R.id.a_layout, 19);
        sViewsWithIds.put(R.id.option_a, 20);
        sViewsWithIds.put(R.id.btnOpt1, 21);
        sViewsWithIds.put(R.id.imageView_bookmarkA, 22);
        sViewsWithIds.put(R.id.b_layout, 23);
        sViewsWithIds.put(R.id.option_b, 24);
        sViewsWithIds.put(R.id.btnOpt2, 25);
        sViewsWithIds.put(R.id.imageView_bookmarkB, 26);
        sViewsWithIds.put(R.id.c_layout, 27);
        sViewsWithIds.put(R.id.option_c, 28);
        sViewsWithIds.put(R.id.btnOpt3, 29);
        sViewsWithIds.put(R.id.imageView_bookmarkC, 30);
        sViewsWithIds.put(R.id.d_layout, 31);
        sViewsWithIds.put(R.id.option_d, 32);
        sViewsWithIds.put(R.id.btnOpt4, 33);
        sViewsWithIds.put(R.id.imageView_bookmarkD, 34);
        sViewsWithIds.put(R.id.bottomBar, 35);
        sViewsWithIds.put(R.id.skip, 36);
        sViewsWithIds.put(R.id.next, 37);
        sViewsWithIds.put(R.id.tool_bookmark, 38);
        sViewsWithIds.put(R.id.imageView_toolBookmark, 39);
        sViewsWithIds.put(R.id.tool_notes, 40);
        sViewsWithIds.put(R.id.tool_calculator, 41);
        sViewsWithIds.put(R.id.tool_aiHint, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityQuizPlayBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the slot count: slot 0 for the root RelativeLayout plus the 42 entries of
        // sViewsWithIds. Every index in the table must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityQuizPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with sViewsWithIds. bindings[19] is the a_layout view and
        // becomes aLayout, bindings[23] is b_layout and becomes bLayout, and so on. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (ebook.digital.library.util.HardShadowCardView) bindings[19]
            , (ebook.digital.library.util.HardShadowCardView) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (ebook.digital.library.util.HardShadowCardView) bindings[27]
            , (ebook.digital.library.util.HardShadowCardView) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[39]
            , (com.android.volley.toolbox.NetworkImageView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[18]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes any tag left on the root view from inflation.
        this.rootLayout.setTag(null);
        // Stores this binding on root, so a later DataBindingUtil.getBinding or bind on the same
        // view returns this object instead of mapping the tree again.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them, since only one flag bit
                // exists. For example, the initial all-ones value becomes 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
            // check from another thread sees a consistent value.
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
        // The local field count is 0, so no observed field exists to report a change, and nothing
        // here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags in one locked step. An invalidateAll that arrives during a
        // pass therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
