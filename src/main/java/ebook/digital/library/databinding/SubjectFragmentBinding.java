package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebook.digital.library.R;

/**
 * Data binding base for subject_fragment; no code looks up a view in it, so it has no fields.
 */
public abstract class SubjectFragmentBinding extends ViewDataBinding {

    /**
     * With no view fields, only the component, root and local field count reach ViewDataBinding.
     */
    protected SubjectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SubjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the view is attached to root only when attachToRoot is true.
        return ViewDataBinding.<SubjectFragmentBinding>inflateInternal(inflater, R.layout.subject_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectFragmentBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from subject_fragment.
        return (SubjectFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.subject_fragment);
    }
}
