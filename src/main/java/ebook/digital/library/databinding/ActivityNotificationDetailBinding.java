/*
 * Gives typed access to the seven child views of the activity_notification_detail layout, whose
 * root is a ConstraintLayout. The inflate overloads build the tree from the layout and pass it to
 * bind; bind can also be called on a tree inflated elsewhere. bind finds each view by ID in a
 * fixed order and constructs the object only when all are present; otherwise it throws with the
 * name of the first ID it could not find. Several fields are Material components, so the layout
 * must declare those exact types at those IDs, or the typed assignments in bind fail with
 * ClassCastException.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;

public final class ActivityNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonViewNotificationDetail;

  @NonNull
  public final LinearLayout headerNotificationDetail;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewNotificationDetail;

  @NonNull
  public final MaterialTextView textViewBodyNotificationDetail;

  @NonNull
  public final MaterialTextView textViewTimeNotificationDetail;

  @NonNull
  public final MaterialTextView textViewTitleNotificationDetail;

  /**
   * Only bind calls this, after each lookup has returned non-null, so none of the final fields can
   * hold null.
   */
  private ActivityNotificationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonViewNotificationDetail,
      @NonNull LinearLayout headerNotificationDetail, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewNotificationDetail,
      @NonNull MaterialTextView textViewBodyNotificationDetail,
      @NonNull MaterialTextView textViewTimeNotificationDetail,
      @NonNull MaterialTextView textViewTitleNotificationDetail) {
    this.rootView = rootView;
    this.buttonViewNotificationDetail = buttonViewNotificationDetail;
    this.headerNotificationDetail = headerNotificationDetail;
    this.imageViewBack = imageViewBack;
    this.imageViewNotificationDetail = imageViewNotificationDetail;
    this.textViewBodyNotificationDetail = textViewBodyNotificationDetail;
    this.textViewTimeNotificationDetail = textViewTimeNotificationDetail;
    this.textViewTitleNotificationDetail = textViewTitleNotificationDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not applied to any
    // container's parameters; the three-argument form resolves them against a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed whatever the caller asked, because with true the inflater would return the
    // parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_notification_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with null, this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out so the missing view's ID can be reported.
    int id;
    // Each lookup first stores its ID, so a break leaves id pointing at the missing view. Because
    // the checks run top to bottom, a missing header_notification_detail is reported even if
    // imageView_back is also missing.
    missingId: {
      id = R.id.button_view_notification_detail;
      MaterialButton buttonViewNotificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewNotificationDetail == null) {
        break missingId;
      }

      id = R.id.header_notification_detail;
      LinearLayout headerNotificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerNotificationDetail == null) {
        break missingId;
      }

      // The same ID constant is used in activity_notifications. The lookup only searches below
      // this rootView, so it finds this layout's view alone.
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageView_notification_detail;
      ImageView imageViewNotificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotificationDetail == null) {
        break missingId;
      }

      id = R.id.textView_body_notification_detail;
      MaterialTextView textViewBodyNotificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyNotificationDetail == null) {
        break missingId;
      }

      id = R.id.textView_time_notification_detail;
      MaterialTextView textViewTimeNotificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeNotificationDetail == null) {
        break missingId;
      }

      id = R.id.textView_title_notification_detail;
      MaterialTextView textViewTitleNotificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleNotificationDetail == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind is given a tree
      // whose root is of another type.
      return new ActivityNotificationDetailBinding((ConstraintLayout) rootView,
          buttonViewNotificationDetail, headerNotificationDetail, imageViewBack,
          imageViewNotificationDetail, textViewBodyNotificationDetail,
          textViewTimeNotificationDetail, textViewTitleNotificationDetail);
    }
    // Reached only after a break. getResourceName gives a readable name such as
    // package:id/textView_time_notification_detail for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
