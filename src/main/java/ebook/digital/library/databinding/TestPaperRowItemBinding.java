/*
 * Exposes the test paper row layout as a data binding that holds typed references to an icon, a
 * container and six text views. Unlike the view bindings beside it, it is abstract and extends
 * ViewDataBinding. Each inflate and bind overload hands off to the data-binding library with
 * R.layout.test_paper_row_item, and the library supplies the concrete instance. The overloads
 * without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebook.digital.library.R;

public abstract class TestPaperRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout mainl;

  @NonNull
  public final TextView textViewAccessChip;

  @NonNull
  public final TextView textViewDurationChip;

  @NonNull
  public final TextView textViewMarksChip;

  @NonNull
  public final TextView textViewMeta;

  @NonNull
  public final TextView textViewQuestionsChip;

  @NonNull
  public final TextView title1;

  protected TestPaperRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView icon, @NonNull LinearLayout mainl, @NonNull TextView textViewAccessChip,
      @NonNull TextView textViewDurationChip, @NonNull TextView textViewMarksChip,
      @NonNull TextView textViewMeta, @NonNull TextView textViewQuestionsChip,
      @NonNull TextView title1) {
    // The superclass takes the binding component, the root and the count of local fields it
    // tracks, before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.mainl = mainl;
    this.textViewAccessChip = textViewAccessChip;
    this.textViewDurationChip = textViewDurationChip;
    this.textViewMarksChip = textViewMarksChip;
    this.textViewMeta = textViewMeta;
    this.textViewQuestionsChip = textViewQuestionsChip;
    this.title1 = title1;
  }

  @NonNull
  public static TestPaperRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that pass none get the same result as the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static TestPaperRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<TestPaperRowItemBinding>inflateInternal(inflater, R.layout.test_paper_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static TestPaperRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static TestPaperRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<TestPaperRowItemBinding>inflateInternal(inflater, R.layout.test_paper_row_item, null, false, component);
  }

  @NonNull
  public static TestPaperRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static TestPaperRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, and casts the library's result to
    // this type.
    return (TestPaperRowItemBinding)bind(component, view, R.layout.test_paper_row_item);
  }
}
