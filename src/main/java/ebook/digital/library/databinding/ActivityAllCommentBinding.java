/*
 * Gives typed access to ten required child views of the activity_all_comment layout, whose root is
 * a ConstraintLayout. The two inflate methods differ only in whether a parent is given, and both
 * end in bind. bind looks the children up one by one and builds an instance only when all ten are
 * found, so no field of a returned binding is null. Several fields use app or library view
 * classes, and a lookup fails if the view under an id is of another class.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public final class ActivityAllCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capital first letter follows the id EditText_comment_allComment; renaming that id renames
   * this field and breaks code that reads it.
   */
  @NonNull
  public final TextInputEditText EditTextCommentAllComment;

  @NonNull
  public final HardShadowCardView cardViewAllComment;

  @NonNull
  public final CircleImageView imageViewAllComment;

  @NonNull
  public final ImageView imageViewSendAllComment;

  @NonNull
  public final LinearLayout linearLayoutAdViewAllComment;

  /**
   * Declared ConstraintLayout despite its name; bind takes whatever view carries
   * linearLayout_all_comment as a ConstraintLayout, so a LinearLayout there fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayoutAllComment;

  @NonNull
  public final ProgressBar progressBarAllComment;

  @NonNull
  public final RecyclerView recyclerViewAllComment;

  @NonNull
  public final MaterialToolbar toolbarAllComment;

  /**
   * A plain View, so any widget class under view_all_comment satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View viewAllComment;

  private ActivityAllCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText EditTextCommentAllComment,
      @NonNull HardShadowCardView cardViewAllComment, @NonNull CircleImageView imageViewAllComment,
      @NonNull ImageView imageViewSendAllComment,
      @NonNull LinearLayout linearLayoutAdViewAllComment,
      @NonNull ConstraintLayout linearLayoutAllComment, @NonNull ProgressBar progressBarAllComment,
      @NonNull RecyclerView recyclerViewAllComment, @NonNull MaterialToolbar toolbarAllComment,
      @NonNull View viewAllComment) {
    this.rootView = rootView;
    this.EditTextCommentAllComment = EditTextCommentAllComment;
    this.cardViewAllComment = cardViewAllComment;
    this.imageViewAllComment = imageViewAllComment;
    this.imageViewSendAllComment = imageViewSendAllComment;
    this.linearLayoutAdViewAllComment = linearLayoutAdViewAllComment;
    this.linearLayoutAllComment = linearLayoutAllComment;
    this.progressBarAllComment = progressBarAllComment;
    this.recyclerViewAllComment = recyclerViewAllComment;
    this.toolbarAllComment = toolbarAllComment;
    this.viewAllComment = viewAllComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so bind receives this layout's root and not the parent.
    // addView below does the attaching, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_all_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup writes id first, so the labeled block's break leaves the failed id in place
      // for the message after the block.
      id = R.id.EditText_comment_allComment;
      TextInputEditText EditTextCommentAllComment = ViewBindings.findChildViewById(rootView, id);
      if (EditTextCommentAllComment == null) {
        break missingId;
      }

      id = R.id.cardView_all_comment;
      // The result type is inferred from the variable, so a view of another class under
      // cardView_all_comment raises ClassCastException here rather than giving a null result.
      HardShadowCardView cardViewAllComment = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAllComment == null) {
        break missingId;
      }

      id = R.id.imageView_allComment;
      CircleImageView imageViewAllComment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAllComment == null) {
        break missingId;
      }

      id = R.id.imageView_send_allComment;
      ImageView imageViewSendAllComment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSendAllComment == null) {
        break missingId;
      }

      id = R.id.linearLayout_adView_all_comment;
      LinearLayout linearLayoutAdViewAllComment = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAdViewAllComment == null) {
        break missingId;
      }

      id = R.id.linearLayout_all_comment;
      ConstraintLayout linearLayoutAllComment = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAllComment == null) {
        break missingId;
      }

      id = R.id.progressBar_allComment;
      ProgressBar progressBarAllComment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAllComment == null) {
        break missingId;
      }

      id = R.id.recyclerView_all_comment;
      RecyclerView recyclerViewAllComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAllComment == null) {
        break missingId;
      }

      id = R.id.toolbar_all_comment;
      MaterialToolbar toolbarAllComment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAllComment == null) {
        break missingId;
      }

      id = R.id.view_all_comment;
      View viewAllComment = ViewBindings.findChildViewById(rootView, id);
      if (viewAllComment == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null views; the root cast needs the layout's
      // root to be a ConstraintLayout.
      return new ActivityAllCommentBinding((ConstraintLayout) rootView, EditTextCommentAllComment,
          cardViewAllComment, imageViewAllComment, imageViewSendAllComment,
          linearLayoutAdViewAllComment, linearLayoutAllComment, progressBarAllComment,
          recyclerViewAllComment, toolbarAllComment, viewAllComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time, so callers never get a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
