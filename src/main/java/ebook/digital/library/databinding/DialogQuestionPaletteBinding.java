/*
 * Binds the three views of R.layout.dialog_question_palette (a close button, a submit button and a
 * RecyclerView) to typed fields. inflate builds the layout and passes its root to bind. bind looks
 * the views up by ID in that order and throws a NullPointerException naming the first one it
 * cannot find. It casts the root to LinearLayout only after all three are found.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ebook.digital.library.R;

public final class DialogQuestionPaletteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonPaletteClose;

  @NonNull
  public final MaterialButton buttonPaletteSubmit;

  @NonNull
  public final RecyclerView recyclerViewPalette;

  private DialogQuestionPaletteBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonPaletteClose, @NonNull MaterialButton buttonPaletteSubmit,
      @NonNull RecyclerView recyclerViewPalette) {
    this.rootView = rootView;
    this.buttonPaletteClose = buttonPaletteClose;
    this.buttonPaletteSubmit = buttonPaletteSubmit;
    this.recyclerViewPalette = recyclerViewPalette;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the inflated
    // root is returned. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_question_palette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionPaletteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried. If only the submit button is absent, for example, the
    // close-button lookup succeeds, id becomes button_paletteSubmit, and the message names that
    // view.
    missingId: {
      id = R.id.button_paletteClose;
      MaterialButton buttonPaletteClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaletteClose == null) {
        break missingId;
      }

      id = R.id.button_paletteSubmit;
      MaterialButton buttonPaletteSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaletteSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerView_palette;
      RecyclerView recyclerViewPalette = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPalette == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a wrong root type shows up as a
      // ClassCastException, not a missing-ID message.
      return new DialogQuestionPaletteBinding((LinearLayout) rootView, buttonPaletteClose,
          buttonPaletteSubmit, recyclerViewPalette);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
