/*
 * Binds the item_topic layout, whose LinearLayout root holds two TextViews, textView_topicCount
 * and textView_topicName. Each inflate overload inflates the layout and hands it to bind. bind
 * finds both TextViews by id and throws NullPointerException naming the first id it cannot find.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTopicCount;

  @NonNull
  public final TextView textViewTopicName;

  private ItemTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTopicCount,
      @NonNull TextView textViewTopicName) {
    this.rootView = rootView;
    this.textViewTopicCount = textViewTopicCount;
    this.textViewTopicName = textViewTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, so passing true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the code after this block can report which view was
    // missing; the count view is checked before the name view.
    missingId: {
      id = R.id.textView_topicCount;
      TextView textViewTopicCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopicCount == null) {
        break missingId;
      }

      id = R.id.textView_topicName;
      TextView textViewTopicName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopicName == null) {
        break missingId;
      }

      // Only the root's children are searched for the two ids; the root itself is cast and must be
      // a LinearLayout.
      return new ItemTopicBinding((LinearLayout) rootView, textViewTopicCount, textViewTopicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
