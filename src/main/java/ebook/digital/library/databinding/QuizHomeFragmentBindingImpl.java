/*
 * Concrete binding for the home screen layout that maps the layout's tagged views into the base
 * class fields and tracks whether a rebind is pending. The constructor runs mapBindings over
 * twelve slots, hands slots two through eleven to the superclass by position, keeps slot zero as
 * the root layout and slot one as an optional nested binding, then calls invalidateAll. The layout
 * declares no variables or expressions, so a rebind only clears the dirty flags.
 */
package ebook.digital.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ebook.digital.library.R;

public class QuizHomeFragmentBindingImpl extends QuizHomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are filled separately
        // in the constructor, which is why numbering starts at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_fixed, 2);
        sViewsWithIds.put(R.id.imageView_menu_home, 3);
        sViewsWithIds.put(R.id.imageView_notifications_home, 4);
        sViewsWithIds.put(R.id.textView_notifCount_home, 5);
        sViewsWithIds.put(R.id.imageView_avatar_home, 6);
        sViewsWithIds.put(R.id.con_main_home, 7);
        sViewsWithIds.put(R.id.con_quizContent_home, 8);
        sViewsWithIds.put(R.id.editText_home, 9);
        sViewsWithIds.put(R.id.recyclerView_category_home, 10);
        sViewsWithIds.put(R.id.progressBar_home, 11);
    }
    @Nullable
    private final NoDataFoundBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public QuizHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must cover the highest slot index used, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private QuizHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (ebook.digital.library.util.NonScrollingRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Binds the nested view only when slot 1 was filled; otherwise the field stays null, as
        // its Nullable mark allows.
        this.mboundView0 = (bindings[1] != null) ? ebook.digital.library.databinding.NoDataFoundBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag attaches this binding to root so
        // later lookups on that view find it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit marks the whole layout dirty; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
