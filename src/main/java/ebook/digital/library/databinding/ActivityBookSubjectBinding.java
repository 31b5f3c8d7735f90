/*
 * Declares the holder for the activity_book_subject layout on top of ViewDataBinding. Its fields
 * cover an app bar, an included no-data layout, a progress bar, tabs, a toolbar and a pager. The
 * static inflate and bind overloads fill in the default binding component when none is given, then
 * defer to ViewDataBinding with this layout id. ViewDataBinding returns a concrete subclass, which
 * supplies the view references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ebook.digital.library.R;

public abstract class ActivityBookSubjectBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarTransaction;

  /**
   * Holds the binding of the included layout rather than its root view, so that layout's own
   * children are reached through it.
   */
  @NonNull
  public final NoDataFoundBinding include;

  @NonNull
  public final ProgressBar progressbarAuthorFragment1;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses pass the already looked-up views here. _localFieldCount tells ViewDataBinding how
   * many observable fields it tracks.
   */
  protected ActivityBookSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarTransaction, NoDataFoundBinding include,
      ProgressBar progressbarAuthorFragment1, TabLayout tabLayout, Toolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarTransaction = appbarTransaction;
    this.include = include;
    this.progressbarAuthorFragment1 = progressbarAuthorFragment1;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBookSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through ViewDataBinding with this layout id lets it construct the matching
    // subclass.
    return ViewDataBinding.<ActivityBookSubjectBinding>inflateInternal(inflater, R.layout.activity_book_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookSubjectBinding>inflateInternal(inflater, R.layout.activity_book_subject, null, false, component);
  }

  public static ActivityBookSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from this layout id, so view must be the root of a tree inflated
    // from activity_book_subject.
    return (ActivityBookSubjectBinding)bind(component, view, R.layout.activity_book_subject);
  }
}
