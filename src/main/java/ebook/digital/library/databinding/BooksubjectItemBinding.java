/*
 * Declares the typed view fields for the subject item card layout, along with the static entry
 * points that build it through the data-binding library. Each inflate and bind overload ends in
 * the library's internal helpers with the booksubject_item layout. The variants without a
 * component pass DataBindingUtil's default component. BooksubjectItemBindingImpl fills the fields
 * through the protected constructor.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ebook.digital.library.R;

public abstract class BooksubjectItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView Subtitle;

  @NonNull
  public final MaterialTextView Title;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final MaterialTextView chaptitle;

  @NonNull
  public final LinearLayout section3;

  @NonNull
  public final CircleImageView subjImage;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks;
   * BooksubjectItemBindingImpl passes 0.
   */
  protected BooksubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView Subtitle, MaterialTextView Title, CardView cardview,
      MaterialTextView chaptitle, LinearLayout section3, CircleImageView subjImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Subtitle = Subtitle;
    this.Title = Title;
    this.cardview = cardview;
    this.chaptitle = chaptitle;
    this.section3 = section3;
    this.subjImage = subjImage;
  }

  @NonNull
  public static BooksubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BooksubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root. attachToRoot is
    // handed to the library here, unlike the view-binding classes, which add the view themselves.
    return ViewDataBinding.<BooksubjectItemBinding>inflateInternal(inflater, R.layout.booksubject_item, root, attachToRoot, component);
  }

  @NonNull
  public static BooksubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BooksubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<BooksubjectItemBinding>inflateInternal(inflater, R.layout.booksubject_item, null, false, component);
  }

  public static BooksubjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BooksubjectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) builds the binding for an already inflated
    // view. The cast assumes the view came from booksubject_item.
    return (BooksubjectItemBinding)bind(component, view, R.layout.booksubject_item);
  }
}
