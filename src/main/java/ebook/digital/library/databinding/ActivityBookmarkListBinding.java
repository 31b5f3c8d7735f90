/*
 * Declares the holder for the activity_bookmark_list layout on top of ViewDataBinding. Its fields
 * cover an app bar, a button, an empty-message label, a list, a relative layout and a toolbar.
 * Inflation and binding are delegated to ViewDataBinding with this layout id, using the default
 * binding component when the caller gives none. The result is the concrete subclass that fills
 * these fields.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ebook.digital.library.R;

public abstract class ActivityBookmarkListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The fields are final and set once here, from views the subclass has already looked up.
   */
  protected ActivityBookmarkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnPlay, TextView emptyMsg, RecyclerView recyclerView,
      RelativeLayout relativeLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnPlay = btnPlay;
    this.emptyMsg = emptyMsg;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default, so both routes reach
    // the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true, the tree is added to that
    // root.
    return ViewDataBinding.<ActivityBookmarkListBinding>inflateInternal(inflater, R.layout.activity_bookmark_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivityBookmarkListBinding>inflateInternal(inflater, R.layout.activity_bookmark_list, null, false, component);
  }

  public static ActivityBookmarkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookmarkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding building this layout's subclass for view.
    return (ActivityBookmarkListBinding)bind(component, view, R.layout.activity_bookmark_list);
  }
}
