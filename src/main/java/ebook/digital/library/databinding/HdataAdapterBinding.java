/*
 * Declares an abstract data-binding class for the hdata_adapter layout, holding five views: a
 * ConstraintLayout, an icon ImageView, a LinearLayout, a RelativeLayout and a title TextView. Its
 * inflate overloads go through ViewDataBinding.inflateInternal, and its bind overloads go through
 * ViewDataBinding.bind, each keyed by R.layout.hdata_adapter. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(), and the deprecated ones accept the component
 * directly.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebook.digital.library.R;

public abstract class HdataAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conSubAdapter;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final RelativeLayout mainl;

  @NonNull
  public final TextView title1;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding. It then keeps
   * the five resolved views in final fields, so they stay fixed for the life of the binding.
   */
  protected HdataAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conSubAdapter, ImageView icon, LinearLayout l1, RelativeLayout mainl,
      TextView title1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conSubAdapter = conSubAdapter;
    this.icon = icon;
    this.l1 = l1;
    this.mainl = mainl;
    this.title1 = title1;
  }

  @NonNull
  public static HdataAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HdataAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates hdata_adapter against root and returns the typed binding. The view
    // joins root only when attachToRoot is true.
    return ViewDataBinding.<HdataAdapterBinding>inflateInternal(inflater, R.layout.hdata_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static HdataAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by going through the component overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HdataAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and carries no parent-derived
    // layout parameters.
    return ViewDataBinding.<HdataAdapterBinding>inflateInternal(inflater, R.layout.hdata_adapter, null, false, component);
  }

  public static HdataAdapterBinding bind(@NonNull View view) {
    // Binds an already-inflated hdata_adapter view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HdataAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast narrows the result to
    // HdataAdapterBinding. The layout ID selects which binding is built.
    return (HdataAdapterBinding)bind(component, view, R.layout.hdata_adapter);
  }
}
