/*
 * Declares one public final field per view with an id in the activity_review layout. A concrete
 * subclass fills every field once, through the protected constructor. The static inflate and bind
 * overloads only pick the layout resource, the parent, the attach flag and the binding component.
 * They then hand off to ViewDataBinding, which inflates the layout or walks existing views and
 * returns the binding cast to this type. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take it explicitly.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bLayout;

  @NonNull
  public final TextView btnOpt1;

  @NonNull
  public final TextView btnOpt2;

  @NonNull
  public final TextView btnOpt3;

  @NonNull
  public final TextView btnOpt4;

  @NonNull
  public final Button btnSolution;

  @NonNull
  public final LinearLayout cLayout;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final LinearLayout dLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout fabLayout;

  /**
   * A plain ProgressBar kept beside imgQuestion in the bound views.
   */
  @NonNull
  public final ProgressBar imgProgress;

  /**
   * NetworkImageView is Volley's image view that loads its picture from a URL through an
   * ImageLoader.
   */
  @NonNull
  public final NetworkImageView imgQuestion;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView optionA;

  @NonNull
  public final TextView optionB;

  @NonNull
  public final TextView optionC;

  @NonNull
  public final TextView optionD;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView question1;

  @NonNull
  public final TextView questionNo;

  /**
   * ActivityReviewBindingImpl fills this field from slot 0 of the mapped views, which holds the
   * layout root.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSolution;

  /**
   * Parameters follow the fields' sorted name order, from aLayout to tvSolution. Many parameters
   * share a type such as TextView or LinearLayout, so a subclass that passes views in another
   * order still compiles but wires the wrong views. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aLayout, AppBarLayout appbar, LinearLayout bLayout, TextView btnOpt1,
      TextView btnOpt2, TextView btnOpt3, TextView btnOpt4, Button btnSolution,
      LinearLayout cLayout, CardView cardView1, LinearLayout dLayout, View divider,
      RelativeLayout fabLayout, ProgressBar imgProgress, NetworkImageView imgQuestion,
      RelativeLayout mainLayout, ImageView next, TextView optionA, TextView optionB,
      TextView optionC, TextView optionD, ImageView prev, TextView question, TextView question1,
      TextView questionNo, RelativeLayout relativeLayout, Toolbar toolbar, TextView tvSolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aLayout = aLayout;
    this.appbar = appbar;
    this.bLayout = bLayout;
    this.btnOpt1 = btnOpt1;
    this.btnOpt2 = btnOpt2;
    this.btnOpt3 = btnOpt3;
    this.btnOpt4 = btnOpt4;
    this.btnSolution = btnSolution;
    this.cLayout = cLayout;
    this.cardView1 = cardView1;
    this.dLayout = dLayout;
    this.divider = divider;
    this.fabLayout = fabLayout;
    this.imgProgress = imgProgress;
    this.imgQuestion = imgQuestion;
    this.mainLayout = mainLayout;
    this.next = next;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.optionD = optionD;
    this.prev = prev;
    this.question = question;
    this.question1 = question1;
    this.questionNo = questionNo;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
    this.tvSolution = tvSolution;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource with the given component and returns the
    // binding, typed by the explicit type argument.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, ebook.digital.library.R.layout.activity_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, ebook.digital.library.R.layout.activity_review, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout; no new views are created.
   */
  public static ActivityReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the cast narrows it to
    // this type.
    return (ActivityReviewBinding)bind(component, view, ebook.digital.library.R.layout.activity_review);
  }
}
