/*
 * Turns the quiz_topic_row_item layout into a holder of typed view references. The inflate
 * overloads build the view tree, add it to a parent when asked, and pass the root to bind. bind
 * looks up four child views by id and returns a holder whose fields never change. The root must be
 * a HardShadowCardView. If any child id is not found, lookup stops at that id and a
 * NullPointerException names it.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

public final class QuizTopicRowItemBinding implements ViewBinding {
  /**
   * Root of the inflated row; getRoot returns it, and bind casts the given view to this type.
   */
  @NonNull
  private final HardShadowCardView rootView;

  @NonNull
  public final ImageView imageViewQuizTopicRowItem;

  @NonNull
  public final LinearLayout rowQuizTopicRowItem;

  @NonNull
  public final TextView textViewSubtitleQuizTopicRowItem;

  @NonNull
  public final TextView textViewTitleQuizTopicRowItem;

  private QuizTopicRowItemBinding(@NonNull HardShadowCardView rootView,
      @NonNull ImageView imageViewQuizTopicRowItem, @NonNull LinearLayout rowQuizTopicRowItem,
      @NonNull TextView textViewSubtitleQuizTopicRowItem,
      @NonNull TextView textViewTitleQuizTopicRowItem) {
    this.rootView = rootView;
    this.imageViewQuizTopicRowItem = imageViewQuizTopicRowItem;
    this.rowQuizTopicRowItem = rowQuizTopicRowItem;
    this.textViewSubtitleQuizTopicRowItem = textViewSubtitleQuizTopicRowItem;
    this.textViewTitleQuizTopicRowItem = textViewTitleQuizTopicRowItem;
  }

  @Override
  @NonNull
  public HardShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizTopicRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the layout root's XML layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizTopicRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root rather than the parent; the
    // parent only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.quiz_topic_row_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizTopicRowItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can report the id that was not
    // found.
    int id;
    // Each lookup breaks out of this block on null, so reaching the return means all four children
    // exist.
    missingId: {
      id = R.id.imageView_quiz_topic_row_item;
      ImageView imageViewQuizTopicRowItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQuizTopicRowItem == null) {
        break missingId;
      }

      id = R.id.row_quiz_topic_row_item;
      LinearLayout rowQuizTopicRowItem = ViewBindings.findChildViewById(rootView, id);
      if (rowQuizTopicRowItem == null) {
        break missingId;
      }

      id = R.id.textView_subtitle_quiz_topic_row_item;
      TextView textViewSubtitleQuizTopicRowItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitleQuizTopicRowItem == null) {
        break missingId;
      }

      id = R.id.textView_title_quiz_topic_row_item;
      TextView textViewTitleQuizTopicRowItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleQuizTopicRowItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view's root is not a HardShadowCardView.
      return new QuizTopicRowItemBinding((HardShadowCardView) rootView, imageViewQuizTopicRowItem,
          rowQuizTopicRowItem, textViewSubtitleQuizTopicRowItem, textViewTitleQuizTopicRowItem);
    }
    // getResourceName returns the full package:type/entry name, so the message names the missing
    // id in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
