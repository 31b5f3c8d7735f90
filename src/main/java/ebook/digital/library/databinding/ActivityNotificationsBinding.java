/*
 * Binds the activity_notifications layout: a ConstraintLayout root with a header, a back icon, a
 * progress bar, a RecyclerView and an empty-state container. inflate builds the tree from the
 * layout and hands it to bind. bind looks up all five children by ID and returns an instance only
 * when every one is found; otherwise it throws with the first missing ID's name. Which of the
 * loading, list and empty views is visible is not decided here; callers set that through the
 * public fields.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * The cast root view, reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout conEmptyNotifications;

  @NonNull
  public final LinearLayout headerNotifications;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ProgressBar progressBarNotifications;

  @NonNull
  public final RecyclerView recyclerViewNotifications;

  /**
   * Private; the values arrive from bind already checked for null.
   */
  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout conEmptyNotifications, @NonNull LinearLayout headerNotifications,
      @NonNull ImageView imageViewBack, @NonNull ProgressBar progressBarNotifications,
      @NonNull RecyclerView recyclerViewNotifications) {
    this.rootView = rootView;
    this.conEmptyNotifications = conEmptyNotifications;
    this.headerNotifications = headerNotifications;
    this.imageViewBack = imageViewBack;
    this.progressBarNotifications = progressBarNotifications;
    this.recyclerViewNotifications = recyclerViewNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout parameters are left
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching is done by addView below, so that
    // bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out so the missing view's ID can be reported.
    int id;
    // id is updated before every lookup, so after a break it names the view that failed; a missing
    // con_empty_notifications is reported ahead of any later missing view.
    missingId: {
      id = R.id.con_empty_notifications;
      LinearLayout conEmptyNotifications = ViewBindings.findChildViewById(rootView, id);
      if (conEmptyNotifications == null) {
        break missingId;
      }

      id = R.id.header_notifications;
      LinearLayout headerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (headerNotifications == null) {
        break missingId;
      }

      // This is the same ID constant as in activity_notification_detail, but findChildViewById
      // searches only below this rootView, so the two layouts do not interfere.
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.progressBar_notifications;
      ProgressBar progressBarNotifications = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNotifications == null) {
        break missingId;
      }

      id = R.id.recyclerView_notifications;
      RecyclerView recyclerViewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotifications == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, conEmptyNotifications,
          headerNotifications, imageViewBack, progressBarNotifications,
          recyclerViewNotifications);
    }
    // Maps the int ID to a name such as package:id/recyclerView_notifications for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
