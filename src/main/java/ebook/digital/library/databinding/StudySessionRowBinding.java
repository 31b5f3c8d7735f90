/*
 * Binds the study_session_row layout to a button and two text view fields. The inflate methods
 * build the tree and pass its root to bind. bind finds each child by id and either returns a
 * binding with all three set or throws naming the first absent view. The root is stored as a
 * HardShadowCardView.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public final class StudySessionRowBinding implements ViewBinding {
  @NonNull
  private final HardShadowCardView rootView;

  @NonNull
  public final MaterialButton buttonSessionActionRow;

  @NonNull
  public final TextView textViewSessionMinutesRow;

  @NonNull
  public final TextView textViewSessionSubjectRow;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private StudySessionRowBinding(@NonNull HardShadowCardView rootView,
      @NonNull MaterialButton buttonSessionActionRow,
      @NonNull TextView textViewSessionMinutesRow, @NonNull TextView textViewSessionSubjectRow) {
    this.rootView = rootView;
    this.buttonSessionActionRow = buttonSessionActionRow;
    this.textViewSessionMinutesRow = textViewSessionMinutesRow;
    this.textViewSessionSubjectRow = textViewSessionSubjectRow;
  }

  @Override
  @NonNull
  public HardShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudySessionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params stay unapplied until the row joins a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudySessionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind gets the row root. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.study_session_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudySessionRowBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. For example, if the minutes text view is missing, id is
    // R.id.textView_sessionMinutes_row and the subject view is never searched.
    missingId: {
      id = R.id.button_sessionAction_row;
      MaterialButton buttonSessionActionRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonSessionActionRow == null) {
        break missingId;
      }

      id = R.id.textView_sessionMinutes_row;
      TextView textViewSessionMinutesRow = ViewBindings.findChildViewById(rootView, id);
      if (textViewSessionMinutesRow == null) {
        break missingId;
      }

      id = R.id.textView_sessionSubject_row;
      TextView textViewSessionSubjectRow = ViewBindings.findChildViewById(rootView, id);
      if (textViewSessionSubjectRow == null) {
        break missingId;
      }

      // A root that is not a HardShadowCardView throws ClassCastException here, only after all
      // three children were found.
      return new StudySessionRowBinding((HardShadowCardView) rootView, buttonSessionActionRow,
          textViewSessionMinutesRow, textViewSessionSubjectRow);
    }
    // The resource name, of the form package:id/entry, makes the message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
