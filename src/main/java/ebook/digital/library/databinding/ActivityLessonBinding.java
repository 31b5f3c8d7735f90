/*
 * Binds the activity_lesson layout, whose root is a LinearLayout, to four typed child references:
 * two Buttons and two TextViews. inflate creates the view tree and passes its root to bind. bind
 * finds each child by id, stops at the first one absent, and only after all are found builds the
 * instance through the private constructor.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

public final class ActivityLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonComplete;

  @NonNull
  public final Button buttonOpenMedia;

  @NonNull
  public final TextView textViewLessonBody;

  @NonNull
  public final TextView textViewLessonKind;

  /**
   * Private, so every instance is built by bind after all four lookups have returned non-null
   * views.
   */
  private ActivityLessonBinding(@NonNull LinearLayout rootView, @NonNull Button buttonComplete,
      @NonNull Button buttonOpenMedia, @NonNull TextView textViewLessonBody,
      @NonNull TextView textViewLessonKind) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.buttonOpenMedia = buttonOpenMedia;
    this.textViewLessonBody = textViewLessonBody;
    this.textViewLessonKind = textViewLessonKind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root equal to the inflated LinearLayout rather than the parent.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block with id still holding the view that was just
    // searched.
    missingId: {
      id = R.id.button_complete;
      // A view with this id but of a class other than Button fails with ClassCastException on this
      // assignment rather than returning null.
      Button buttonComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.button_openMedia;
      Button buttonOpenMedia = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenMedia == null) {
        break missingId;
      }

      id = R.id.textView_lessonBody;
      TextView textViewLessonBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewLessonBody == null) {
        break missingId;
      }

      id = R.id.textView_lessonKind;
      TextView textViewLessonKind = ViewBindings.findChildViewById(rootView, id);
      if (textViewLessonKind == null) {
        break missingId;
      }

      // The LinearLayout cast fails if bind is handed a root of another type.
      return new ActivityLessonBinding((LinearLayout) rootView, buttonComplete, buttonOpenMedia,
          textViewLessonBody, textViewLessonKind);
    }
    // Names only the first missing view. If button_complete and button_openMedia were both absent,
    // the message would name button_complete, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
