/*
 * Declares typed fields for a subcategory row, an icon, a container and a title, plus static
 * factories that obtain the concrete binding for quiz_subcategory_row_item from the data binding
 * runtime. Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward
 * to deprecated variants that take it explicitly.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebook.digital.library.R;

public abstract class QuizSubcategoryRowItemBinding extends ViewDataBinding {

    /**
     * Row icon.
     */
    @NonNull
    public final ImageView icon;

    /**
     * Assigned once in the constructor, like icon and title1, from the view the subclass maps for
     * that id.
     */
    @NonNull
    public final LinearLayout mainl;

    /**
     * Row title.
     */
    @NonNull
    public final TextView title1;

    /**
     * The subclass passes views in this order; icon, mainl and title1 must line up with the
     * layout's mapped views.
     */
    protected QuizSubcategoryRowItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView icon, LinearLayout mainl, TextView title1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.mainl = mainl;
        this.title1 = title1;
    }

    @NonNull
    public static QuizSubcategoryRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuizSubcategoryRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, which then must not be null.
        return ViewDataBinding.<QuizSubcategoryRowItemBinding>inflateInternal(inflater, R.layout.quiz_subcategory_row_item, root, attachToRoot, component);
    }

    @NonNull
    public static QuizSubcategoryRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuizSubcategoryRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<QuizSubcategoryRowItemBinding>inflateInternal(inflater, R.layout.quiz_subcategory_row_item, null, false, component);
    }

    @NonNull
    public static QuizSubcategoryRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuizSubcategoryRowItemBinding bind(@NonNull View view, @Nullable Object component
    ) {
        // Casts the runtime's binding for this layout; a view inflated from another layout would
        // not yield this type.
        return (QuizSubcategoryRowItemBinding)bind(component, view, R.layout.quiz_subcategory_row_item);
    }
}
