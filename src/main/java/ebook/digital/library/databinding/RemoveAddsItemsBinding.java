/*
 * Data-binding holder for the remove_adds_items layout: a submit MaterialButton and five
 * TextViews, each set once by the protected constructor. The overloads without a component get
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads that take one.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.remove_adds_items and cast the
 * result to this type. The class is abstract, so a subclass supplies the binding and passes in the
 * views it found.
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

import com.google.android.material.button.MaterialButton;

import ebook.digital.library.R;

public abstract class RemoveAddsItemsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextView sBadge;

  @NonNull
  public final TextView sDuration;

  @NonNull
  public final TextView sPrice;

  @NonNull
  public final TextView sSubtitle;

  @NonNull
  public final TextView sTitle;

  /**
   * The count and the component go on to ViewDataBinding; the view arguments are stored in the
   * same order as the parameters.
   */
  protected RemoveAddsItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, TextView sBadge, TextView sDuration, TextView sPrice,
      TextView sSubtitle, TextView sTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.sBadge = sBadge;
    this.sDuration = sDuration;
    this.sPrice = sPrice;
    this.sSubtitle = sSubtitle;
    this.sTitle = sTitle;
  }

  @NonNull
  public static RemoveAddsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on as given; inflateInternal does any attaching to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoveAddsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoveAddsItemsBinding>inflateInternal(inflater, R.layout.remove_adds_items, root, attachToRoot, component);
  }

  @NonNull
  public static RemoveAddsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoveAddsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id must match the one used in bind, or the binding would be built for another
    // layout.
    return ViewDataBinding.<RemoveAddsItemsBinding>inflateInternal(inflater, R.layout.remove_adds_items, null, false, component);
  }

  @NonNull
  public static RemoveAddsItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoveAddsItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not of this class.
    return (RemoveAddsItemsBinding)bind(component, view, R.layout.remove_adds_items);
  }
}
