/*
 * Gives a job row's apply button and three text views as fields of one holder built from
 * R.layout.item_job. inflate produces the view tree, and bind checks each child id in turn. bind
 * then either constructs the holder or throws, naming the first id it could not find. The holder
 * keeps references only; setting text or click listeners is left to its callers.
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

public final class ItemJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonJobApply;

  @NonNull
  public final TextView textViewJobMeta;

  @NonNull
  public final TextView textViewJobOrg;

  @NonNull
  public final TextView textViewJobTitle;

  private ItemJobBinding(@NonNull LinearLayout rootView, @NonNull Button buttonJobApply,
      @NonNull TextView textViewJobMeta, @NonNull TextView textViewJobOrg,
      @NonNull TextView textViewJobTitle) {
    this.rootView = rootView;
    this.buttonJobApply = buttonJobApply;
    this.textViewJobMeta = textViewJobMeta;
    this.textViewJobOrg = textViewJobOrg;
    this.textViewJobTitle = textViewJobTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true it is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The lookups run button, meta, org, title. For example, with the button present but
      // textView_jobMeta absent, the block exits at the second check and the message names
      // textView_jobMeta.
      id = R.id.button_jobApply;
      Button buttonJobApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonJobApply == null) {
        break missingId;
      }

      id = R.id.textView_jobMeta;
      TextView textViewJobMeta = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobMeta == null) {
        break missingId;
      }

      id = R.id.textView_jobOrg;
      TextView textViewJobOrg = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobOrg == null) {
        break missingId;
      }

      id = R.id.textView_jobTitle;
      TextView textViewJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type makes bind throw
      // ClassCastException instead.
      return new ItemJobBinding((LinearLayout) rootView, buttonJobApply, textViewJobMeta,
          textViewJobOrg, textViewJobTitle);
    }
    // Reached only through a break, so id holds the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
