/*
 * Binds the topic breakdown row, a LinearLayout holding a progress bar and two text views, to
 * typed fields. Inflation goes through one path: inflate detached, attach only on request, then
 * bind. bind checks the three children in a fixed order and returns a binding only when all are
 * present; otherwise it reports the first missing id in a NullPointerException.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

public final class TopicBreakdownRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarTopic;

  @NonNull
  public final TextView textViewTopicFraction;

  @NonNull
  public final TextView textViewTopicName;

  private TopicBreakdownRowBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarTopic, @NonNull TextView textViewTopicFraction,
      @NonNull TextView textViewTopicName) {
    this.rootView = rootView;
    this.progressBarTopic = progressBarTopic;
    this.textViewTopicFraction = textViewTopicFraction;
    this.textViewTopicName = textViewTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicBreakdownRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row without container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicBreakdownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment always false here, the inflater returns the row itself, and the parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.topic_breakdown_row, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicBreakdownRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.progressBar_topic;
      ProgressBar progressBarTopic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTopic == null) {
        break missingId;
      }

      id = R.id.textView_topicFraction;
      TextView textViewTopicFraction = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopicFraction == null) {
        break missingId;
      }

      id = R.id.textView_topicName;
      TextView textViewTopicName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopicName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException after all
      // three lookups have succeeded.
      return new TopicBreakdownRowBinding((LinearLayout) rootView, progressBarTopic,
          textViewTopicFraction, textViewTopicName);
    }
    // The id points at the first child not found. For example, a missing fraction text gives the
    // resource name of R.id.textView_topicFraction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
