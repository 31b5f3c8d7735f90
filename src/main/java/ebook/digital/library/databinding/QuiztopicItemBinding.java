/*
 * Declares the data-binding holder for the quiztopic_item layout: seven final view references, set
 * once by the constructor, and static inflate and bind factories. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads
 * that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.quiztopic_item and cast the result to this type. The class is abstract; a subclass
 * supplies the binding logic and passes each found view into the protected constructor.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public abstract class QuiztopicItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView Subtitle;

  @NonNull
  public final MaterialTextView Title;

  @NonNull
  public final HardShadowCardView cardview;

  @NonNull
  public final MaterialTextView chaptitle;

  @NonNull
  public final LinearLayout rowChaptitle;

  @NonNull
  public final LinearLayout section3;

  @NonNull
  public final CircleImageView subjImage;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0, because it
   * observes no fields.
   */
  protected QuiztopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView Subtitle, MaterialTextView Title, HardShadowCardView cardview,
      MaterialTextView chaptitle, LinearLayout rowChaptitle, LinearLayout section3,
      CircleImageView subjImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Subtitle = Subtitle;
    this.Title = Title;
    this.cardview = cardview;
    this.chaptitle = chaptitle;
    this.rowChaptitle = rowChaptitle;
    this.section3 = section3;
    this.subjImage = subjImage;
  }

  @NonNull
  public static QuiztopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes here, attachToRoot is passed on as given, and inflateInternal
    // does the attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuiztopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one used in bind; the generic argument only types the
    // result and is not checked at this point.
    return ViewDataBinding.<QuiztopicItemBinding>inflateInternal(inflater, R.layout.quiztopic_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuiztopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the new view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuiztopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuiztopicItemBinding>inflateInternal(inflater, R.layout.quiztopic_item, null, false, component);
  }

  @NonNull
  public static QuiztopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuiztopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding belongs to another class.
    return (QuiztopicItemBinding)bind(component, view, R.layout.quiztopic_item);
  }
}
