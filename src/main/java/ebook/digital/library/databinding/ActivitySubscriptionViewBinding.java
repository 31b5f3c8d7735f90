/*
 * Declares the typed fields and factory methods for the subscription view's data binding, which
 * shows a list, a progress bar, a toolbar, and two included sub-layouts for the empty and
 * logged-out states. It is abstract: a concrete subclass supplies the binding logic, and the
 * factories reach it through ViewDataBinding's inflateInternal and bind. Each non-deprecated
 * factory passes DataBindingUtil's default component to its deprecated twin.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ebook.digital.library.R;

public abstract class ActivitySubscriptionViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarTransaction;

  /**
   * Binding of an included layout, carried as a nested binding rather than as a plain view.
   */
  @NonNull
  public final NoDataFoundBinding noDatafound;

  @NonNull
  public final NotLoginBinding noLogin;

  @NonNull
  public final ProgressBar progressBarHome;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final Toolbar toolbarSubject;

  /**
   * Called by the concrete subclass with views it has already resolved. The local field count is
   * passed straight to ViewDataBinding.
   */
  protected ActivitySubscriptionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull AppBarLayout appbarTransaction,
      @NonNull NoDataFoundBinding noDatafound, @NonNull NotLoginBinding noLogin,
      @NonNull ProgressBar progressBarHome, @NonNull RecyclerView recycleview,
      @NonNull Toolbar toolbarSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarTransaction = appbarTransaction;
    this.noDatafound = noDatafound;
    this.noLogin = noLogin;
    this.progressBarHome = progressBarHome;
    this.recycleview = recycleview;
    this.toolbarSubject = toolbarSubject;
  }

  @NonNull
  public static ActivitySubscriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_subscription_view and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivitySubscriptionViewBinding>inflateInternal(inflater, R.layout.activity_subscription_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no parent and no attaching.
    return ViewDataBinding.<ActivitySubscriptionViewBinding>inflateInternal(inflater, R.layout.activity_subscription_view, null, false, component);
  }

  public static ActivitySubscriptionViewBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on the given view; the cast
    // narrows it to this type.
    return (ActivitySubscriptionViewBinding)bind(component, view, R.layout.activity_subscription_view);
  }
}
