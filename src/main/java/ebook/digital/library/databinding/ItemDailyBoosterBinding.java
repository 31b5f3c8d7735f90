/*
 * Data-binding holder for the daily booster item. It extends ViewDataBinding and is abstract, so
 * inflating and binding go through the data binding library, which supplies the concrete instance
 * for R.layout.item_daily_booster. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which take the
 * component as an Object. The four child views are public fields, set once in the constructor.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebook.digital.library.R;

public abstract class ItemDailyBoosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final RelativeLayout mainl;

  @NonNull
  public final TextView title1;

  /**
   * Used by subclasses only. _localFieldCount goes straight to ViewDataBinding, which sizes its
   * per-field observer slots from it.
   */
  protected ItemDailyBoosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView icon, @NonNull CardView mainCard, @NonNull RelativeLayout mainl,
      @NonNull TextView title1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.mainCard = mainCard;
    this.mainl = mainl;
    this.title1 = title1;
  }

  @NonNull
  public static ItemDailyBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding rows, attachToRoot is handed to the library, which passes it to the
    // inflater, so the view is attached during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemDailyBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDailyBoosterBinding>inflateInternal(inflater, R.layout.item_daily_booster, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemDailyBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDailyBoosterBinding>inflateInternal(inflater, R.layout.item_daily_booster, null, false, component);
  }

  @NonNull
  public static ItemDailyBoosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemDailyBoosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id; the cast assumes
    // that result is an ItemDailyBoosterBinding.
    return (ItemDailyBoosterBinding)bind(component, view, R.layout.item_daily_booster);
  }
}
