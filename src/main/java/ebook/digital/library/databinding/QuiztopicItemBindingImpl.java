/*
 * Concrete binding for quiztopic_item; it declares no variables and binds no expressions. A static
 * table assigns six child ids to slots 1 to 6. mapBindings fills a seven-slot array with the root
 * in slot 0, and the private constructor passes the slots to the superclass fields. Dirty flags
 * track pending work: invalidateAll sets one bit and requests a rebind, executeBindings reads and
 * clears the flags, and hasPendingBindings reports whether any flags are set.
 */
package ebook.digital.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ebook.digital.library.R;

public class QuiztopicItemBindingImpl extends QuiztopicItemBinding  {

    /**
     * Null means the layout includes no nested bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indexes the private constructor reads; slot
        // 0 is the root and is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section3, 1);
        sViewsWithIds.put(R.id.subjImage, 2);
        sViewsWithIds.put(R.id.Title, 3);
        sViewsWithIds.put(R.id.Subtitle, 4);
        sViewsWithIds.put(R.id.row_chaptitle, 5);
        sViewsWithIds.put(R.id.chaptitle, 6);
    }

    public QuiztopicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7 is the six mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuiztopicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: Subtitle comes from
        // slot 4, Title from slot 3, and cardview from slot 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (ebook.digital.library.util.HardShadowCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        // Clears the tag the inflated root carried; setRootTag then records this binding on the
        // root.
        this.cardview.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so the first binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with a single bit, since there are no
                // variables to flag separately.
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
        // Returns true for any id and stores nothing.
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
        // Copies and clears under the same lock that invalidateAll uses, so an invalidate during
        // this pass leaves its flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
