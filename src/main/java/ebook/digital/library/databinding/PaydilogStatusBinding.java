/*
 * Binds the paydilog_status layout, a CardView holding a LottieAnimationView, a close image, a
 * Button and six text views. Both inflate overloads funnel into bind, which resolves the nine
 * children in a fixed sequence and builds a holder with final fields only when every one exists. A
 * failed lookup stops the sequence at once, so later ids are never searched and the message names
 * the earliest absent one.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ebook.digital.library.R;

public final class PaydilogStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as LottieAnimationView so that its own methods can be called on this field directly.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView ctvbTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final TextView paymsg;

  /**
   * Declared as Button, so the view under R.id.tvYesPass must be a Button or a subclass; otherwise
   * the assignment from the generic finder in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvYesPass;

  @NonNull
  public final TextView txnamnt;

  @NonNull
  public final TextView txnid;

  @NonNull
  public final TextView uemail;

  private PaydilogStatusBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView ctvbTitle,
      @NonNull ImageView ivClose, @NonNull TextView payDate, @NonNull TextView paymsg,
      @NonNull Button tvYesPass, @NonNull TextView txnamnt, @NonNull TextView txnid,
      @NonNull TextView uemail) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ctvbTitle = ctvbTitle;
    this.ivClose = ivClose;
    this.payDate = payDate;
    this.paymsg = paymsg;
    this.tvYesPass = tvYesPass;
    this.txnamnt = txnamnt;
    this.txnid = txnid;
    this.uemail = uemail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaydilogStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached; getRoot() then gives the caller the
    // view to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaydilogStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paydilog_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaydilogStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the first five lookups succeed and R.id.tvYesPass is absent, id still holds that
    // id when control leaves the block, so txnamnt, txnid and uemail are never looked up and the
    // message names tvYesPass.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ctvbTitle;
      TextView ctvbTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctvbTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.payDate;
      TextView payDate = ViewBindings.findChildViewById(rootView, id);
      if (payDate == null) {
        break missingId;
      }

      id = R.id.paymsg;
      TextView paymsg = ViewBindings.findChildViewById(rootView, id);
      if (paymsg == null) {
        break missingId;
      }

      id = R.id.tvYesPass;
      Button tvYesPass = ViewBindings.findChildViewById(rootView, id);
      if (tvYesPass == null) {
        break missingId;
      }

      id = R.id.txnamnt;
      TextView txnamnt = ViewBindings.findChildViewById(rootView, id);
      if (txnamnt == null) {
        break missingId;
      }

      id = R.id.txnid;
      TextView txnid = ViewBindings.findChildViewById(rootView, id);
      if (txnid == null) {
        break missingId;
      }

      id = R.id.uemail;
      TextView uemail = ViewBindings.findChildViewById(rootView, id);
      if (uemail == null) {
        break missingId;
      }

      return new PaydilogStatusBinding((CardView) rootView, animationView, ctvbTitle, ivClose,
              payDate, paymsg, tvYesPass, txnamnt, txnid, uemail);
    }
    // The name is resolved through the root's own resources, so it comes in the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
