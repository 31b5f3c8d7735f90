/*
 * Declares the holder for the activity_book_view layout on top of ViewDataBinding. It exposes an
 * app bar, an included no-data layout, a progress bar, a list and a toolbar. Every inflate and
 * bind overload ends in ViewDataBinding, passing this layout id and the default component unless a
 * component is given. The object returned is a concrete subclass that supplies the views.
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

public abstract class ActivityBookViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarTransaction;

  /**
   * A binding for the included layout, not a view; the included layout's children are reached
   * through it.
   */
  @NonNull
  public final NoDataFoundBinding include;

  @NonNull
  public final ProgressBar progressBarHome;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final Toolbar toolbarSubject;

  /**
   * Called by the concrete subclass with the views already resolved. The first three arguments go
   * straight to ViewDataBinding.
   */
  protected ActivityBookViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarTransaction, NoDataFoundBinding include, ProgressBar progressBarHome,
      RecyclerView recycleview, Toolbar toolbarSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarTransaction = appbarTransaction;
    this.include = include;
    this.progressBarHome = progressBarHome;
    this.recycleview = recycleview;
    this.toolbarSubject = toolbarSubject;
  }

  @NonNull
  public static ActivityBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so this and the four-argument overload
    // reach the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookViewBinding>inflateInternal(inflater, R.layout.activity_book_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the new tree unattached.
    return ViewDataBinding.<ActivityBookViewBinding>inflateInternal(inflater, R.layout.activity_book_view, null, false, component);
  }

  public static ActivityBookViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved against the activity_book_view layout id, so view should be the root of a tree
    // inflated from that layout.
    return (ActivityBookViewBinding)bind(component, view, R.layout.activity_book_view);
  }
}
