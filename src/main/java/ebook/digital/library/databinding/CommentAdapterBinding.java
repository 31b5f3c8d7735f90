/*
 * Exposes the views of one comment row in the comment_adapter layout: a circular image and four
 * text views under a ConstraintLayout root. inflate inflates the row detached, attaches it if
 * asked, and hands it to bind. bind resolves the five children in a fixed order. It either returns
 * an instance with every field set or throws a NullPointerException naming the first id it could
 * not find.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ebook.digital.library.R;

public final class CommentAdapterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageViewCommentAdapter;

  @NonNull
  public final MaterialTextView textViewCommentAdapter;

  @NonNull
  public final MaterialTextView textViewDateCommentAdapter;

  /**
   * Required like every other field: a layout without textView_delete_adapter makes bind throw.
   */
  @NonNull
  public final MaterialTextView textViewDeleteAdapter;

  @NonNull
  public final MaterialTextView textViewUserNameCommentAdapter;

  private CommentAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageViewCommentAdapter,
      @NonNull MaterialTextView textViewCommentAdapter,
      @NonNull MaterialTextView textViewDateCommentAdapter,
      @NonNull MaterialTextView textViewDeleteAdapter,
      @NonNull MaterialTextView textViewUserNameCommentAdapter) {
    this.rootView = rootView;
    this.imageViewCommentAdapter = imageViewCommentAdapter;
    this.textViewCommentAdapter = textViewCommentAdapter;
    this.textViewDateCommentAdapter = textViewDateCommentAdapter;
    this.textViewDeleteAdapter = textViewDeleteAdapter;
    this.textViewUserNameCommentAdapter = textViewUserNameCommentAdapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. If attachToParent is true, addView is called on parent, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.comment_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is image, comment text, date, delete, then user name, and the exception
    // names the first missing id in that order. For example, a row missing both the date and user
    // name views reports textView_date_comment_adapter.
    missingId: {
      id = R.id.imageView_comment_adapter;
      // findChildViewById returns null rather than throwing when no descendant has the id, and the
      // null checks depend on that.
      CircleImageView imageViewCommentAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCommentAdapter == null) {
        break missingId;
      }

      id = R.id.textView_comment_adapter;
      MaterialTextView textViewCommentAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommentAdapter == null) {
        break missingId;
      }

      id = R.id.textView_date_comment_adapter;
      MaterialTextView textViewDateCommentAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateCommentAdapter == null) {
        break missingId;
      }

      id = R.id.textView_delete_adapter;
      MaterialTextView textViewDeleteAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteAdapter == null) {
        break missingId;
      }

      id = R.id.textView_userName_comment_adapter;
      MaterialTextView textViewUserNameCommentAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserNameCommentAdapter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new CommentAdapterBinding((ConstraintLayout) rootView, imageViewCommentAdapter,
          textViewCommentAdapter, textViewDateCommentAdapter, textViewDeleteAdapter,
          textViewUserNameCommentAdapter);
    }
    // Resolves id, which still holds the failing lookup, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
