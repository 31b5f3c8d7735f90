/*
 * Declares an abstract data-binding class for the fragment_subject_tab layout, exposing a progress
 * bar and a RecyclerView. Its inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by R.layout.fragment_subject_tab.
 * The non-deprecated forms use DataBindingUtil.getDefaultComponent() as the binding component.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ebook.digital.library.R;

public abstract class FragmentSubjectTabBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarHome;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Forwards the component, root and local field count to ViewDataBinding before storing the
   * progress bar and RecyclerView it was given.
   */
  protected FragmentSubjectTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarHome, RecyclerView recycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarHome = progressBarHome;
    this.recycleview = recycleview;
  }

  @NonNull
  public static FragmentSubjectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_subject_tab and returns its binding. root is used for layout parameters,
    // and the view is only added to root when attachToRoot is true.
    return ViewDataBinding.<FragmentSubjectTabBinding>inflateInternal(inflater, R.layout.fragment_subject_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubjectTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component instead of taking a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is not yet in any
    // hierarchy.
    return ViewDataBinding.<FragmentSubjectTabBinding>inflateInternal(inflater, R.layout.fragment_subject_tab, null, false, component);
  }

  public static FragmentSubjectTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubjectTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result. R.layout.fragment_subject_tab identifies
    // which binding the view belongs to.
    return (FragmentSubjectTabBinding)bind(component, view, R.layout.fragment_subject_tab);
  }
}
