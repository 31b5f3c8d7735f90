/*
 * Binds the report_dialog layout: a HardShadowCardView root with close and submit buttons, a
 * TextInputLayout, its TextInputEditText and a title. inflate builds the tree unattached, adds it
 * to a parent only when asked, and hands the root to bind. bind finds the five children by id in a
 * fixed order and returns a holder with final fields. The first id not found stops the lookup, and
 * a NullPointerException reports that id.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public final class ReportDialogBinding implements ViewBinding {
  @NonNull
  private final HardShadowCardView rootView;

  @NonNull
  public final MaterialButton buttonCloseReviewDialog;

  @NonNull
  public final MaterialButton buttonSubmitReviewDialog;

  /**
   * Found by its own id, separately from textInputReportDialog; bind does not check that it sits
   * inside that layout.
   */
  @NonNull
  public final TextInputEditText editTextReportDialog;

  @NonNull
  public final TextInputLayout textInputReportDialog;

  @NonNull
  public final MaterialTextView textViewTitleReviewDialog;

  /**
   * Some field names say review while the layout ids mix review and report; each field is tied to
   * the id looked up in bind, not to its name.
   */
  private ReportDialogBinding(@NonNull HardShadowCardView rootView,
      @NonNull MaterialButton buttonCloseReviewDialog,
      @NonNull MaterialButton buttonSubmitReviewDialog,
      @NonNull TextInputEditText editTextReportDialog,
      @NonNull TextInputLayout textInputReportDialog,
      @NonNull MaterialTextView textViewTitleReviewDialog) {
    this.rootView = rootView;
    this.buttonCloseReviewDialog = buttonCloseReviewDialog;
    this.buttonSubmitReviewDialog = buttonSubmitReviewDialog;
    this.editTextReportDialog = editTextReportDialog;
    this.textInputReportDialog = textInputReportDialog;
    this.textViewTitleReviewDialog = textViewTitleReviewDialog;
  }

  @Override
  @NonNull
  public HardShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach suits content that is set into a dialog afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the card root; adding it to the parent happens only in the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the error path, so the constructor only ever
    // receives views that were found.
    missingId: {
      // The close button is checked first, so if several children are missing,
      // button_close_review_dialog is the one reported.
      id = R.id.button_close_review_dialog;
      MaterialButton buttonCloseReviewDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseReviewDialog == null) {
        break missingId;
      }

      id = R.id.button_submit_review_dialog;
      MaterialButton buttonSubmitReviewDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitReviewDialog == null) {
        break missingId;
      }

      id = R.id.editText_report_dialog;
      TextInputEditText editTextReportDialog = ViewBindings.findChildViewById(rootView, id);
      if (editTextReportDialog == null) {
        break missingId;
      }

      id = R.id.textInput_report_dialog;
      // Looked up after the edit text, so a missing edit text is reported even when this layout is
      // missing too.
      TextInputLayout textInputReportDialog = ViewBindings.findChildViewById(rootView, id);
      if (textInputReportDialog == null) {
        break missingId;
      }

      id = R.id.textView_title_review_dialog;
      MaterialTextView textViewTitleReviewDialog = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleReviewDialog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a HardShadowCardView.
      return new ReportDialogBinding((HardShadowCardView) rootView, buttonCloseReviewDialog,
          buttonSubmitReviewDialog, editTextReportDialog, textInputReportDialog,
          textViewTitleReviewDialog);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
