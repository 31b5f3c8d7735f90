/*
 * Wraps the course row layout so callers get its thumbnail image and its title and meta text views
 * as typed fields. Both inflate overloads end in bind, which resolves each child by id. If a child
 * is absent, bind throws with that id's resource name rather than returning a partly filled
 * holder.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCourseThumb;

  @NonNull
  public final TextView textViewCourseMeta;

  @NonNull
  public final TextView textViewCourseTitle;

  private ItemCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCourseThumb, @NonNull TextView textViewCourseMeta,
      @NonNull TextView textViewCourseTitle) {
    this.rootView = rootView;
    this.imageViewCourseThumb = imageViewCourseThumb;
    this.textViewCourseMeta = textViewCourseMeta;
    this.textViewCourseTitle = textViewCourseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row that has no parent to size against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Lookups search the root's descendants: the thumbnail first, then meta, then title. So if
      // both meta and title are absent, only meta's name appears in the error.
      id = R.id.imageView_courseThumb;
      ImageView imageViewCourseThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCourseThumb == null) {
        break missingId;
      }

      id = R.id.textView_courseMeta;
      TextView textViewCourseMeta = ViewBindings.findChildViewById(rootView, id);
      if (textViewCourseMeta == null) {
        break missingId;
      }

      id = R.id.textView_courseTitle;
      TextView textViewCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCourseTitle == null) {
        break missingId;
      }

      // This cast succeeds only when the layout's root is a LinearLayout.
      return new ItemCourseBinding((LinearLayout) rootView, imageViewCourseThumb,
          textViewCourseMeta, textViewCourseTitle);
    }
    // getResourceName turns the numeric id kept by the failed step into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
