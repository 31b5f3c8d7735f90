/*
 * Binds the routine_day_chip layout, whose root is a LinearLayout, to its two text views as typed
 * final fields. The one-argument inflate calls the three-argument inflate, which calls bind. bind
 * looks up each child by id and either builds the instance through the private constructor or
 * throws an exception naming the first id it could not find.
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

public final class RoutineDayChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDayLabel;

  @NonNull
  public final TextView textViewDayNumber;

  private RoutineDayChipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDayLabel, @NonNull TextView textViewDayNumber) {
    this.rootView = rootView;
    this.textViewDayLabel = textViewDayLabel;
    this.textViewDayNumber = textViewDayNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutineDayChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutineDayChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout's own root, which bind needs;
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.routine_day_chip, parent, false);
    // Attaching is done here by calling addView on parent, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutineDayChipBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.textView_dayLabel;
      TextView textViewDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayLabel == null) {
        break missingId;
      }

      id = R.id.textView_dayNumber;
      TextView textViewDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new RoutineDayChipBinding((LinearLayout) rootView, textViewDayLabel, textViewDayNumber
          );
    }
    // Reached only after a break; getResourceName turns the int id into a name of the form
    // package:id/entry, ending in id/textView_dayNumber when only the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
