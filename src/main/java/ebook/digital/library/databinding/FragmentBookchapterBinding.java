/*
 * Declares an abstract data-binding class for the fragment_bookchapter layout, holding its
 * chapter-title TextView and its RecyclerView. Every static inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_bookchapter.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones let the caller supply a component.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ebook.digital.library.R;

public abstract class FragmentBookchapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView cptitle;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then stores
   * the two views the subclass resolved.
   */
  protected FragmentBookchapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cptitle, RecyclerView recycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cptitle = cptitle;
    this.recycleview = recycleview;
  }

  @NonNull
  public static FragmentBookchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells inflateInternal which binding to build. When attachToRoot is true, the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentBookchapterBinding>inflateInternal(inflater, R.layout.fragment_bookchapter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookchapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root stands alone until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentBookchapterBinding>inflateInternal(inflater, R.layout.fragment_bookchapter, null, false, component);
  }

  public static FragmentBookchapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookchapterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it. The layout ID selects
    // which binding is created for a view that is already inflated.
    return (FragmentBookchapterBinding)bind(component, view, R.layout.fragment_bookchapter);
  }
}
