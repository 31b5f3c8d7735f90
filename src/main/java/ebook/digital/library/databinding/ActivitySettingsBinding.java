/*
 * Declares one public final field per view with an id in the activity_settings layout. The fields
 * cover a toolbar and app bar, a scroll view and a card, RelativeLayout containers, ImageViews,
 * TextViews, SwitchCompat toggles, and plain View dividers. A concrete subclass passes every view
 * to the protected constructor, which stores each one in the field of the same name; nothing
 * reassigns them afterwards. The static inflate and bind overloads differ only in parent, attach
 * flag and binding component. All of them reach ViewDataBinding with the activity_settings layout
 * resource and cast the result to this type. Overloads without a component use DataBindingUtil's
 * default one.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * The capitalised name sorts before every lower-case one, so this is the first constructor
   * parameter.
   */
  @NonNull
  public final RelativeLayout OkLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cardview;

  /**
   * divide21 and every divider field are typed as plain View, so only base View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View divide21;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View dividerFocus2;

  /**
   * SwitchCompat exposes isChecked, setChecked and setOnCheckedChangeListener, so each toggle's
   * state can be read, set or watched through this field.
   */
  @NonNull
  public final SwitchCompat focusSoundCheckbox;

  @NonNull
  public final ImageView focusSoundIcon;

  @NonNull
  public final RelativeLayout focusSoundLayout;

  @NonNull
  public final TextView focusSoundTextview;

  @NonNull
  public final ImageView font;

  @NonNull
  public final RelativeLayout fontLayout;

  @NonNull
  public final TextView fontTextView;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView moreApp;

  @NonNull
  public final RelativeLayout moreappLayout;

  @NonNull
  public final ImageView music;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final RelativeLayout rateLayout;

  /**
   * A bound view with an id, separate from getRoot(). getRoot() returns the view passed to
   * ViewDataBinding as _root, which need not be the view in this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final RelativeLayout showHintLayout;

  @NonNull
  public final TextView showHintTextview;

  @NonNull
  public final SwitchCompat showMusicCheckbox;

  @NonNull
  public final ImageView sound;

  @NonNull
  public final SwitchCompat soundCheckbox;

  @NonNull
  public final RelativeLayout soundLayout;

  @NonNull
  public final TextView soundTextview;

  /**
   * title is a TextView, while title1 is a RelativeLayout; the suffix does not make title1 a
   * second text view.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout title1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView vibration;

  @NonNull
  public final SwitchCompat vibrationCheckbox;

  @NonNull
  public final RelativeLayout vibrationLayout;

  @NonNull
  public final TextView vibrationTextview;

  @NonNull
  public final RelativeLayout view21;

  /**
   * Parameters follow the fields' name order by character code, so OkLayout comes first and
   * divider10 precedes divider3. Many parameters share a type such as View, TextView, ImageView or
   * RelativeLayout, so passing views in another order still compiles but wires the wrong views.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout OkLayout, AppBarLayout appbar, CardView cardview, View divide21,
      View divider, View divider0, View divider10, View divider12, View divider13, View divider3,
      View divider4, View divider5, View dividerFocus2, SwitchCompat focusSoundCheckbox,
      ImageView focusSoundIcon, RelativeLayout focusSoundLayout, TextView focusSoundTextview,
      ImageView font, RelativeLayout fontLayout, TextView fontTextView, TextView helpTextView,
      ImageView more, TextView moreApp, RelativeLayout moreappLayout, ImageView music, TextView ok,
      ImageView rate, RelativeLayout rateLayout, RelativeLayout rootView, ScrollView scrollView,
      ImageView share, RelativeLayout shareLayout, TextView shareTextView,
      RelativeLayout showHintLayout, TextView showHintTextview, SwitchCompat showMusicCheckbox,
      ImageView sound, SwitchCompat soundCheckbox, RelativeLayout soundLayout,
      TextView soundTextview, TextView title, RelativeLayout title1, Toolbar toolbar,
      ImageView vibration, SwitchCompat vibrationCheckbox, RelativeLayout vibrationLayout,
      TextView vibrationTextview, RelativeLayout view21) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.OkLayout = OkLayout;
    this.appbar = appbar;
    this.cardview = cardview;
    this.divide21 = divide21;
    this.divider = divider;
    this.divider0 = divider0;
    this.divider10 = divider10;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.dividerFocus2 = dividerFocus2;
    this.focusSoundCheckbox = focusSoundCheckbox;
    this.focusSoundIcon = focusSoundIcon;
    this.focusSoundLayout = focusSoundLayout;
    this.focusSoundTextview = focusSoundTextview;
    this.font = font;
    this.fontLayout = fontLayout;
    this.fontTextView = fontTextView;
    this.helpTextView = helpTextView;
    this.more = more;
    this.moreApp = moreApp;
    this.moreappLayout = moreappLayout;
    this.music = music;
    this.ok = ok;
    this.rate = rate;
    this.rateLayout = rateLayout;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.share = share;
    this.shareLayout = shareLayout;
    this.shareTextView = shareTextView;
    this.showHintLayout = showHintLayout;
    this.showHintTextview = showHintTextview;
    this.showMusicCheckbox = showMusicCheckbox;
    this.sound = sound;
    this.soundCheckbox = soundCheckbox;
    this.soundLayout = soundLayout;
    this.soundTextview = soundTextview;
    this.title = title;
    this.title1 = title1;
    this.toolbar = toolbar;
    this.vibration = vibration;
    this.vibrationCheckbox = vibrationCheckbox;
    this.vibrationLayout = vibrationLayout;
    this.vibrationTextview = vibrationTextview;
    this.view21 = view21;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed to inflateInternal, which inflates the layout and builds
    // the binding for it.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, ebook.digital.library.R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the views start detached from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the root gets no layout params from a container.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, ebook.digital.library.R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding looked up by layout id, so the cast narrows
    // it to this type.
    return (ActivitySettingsBinding)bind(component, view, ebook.digital.library.R.layout.activity_settings);
  }
}
