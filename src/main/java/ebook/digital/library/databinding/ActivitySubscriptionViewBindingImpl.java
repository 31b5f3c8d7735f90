/*
 * Connects the subscription screen's layout to typed view fields for the data binding framework.
 * The static table tells mapBindings which tagged views go into which slot of a seven-entry array.
 * The private constructor passes those slots to the parent class, and it wraps slots 1 and 2 in
 * their own bindings. A 64-bit dirty mask guarded by the instance lock tracks pending work:
 * invalidateAll marks it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it, with no variables or observed fields to apply.
 */
package ebook.digital.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ebook.digital.library.R;

public class ActivitySubscriptionViewBindingImpl extends ActivitySubscriptionViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array. Slot 0 holds the root, which the
        // constructor reads as a ConstraintLayout, so the size passed to mapBindings is 7, one
        // more than the highest slot, 6.
        sViewsWithIds.put(R.id.noDatafound, 1);
        sViewsWithIds.put(R.id.noLogin, 2);
        sViewsWithIds.put(R.id.appbarTransaction, 3);
        sViewsWithIds.put(R.id.toolbarSubject, 4);
        sViewsWithIds.put(R.id.recycleview, 5);
        sViewsWithIds.put(R.id.progressBar_home, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubscriptionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views in slots 1 and 2 are wrapped through their bind methods only when mapping
        // found them; otherwise the parent receives null for those fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (bindings[1] != null) ? NoDataFoundBinding.bind((android.view.View) bindings[1]) : null
            , (bindings[2] != null) ? NotLoginBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then associates this binding
        // with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 replaces the all-ones starting value, so hasPendingBindings
                // keeps returning true until executeBindings zeroes the mask.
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
        // The mask is read and zeroed under the same lock that invalidateAll uses, so a concurrent
        // invalidation is either seen here or left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
