/*
 * Binds the lesson row, whose four children are all text views: number, state, title and type.
 * inflate builds R.layout.item_lesson and hands the root to bind. bind finds each text view by id
 * and returns a holder only when all four exist, otherwise it throws. Because the fields are final
 * and filled once, a holder stays tied to the row it was built from.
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

public final class ItemLessonBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot so the holder's caller can add the row to a list or
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewLessonNumber;

  @NonNull
  public final TextView textViewLessonState;

  @NonNull
  public final TextView textViewLessonTitle;

  @NonNull
  public final TextView textViewLessonType;

  private ItemLessonBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewLessonNumber,
      @NonNull TextView textViewLessonState, @NonNull TextView textViewLessonTitle,
      @NonNull TextView textViewLessonType) {
    this.rootView = rootView;
    this.textViewLessonNumber = textViewLessonNumber;
    this.textViewLessonState = textViewLessonState;
    this.textViewLessonTitle = textViewLessonTitle;
    this.textViewLessonType = textViewLessonType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params to the
    // root without adding it; adding is done below on request.
    View root = inflater.inflate(R.layout.item_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Each step stores its id before the lookup so the error can name it. For example, if
      // textView_lessonTitle is missing, id already holds that value when the break fires, and
      // textView_lessonType is never searched.
      id = R.id.textView_lessonNumber;
      TextView textViewLessonNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewLessonNumber == null) {
        break missingId;
      }

      id = R.id.textView_lessonState;
      TextView textViewLessonState = ViewBindings.findChildViewById(rootView, id);
      if (textViewLessonState == null) {
        break missingId;
      }

      id = R.id.textView_lessonTitle;
      TextView textViewLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLessonTitle == null) {
        break missingId;
      }

      id = R.id.textView_lessonType;
      TextView textViewLessonType = ViewBindings.findChildViewById(rootView, id);
      if (textViewLessonType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new ItemLessonBinding((LinearLayout) rootView, textViewLessonNumber,
          textViewLessonState, textViewLessonTitle, textViewLessonType);
    }
    // The message joins the fixed prefix with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
