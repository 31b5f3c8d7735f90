/*
 * Builds a BookViewItemBinding for the book_view_item layout. It finds every view that has an id
 * in one pass over the tree and hands them to the superclass constructor. A static table assigns
 * each id a slot in a bindings array, and the private constructor casts each slot to its field's
 * type; slot 0 holds the root. No local fields are observed, so the dirty flags only record that a
 * rebind was requested. invalidateAll sets the flag, executeBindings clears it and
 * hasPendingBindings reports it, each under this object's lock.
 */
package ebook.digital.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ebook.digital.library.R;

public class BookViewItemBindingImpl extends BookViewItemBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings fills no include slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. The indexes run from 1 to 30, and
     * index 0 is kept for the root, which is why mapBindings is asked for 31 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView_bookListView_adapter, 1);
        sViewsWithIds.put(R.id.constraintw, 2);
        sViewsWithIds.put(R.id.textView_title, 3);
        sViewsWithIds.put(R.id.textView_desc, 4);
        sViewsWithIds.put(R.id.ratingBar_bookListView_adapter, 5);
        sViewsWithIds.put(R.id.textView_ratingCount_bookListView_adapter, 6);
        sViewsWithIds.put(R.id.cardView_view_bookListView_adapter, 7);
        sViewsWithIds.put(R.id.imageView_view_bookListView_adapter, 8);
        sViewsWithIds.put(R.id.textView_view_bookListView_adapter, 9);
        sViewsWithIds.put(R.id.view_bookListView_adapter, 10);
        sViewsWithIds.put(R.id.view_fav_bookDetail, 11);
        sViewsWithIds.put(R.id.con_favorite_bookDetail, 12);
        sViewsWithIds.put(R.id.image_favorite_bookDetail, 13);
        sViewsWithIds.put(R.id.materialTextView3, 14);
        sViewsWithIds.put(R.id.view_download_bookDetail, 15);
        sViewsWithIds.put(R.id.con_download_bookDetail, 16);
        sViewsWithIds.put(R.id.imageView_download_bookDetail, 17);
        sViewsWithIds.put(R.id.materialTextView4, 18);
        sViewsWithIds.put(R.id.view_read_bookDetail, 19);
        sViewsWithIds.put(R.id.con_read_bookDetail, 20);
        sViewsWithIds.put(R.id.imageView_read_bookDetail, 21);
        sViewsWithIds.put(R.id.materialTextView5, 22);
        sViewsWithIds.put(R.id.view_report_bookDetail, 23);
        sViewsWithIds.put(R.id.con_report_bookDetail, 24);
        sViewsWithIds.put(R.id.imageView_report_bookDetail, 25);
        sViewsWithIds.put(R.id.materialTextView6, 26);
        sViewsWithIds.put(R.id.view_reportEnd_bookDetail, 27);
        sViewsWithIds.put(R.id.view_bottomControl_bookDetail, 28);
        // For example, R.id.cardView_imageView goes to slot 29, which the constructor passes on as
        // cardViewImageView.
        sViewsWithIds.put(R.id.cardView_imageView, 29);
        sViewsWithIds.put(R.id.imageViewBookCover, 30);
    }

    public BookViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the array before the private constructor runs. A slot whose id does
        // not occur in the inflated tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private BookViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order. Swapping two casts of the same
        // type still compiles but binds the wrong view. For example, bindings[13] and bindings[30]
        // are both ImageView, but they belong to imageFavoriteBookDetail and imageViewBookCover.
        super(bindingComponent, root, 0
            , (ebook.digital.library.util.HardShadowCardView) bindings[1]
            , (ebook.digital.library.util.HardShadowCardView) bindings[29]
            , (ebook.digital.library.util.HardShadowCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.github.ornolfr.ratingview.RatingView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            );
        // Clears the tag the root view carried from the layout. The root is bindings[0], stored as
        // conBookListViewAdapter.
        this.conBookListViewAdapter.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // this object.
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules a rebind, so executeBindings
        // runs before the first frame is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set. Any nonzero value means a rebind is
                // pending. It is read and written only inside synchronized(this) blocks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so it
        // sees their latest value.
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
        // The switch has no cases because no local fields are observed, so every change
        // notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. An invalidateAll that runs after this
        // point is then kept for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
