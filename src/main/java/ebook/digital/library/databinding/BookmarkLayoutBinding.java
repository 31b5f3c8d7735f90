/*
 * Wraps the inflated bookmark card layout and gives callers typed references to its network image,
 * remove icon and three text views. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up each child by id and stops at the first one it cannot find. The
 * constructor only stores what bind collected, so every returned instance has all fields non-null.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import ebook.digital.library.R;

public final class BookmarkLayoutBinding implements ViewBinding {
  /**
   * Same object as cardView, because bind passes the root view twice: once as the root and once as
   * the card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final NetworkImageView imgQuestion;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView tvAns;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvQue;

  private BookmarkLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull NetworkImageView imgQuestion, @NonNull ImageView remove, @NonNull TextView tvAns,
      @NonNull TextView tvNo, @NonNull TextView tvQue) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgQuestion = imgQuestion;
    this.remove = remove;
    this.tvAns = tvAns;
    this.tvNo = tvNo;
    this.tvQue = tvQue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view can be added by hand below; a
    // non-null parent is still used for its layout params. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bookmark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view jumps straight out of this labelled block to the error below, with id still
    // holding the id that failed. For example, if tvAns is absent, id equals R.id.tvAns when the
    // block is left.
    missingId: {
      // The root itself is the card, so this cast throws ClassCastException if the layout's root
      // is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.imgQuestion;
      NetworkImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.tvAns;
      TextView tvAns = ViewBindings.findChildViewById(rootView, id);
      if (tvAns == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvQue;
      TextView tvQue = ViewBindings.findChildViewById(rootView, id);
      if (tvQue == null) {
        break missingId;
      }

      return new BookmarkLayoutBinding((CardView) rootView, cardView, imgQuestion, remove, tvAns,
          tvNo, tvQue);
    }
    // Turns the failing id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
