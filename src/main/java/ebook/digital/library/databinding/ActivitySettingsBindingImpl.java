/*
 * Binds the settings screen layout to typed view references through the data binding library. A
 * static table gives each view id a slot number. The constructor has mapBindings fill a 49-slot
 * array from the inflated tree, then hands each slot, cast to its widget type, to the superclass
 * constructor, with slot 0 kept as the root layout. The layout has no variables or observed
 * fields, so the binding cycle tracks a single dirty flag: invalidateAll raises it and requests a
 * rebind, and executeBindings clears it under the same lock that hasPendingBindings reads.
 */
package ebook.digital.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ebook.digital.library.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    /**
     * Null, so mapBindings has no included layouts to place in slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Indexes run from 1 to 48, and slot 0
     * is left for the root, which is why the public constructor asks mapBindings for 49 entries; a
     * new id needs the next index and a larger count.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cardview, 3);
        sViewsWithIds.put(R.id.rootView, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.view21, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.divide21, 10);
        sViewsWithIds.put(R.id.sound_layout, 11);
        sViewsWithIds.put(R.id.sound, 12);
        sViewsWithIds.put(R.id.sound_textview, 13);
        sViewsWithIds.put(R.id.sound_checkbox, 14);
        sViewsWithIds.put(R.id.divider3, 15);
        sViewsWithIds.put(R.id.vibration_layout, 16);
        sViewsWithIds.put(R.id.vibration, 17);
        sViewsWithIds.put(R.id.vibration_textview, 18);
        sViewsWithIds.put(R.id.vibration_checkbox, 19);
        sViewsWithIds.put(R.id.divider4, 20);
        sViewsWithIds.put(R.id.focus_sound_layout, 21);
        sViewsWithIds.put(R.id.focus_sound_icon, 22);
        sViewsWithIds.put(R.id.focus_sound_textview, 23);
        sViewsWithIds.put(R.id.focus_sound_checkbox, 24);
        sViewsWithIds.put(R.id.divider_focus2, 25);
        sViewsWithIds.put(R.id.show_hint_layout, 26);
        sViewsWithIds.put(R.id.music, 27);
        sViewsWithIds.put(R.id.show_hint_textview, 28);
        sViewsWithIds.put(R.id.show_music_checkbox, 29);
        sViewsWithIds.put(R.id.divider0, 30);
        sViewsWithIds.put(R.id.font_layout, 31);
        sViewsWithIds.put(R.id.font, 32);
        sViewsWithIds.put(R.id.font_textView, 33);
        sViewsWithIds.put(R.id.divider5, 34);
        sViewsWithIds.put(R.id.share_layout, 35);
        sViewsWithIds.put(R.id.share, 36);
        sViewsWithIds.put(R.id.share_textView, 37);
        sViewsWithIds.put(R.id.divider10, 38);
        sViewsWithIds.put(R.id.moreapp_layout, 39);
        sViewsWithIds.put(R.id.more, 40);
        sViewsWithIds.put(R.id.more_app, 41);
        sViewsWithIds.put(R.id.divider13, 42);
        sViewsWithIds.put(R.id.rate_layout, 43);
        sViewsWithIds.put(R.id.rate, 44);
        sViewsWithIds.put(R.id.help_textView, 45);
        sViewsWithIds.put(R.id.divider12, 46);
        sViewsWithIds.put(R.id.Ok_layout, 47);
        sViewsWithIds.put(R.id.ok, 48);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and puts each view whose id is in sViewsWithIds at
     * its mapped index; the private constructor then unpacks that array.
     */
    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so moving
        // a line or changing a slot number hands a view to the wrong field or throws
        // ClassCastException. For example, the first view argument is slot 47, the Ok_layout view,
        // cast to RelativeLayout. The 0 is the count of observed local fields, matching
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[47]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Clears the root's tag before setRootTag stores this binding on root, and invalidateAll
        // then schedules the first binding pass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
