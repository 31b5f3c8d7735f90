/*
 * Wraps the download_fragment layout so callers reach its root ConstraintLayout, progress bar and
 * RecyclerView through typed fields instead of repeated ID lookups. Both inflate overloads inflate
 * the layout, optionally add it to a parent, then pass the root to bind. bind finds each child by
 * ID in turn, and only builds the object once every view has been found. A missing view stops
 * construction with an exception that names the absent ID.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

public final class DownloadFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressbarDownloadFragment;

  @NonNull
  public final RecyclerView recyclerViewDownloadFragment;

  /**
   * Only bind calls this, and only after both lookups succeed, so neither public field can hold
   * null.
   */
  private DownloadFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressbarDownloadFragment,
      @NonNull RecyclerView recyclerViewDownloadFragment) {
    this.rootView = rootView;
    this.progressbarDownloadFragment = progressbarDownloadFragment;
    this.recyclerViewDownloadFragment = recyclerViewDownloadFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // is the view bind needs. Attaching is then done as a separate step.
    View root = inflater.inflate(R.layout.download_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so a break leaves id holding the ID that was not
    // found. For example, if the progress bar is found but the RecyclerView is not, id is
    // R.id.recyclerView_download_fragment when control reaches the throw.
    missingId: {
      id = R.id.progressbar_download_fragment;
      ProgressBar progressbarDownloadFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressbarDownloadFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView_download_fragment;
      RecyclerView recyclerViewDownloadFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDownloadFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException.
      return new DownloadFragmentBinding((ConstraintLayout) rootView, progressbarDownloadFragment,
          recyclerViewDownloadFragment);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
