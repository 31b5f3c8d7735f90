/*
 * Concrete binding for the subject item layout, with no variables and no observable fields, so its
 * binding pass writes nothing to the views. The constructor maps the root's views into an array by
 * index and hands them to the parent constructor. It then marks everything dirty and requests a
 * rebind. executeBindings later clears the dirty flags, after which hasPendingBindings reports
 * false.
 */
package ebook.digital.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ebook.digital.library.R;

public class BooksubjectItemBindingImpl extends BooksubjectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is the CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section3, 1);
        sViewsWithIds.put(R.id.subjImage, 2);
        sViewsWithIds.put(R.id.Title, 3);
        sViewsWithIds.put(R.id.Subtitle, 4);
        sViewsWithIds.put(R.id.chaptitle, 5);
    }

    /**
     * Starts at -1 so every bit is set and the binding counts as pending until the first
     * executeBindings; invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public BooksubjectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root at index 0 plus the five ids mapped above at indices 1
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BooksubjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices follow sViewsWithIds: 4 is Subtitle, 3 is Title, 0 is the root card, 5 is
        // chaptitle, 1 is section3 and 2 is subjImage.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (CardView) bindings[0]
            , (MaterialTextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (CircleImageView) bindings[2]
            );
        // Clears the card's tag before setRootTag stores this binding on the root view.
        this.cardview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is guarded by the same instance lock that hasPendingBindings and
        // executeBindings use.
        synchronized(this) {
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
        // Returns true for every id and stores nothing, since the class holds no variable fields.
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
            // Takes the flags and resets them to 0 in one locked step, so hasPendingBindings
            // reports false until invalidateAll sets a flag again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
