/*
 * Gives typed access to the back image, progress bar and list of the activity_blocked_apps layout.
 * inflate builds the tree and hands its root to bind. bind looks up the three children in order
 * and either returns a filled holder or throws with the name of the first id it did not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

/**
 * Every field is set by bind before a caller sees an instance, so none is null.
 */
public final class ActivityBlockedAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ProgressBar progressBarApps;

  @NonNull
  public final RecyclerView recyclerViewApps;

  private ActivityBlockedAppsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ProgressBar progressBarApps,
      @NonNull RecyclerView recyclerViewApps) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.progressBarApps = progressBarApps;
    this.recyclerViewApps = recyclerViewApps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the layout's own root comes back for bind. Attaching, when asked for,
    // is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blocked_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedAppsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break here skips the return and leaves id at the lookup that failed, for use in the
    // message below.
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.progressBar_apps;
      ProgressBar progressBarApps = ViewBindings.findChildViewById(rootView, id);
      if (progressBarApps == null) {
        break missingId;
      }

      id = R.id.recyclerView_apps;
      RecyclerView recyclerViewApps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewApps == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's top view must be one.
      return new ActivityBlockedAppsBinding((LinearLayout) rootView, imageViewBack,
          progressBarApps, recyclerViewApps);
    }
    // Example: if recyclerView_apps is absent, the first two lookups pass and id is left at that
    // entry. The message then carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
