/*
 * Declares the data binding class for the activity_quizchapter layout: three public view fields
 * plus static inflate and bind entry points. Every entry point routes into ViewDataBinding
 * together with that layout id. The class is abstract, so the data binding library supplies the
 * concrete subclass for the layout, and callers receive it through these static methods.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ebook.digital.library.R;

public abstract class ActivityQuizchapterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarTransaction;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityQuizchapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarTransaction, RecyclerView recycleview, Toolbar toolbar) {
    // The binding component, root and count of local observable fields go to ViewDataBinding,
    // which manages them. This class only keeps the three view references.
    super((Object) _bindingComponent, (View) _root, (int) _localFieldCount);
    this.appbarTransaction = appbarTransaction;
    this.recycleview = recycleview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityQuizchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads fill in DataBindingUtil's default component and forward to the
    // deprecated overloads that take a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuizchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuizchapterBinding>inflateInternal(inflater, R.layout.activity_quizchapter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuizchapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuizchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root is detached.
    return ViewDataBinding.<ActivityQuizchapterBinding>inflateInternal(inflater, R.layout.activity_quizchapter, null, false, component);
  }

  public static ActivityQuizchapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuizchapterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type for the given layout id, so the result is
    // cast to this class.
    return (ActivityQuizchapterBinding)bind(component, view, R.layout.activity_quizchapter);
  }
}
