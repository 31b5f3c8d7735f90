/*
 * Gives typed, ready-made references to the views of the activity_book_detail layout, so callers
 * never call findViewById themselves. A caller either inflates the layout through one of the two
 * inflate overloads or hands an already inflated root to bind. Both inflate paths end in bind.
 * bind looks up each required child by id, stops at the first one it cannot find, and otherwise
 * hands every view to the private constructor. The resulting object exposes each view as a final
 * public field and the layout root through getRoot, so its references stay tied to the views found
 * at bind time.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ornolfr.ratingview.RatingView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot.
 * Instances come only from bind, because the constructor is private. That means an instance only
 * exists once every required view has been found.
 */
public final class ActivityBookDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout
   * before storing it, so a layout whose root is another type fails with ClassCastException before
   * any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on is final and assigned once, from the view that bind found for
   * the matching R.id. A missing view makes bind throw instead of storing null, so none of these
   * fields is ever null on a built binding.
   */
  @NonNull
  public final HardShadowCardView cardViewImageBookDetail;

  @NonNull
  public final HardShadowCardView cardViewViewBookDetail;

  @NonNull
  public final ConstraintLayout conCommentBookDetail;

  @NonNull
  public final ConstraintLayout conCommentListBookDetail;

  @NonNull
  public final ConstraintLayout conDownloadBookDetail;

  @NonNull
  public final ConstraintLayout conFavoriteBookDetail;

  @NonNull
  public final ConstraintLayout conMainBookDetail;

  @NonNull
  public final ConstraintLayout conReadBookDetail;

  @NonNull
  public final ConstraintLayout conRelatedBookDetail;

  @NonNull
  public final ConstraintLayout conReportBookDetail;

  @NonNull
  public final TextInputEditText editTextCommentBookDetail;

  @NonNull
  public final ImageView imageFavoriteBookDetail;

  @NonNull
  public final ImageView imageViewBookBookDetail;

  @NonNull
  public final ImageView imageViewBookDetail;

  @NonNull
  public final ImageView imageViewCommentBookDetail;

  /**
   * Typed as CircleImageView rather than ImageView. The layout must declare this exact class at
   * imageView_commentPro_bookDetail, or the typed lookup in bind fails with a ClassCastException
   * instead of a missing-view error.
   */
  @NonNull
  public final CircleImageView imageViewCommentProBookDetail;

  @NonNull
  public final ImageView imageViewDownloadBookDetail;

  @NonNull
  public final ImageView imageViewRatingBookDetail;

  @NonNull
  public final ImageView imageViewReadBookDetail;

  @NonNull
  public final ImageView imageViewReportBookDetail;

  @NonNull
  public final ImageView imageViewViewBookDetail;

  @NonNull
  public final LinearLayout linearLayoutBookDetail;

  /**
   * The four materialTextView fields are bound from ids with no suffix. They follow the same rules
   * as the others: required, final and non-null.
   */
  @NonNull
  public final MaterialTextView materialTextView3;

  @NonNull
  public final MaterialTextView materialTextView4;

  @NonNull
  public final MaterialTextView materialTextView5;

  @NonNull
  public final MaterialTextView materialTextView6;

  @NonNull
  public final ProgressBar progressBarBookDetail;

  /**
   * Holds the library RatingView found at ratingBar_bookDetail. Like the other library and project
   * view types here, its class in the layout must match the declared field type for bind to
   * succeed.
   */
  @NonNull
  public final RatingView ratingBarBookDetail;

  @NonNull
  public final RecyclerView recyclerViewCommentBookDetail;

  @NonNull
  public final RecyclerView recyclerViewRelatedBookDetail;

  @NonNull
  public final ScrollView scrollViewBookDetail;

  @NonNull
  public final MaterialTextView textDesTitleBookDetail;

  @NonNull
  public final MaterialTextView textViewAuthorNameBookDetail;

  @NonNull
  public final MaterialTextView textViewBookNameBookDetail;

  @NonNull
  public final MaterialTextView textViewCommentBookDetail;

  @NonNull
  public final MaterialTextView textViewCommentTitleBookDetail;

  @NonNull
  public final MaterialTextView textViewRatingCountBookDetail;

  @NonNull
  public final MaterialTextView textViewRelatedSubTitleBookDetail;

  @NonNull
  public final MaterialTextView textViewRelatedTitleBookDetail;

  @NonNull
  public final MaterialTextView textViewRelatedViewAllBookDetail;

  @NonNull
  public final MaterialTextView textViewViewBookDetail;

  @NonNull
  public final MaterialToolbar toolbarBookDetail;

  /**
   * The fields typed as plain View accept any view class at their ids, so changing the tag for one
   * of these ids in the layout never breaks bind.
   */
  @NonNull
  public final View viewBottomControlBookDetail;

  @NonNull
  public final View viewCommentBookDetail;

  @NonNull
  public final View viewDesBookDetail;

  @NonNull
  public final View viewDownloadBookDetail;

  @NonNull
  public final View viewFavBookDetail;

  @NonNull
  public final View viewMainRelatedBookDetail;

  @NonNull
  public final View viewReadBookDetail;

  @NonNull
  public final View viewRelatedBookDetail;

  @NonNull
  public final View viewReportBookDetail;

  @NonNull
  public final View viewReportEndBookDetail;

  @NonNull
  public final View viewTopControlBookDetail;

  /**
   * Holds the WebView from the layout. The binding only stores the reference and sets no WebView
   * settings itself.
   */
  @NonNull
  public final WebView webViewBookDetail;

  /**
   * Private, so bind is the only caller, and every argument has already passed a null check there.
   * The parameters are positional, and many share the type View, ImageView or MaterialTextView.
   * Reordering them here or in the call in bind compiles silently but stores views in the wrong
   * fields.
   */
  private ActivityBookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HardShadowCardView cardViewImageBookDetail,
      @NonNull HardShadowCardView cardViewViewBookDetail,
      @NonNull ConstraintLayout conCommentBookDetail,
      @NonNull ConstraintLayout conCommentListBookDetail,
      @NonNull ConstraintLayout conDownloadBookDetail,
      @NonNull ConstraintLayout conFavoriteBookDetail, @NonNull ConstraintLayout conMainBookDetail,
      @NonNull ConstraintLayout conReadBookDetail, @NonNull ConstraintLayout conRelatedBookDetail,
      @NonNull ConstraintLayout conReportBookDetail,
      @NonNull TextInputEditText editTextCommentBookDetail,
      @NonNull ImageView imageFavoriteBookDetail, @NonNull ImageView imageViewBookBookDetail,
      @NonNull ImageView imageViewBookDetail, @NonNull ImageView imageViewCommentBookDetail,
      @NonNull CircleImageView imageViewCommentProBookDetail,
      @NonNull ImageView imageViewDownloadBookDetail,
      @NonNull ImageView imageViewRatingBookDetail, @NonNull ImageView imageViewReadBookDetail,
      @NonNull ImageView imageViewReportBookDetail, @NonNull ImageView imageViewViewBookDetail,
      @NonNull LinearLayout linearLayoutBookDetail, @NonNull MaterialTextView materialTextView3,
      @NonNull MaterialTextView materialTextView4, @NonNull MaterialTextView materialTextView5,
      @NonNull MaterialTextView materialTextView6, @NonNull ProgressBar progressBarBookDetail,
      @NonNull RatingView ratingBarBookDetail,
      @NonNull RecyclerView recyclerViewCommentBookDetail,
      @NonNull RecyclerView recyclerViewRelatedBookDetail,
      @NonNull ScrollView scrollViewBookDetail, @NonNull MaterialTextView textDesTitleBookDetail,
      @NonNull MaterialTextView textViewAuthorNameBookDetail,
      @NonNull MaterialTextView textViewBookNameBookDetail,
      @NonNull MaterialTextView textViewCommentBookDetail,
      @NonNull MaterialTextView textViewCommentTitleBookDetail,
      @NonNull MaterialTextView textViewRatingCountBookDetail,
      @NonNull MaterialTextView textViewRelatedSubTitleBookDetail,
      @NonNull MaterialTextView textViewRelatedTitleBookDetail,
      @NonNull MaterialTextView textViewRelatedViewAllBookDetail,
      @NonNull MaterialTextView textViewViewBookDetail,
      @NonNull MaterialToolbar toolbarBookDetail, @NonNull View viewBottomControlBookDetail,
      @NonNull View viewCommentBookDetail, @NonNull View viewDesBookDetail,
      @NonNull View viewDownloadBookDetail, @NonNull View viewFavBookDetail,
      @NonNull View viewMainRelatedBookDetail, @NonNull View viewReadBookDetail,
      @NonNull View viewRelatedBookDetail, @NonNull View viewReportBookDetail,
      @NonNull View viewReportEndBookDetail, @NonNull View viewTopControlBookDetail,
      @NonNull WebView webViewBookDetail) {
    // Assignments follow parameter order one to one with no checks or copies. Each field refers to
    // the same view object that lives in the inflated hierarchy.
    this.rootView = rootView;
    this.cardViewImageBookDetail = cardViewImageBookDetail;
    this.cardViewViewBookDetail = cardViewViewBookDetail;
    this.conCommentBookDetail = conCommentBookDetail;
    this.conCommentListBookDetail = conCommentListBookDetail;
    this.conDownloadBookDetail = conDownloadBookDetail;
    this.conFavoriteBookDetail = conFavoriteBookDetail;
    this.conMainBookDetail = conMainBookDetail;
    this.conReadBookDetail = conReadBookDetail;
    this.conRelatedBookDetail = conRelatedBookDetail;
    this.conReportBookDetail = conReportBookDetail;
    this.editTextCommentBookDetail = editTextCommentBookDetail;
    this.imageFavoriteBookDetail = imageFavoriteBookDetail;
    this.imageViewBookBookDetail = imageViewBookBookDetail;
    this.imageViewBookDetail = imageViewBookDetail;
    this.imageViewCommentBookDetail = imageViewCommentBookDetail;
    this.imageViewCommentProBookDetail = imageViewCommentProBookDetail;
    this.imageViewDownloadBookDetail = imageViewDownloadBookDetail;
    this.imageViewRatingBookDetail = imageViewRatingBookDetail;
    this.imageViewReadBookDetail = imageViewReadBookDetail;
    this.imageViewReportBookDetail = imageViewReportBookDetail;
    this.imageViewViewBookDetail = imageViewViewBookDetail;
    this.linearLayoutBookDetail = linearLayoutBookDetail;
    this.materialTextView3 = materialTextView3;
    this.materialTextView4 = materialTextView4;
    this.materialTextView5 = materialTextView5;
    this.materialTextView6 = materialTextView6;
    this.progressBarBookDetail = progressBarBookDetail;
    this.ratingBarBookDetail = ratingBarBookDetail;
    this.recyclerViewCommentBookDetail = recyclerViewCommentBookDetail;
    this.recyclerViewRelatedBookDetail = recyclerViewRelatedBookDetail;
    this.scrollViewBookDetail = scrollViewBookDetail;
    this.textDesTitleBookDetail = textDesTitleBookDetail;
    this.textViewAuthorNameBookDetail = textViewAuthorNameBookDetail;
    this.textViewBookNameBookDetail = textViewBookNameBookDetail;
    this.textViewCommentBookDetail = textViewCommentBookDetail;
    this.textViewCommentTitleBookDetail = textViewCommentTitleBookDetail;
    this.textViewRatingCountBookDetail = textViewRatingCountBookDetail;
    this.textViewRelatedSubTitleBookDetail = textViewRelatedSubTitleBookDetail;
    this.textViewRelatedTitleBookDetail = textViewRelatedTitleBookDetail;
    this.textViewRelatedViewAllBookDetail = textViewRelatedViewAllBookDetail;
    this.textViewViewBookDetail = textViewViewBookDetail;
    this.toolbarBookDetail = toolbarBookDetail;
    this.viewBottomControlBookDetail = viewBottomControlBookDetail;
    this.viewCommentBookDetail = viewCommentBookDetail;
    this.viewDesBookDetail = viewDesBookDetail;
    this.viewDownloadBookDetail = viewDownloadBookDetail;
    this.viewFavBookDetail = viewFavBookDetail;
    this.viewMainRelatedBookDetail = viewMainRelatedBookDetail;
    this.viewReadBookDetail = viewReadBookDetail;
    this.viewRelatedBookDetail = viewRelatedBookDetail;
    this.viewReportBookDetail = viewReportBookDetail;
    this.viewReportEndBookDetail = viewReportEndBookDetail;
    this.viewTopControlBookDetail = viewTopControlBookDetail;
    this.webViewBookDetail = webViewBookDetail;
  }

  /**
   * Part of the ViewBinding contract, narrowed to return ConstraintLayout so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, the one handed to bind. If the binding came from
    // inflate with attachToParent true, this root is already a child of that parent.
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. It suits cases where the caller places
   * the root itself, for example by passing getRoot to an activity's setContentView.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflater has no parent from which to build LayoutParams
    // for the root. The layout_ attributes on the root element are therefore not applied until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether this method adds the root to parent itself. When it is true,
   * parent must be non-null, because the method calls parent.addView directly.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is wanted. With a non-null parent
    // the inflater still uses it to build the root's LayoutParams but returns the inflated root
    // itself, not the parent. That keeps root a ConstraintLayout for the cast in bind.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    // Attaching happens here instead of in the inflater, so the root joins parent before bind
    // runs. A missing child therefore throws after the root is already added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the fresh root to bind, so views created by inflate get the same required-view checks
    // as a root supplied from outside.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all the listed ids. It either
   * returns a fully populated binding or throws, and never returns null.
   */
  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path with one break. Java keeps labels separate from variable names, so the label can
    // share its name with the String declared after the block.
    missingId: {
      // id is assigned before each lookup and left unchanged when the lookup fails. After a break
      // it therefore still holds the id of the view that was missing, which the error path
      // reports.
      id = R.id.cardView_image_bookDetail;
      // ViewBindings.findChildViewById is generic in its return type, so assigning the result to a
      // typed local performs the cast. A view of an unrelated class at this id would throw
      // ClassCastException here rather than taking the missing-id path.
      HardShadowCardView cardViewImageBookDetail = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the order of the fields. When several views are missing, only the first one
      // in this order is reported, so fixing one missing id can expose the next.
      if (cardViewImageBookDetail == null) {
        break missingId;
      }

      id = R.id.cardView_view_bookDetail;
      HardShadowCardView cardViewViewBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardViewViewBookDetail == null) {
        break missingId;
      }

      id = R.id.con_comment_bookDetail;
      ConstraintLayout conCommentBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (conCommentBookDetail == null) {
        break missingId;
      }

      id = R.id.con_commentList_bookDetail;
      ConstraintLayout conCommentListBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (conCommentListBookDetail == null) {
        break missingId;
      }

      id = R.id.con_download_bookDetail;
      ConstraintLayout conDownloadBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (conDownloadBookDetail == null) {
        break missingId;
      }

      id = R.id.con_favorite_bookDetail;
      ConstraintLayout conFavoriteBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (conFavoriteBookDetail == null) {
        break missingId;
      }

      id = R.id.con_main_bookDetail;
      ConstraintLayout conMainBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (conMainBookDetail == null) {
        break missingId;
      }

      id = R.id.con_read_bookDetail;
      ConstraintLayout conReadBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (conReadBookDetail == null) {
        break missingId;
      }

      id = R.id.con_related_bookDetail;
      ConstraintLayout conRelatedBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (conRelatedBookDetail == null) {
        break missingId;
      }

      id = R.id.con_report_bookDetail;
      ConstraintLayout conReportBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (conReportBookDetail == null) {
        break missingId;
      }

      id = R.id.editText_comment_bookDetail;
      TextInputEditText editTextCommentBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (editTextCommentBookDetail == null) {
        break missingId;
      }

      id = R.id.image_favorite_bookDetail;
      ImageView imageFavoriteBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageFavoriteBookDetail == null) {
        break missingId;
      }

      id = R.id.imageView_book_bookDetail;
      ImageView imageViewBookBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBookBookDetail == null) {
        break missingId;
      }

      id = R.id.imageView_bookDetail;
      ImageView imageViewBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBookDetail == null) {
        break missingId;
      }

      id = R.id.imageView_comment_bookDetail;
      ImageView imageViewCommentBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCommentBookDetail == null) {
        break missingId;
      }

      // The only lookup that requires CircleImageView. The layout element at this id must be that
      // class or a subclass of it.
      id = R.id.imageView_commentPro_bookDetail;
      CircleImageView imageViewCommentProBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCommentProBookDetail == null) {
        break missingId;
      }

      id = R.id.imageView_download_bookDetail;
      ImageView imageViewDownloadBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownloadBookDetail == null) {
        break missingId;
      }

      id = R.id.imageView_rating_bookDetail;
      ImageView imageViewRatingBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRatingBookDetail == null) {
        break missingId;
      }

      id = R.id.imageView_read_bookDetail;
      ImageView imageViewReadBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReadBookDetail == null) {
        break missingId;
      }

      id = R.id.imageView_report_bookDetail;
      ImageView imageViewReportBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReportBookDetail == null) {
        break missingId;
      }

      id = R.id.imageView_view_bookDetail;
      ImageView imageViewViewBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewViewBookDetail == null) {
        break missingId;
      }

      id = R.id.linearLayout_bookDetail;
      LinearLayout linearLayoutBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBookDetail == null) {
        break missingId;
      }

      // The four materialTextView lookups work like the rest: each sets id, looks up the child,
      // and breaks out on null.
      id = R.id.materialTextView3;
      MaterialTextView materialTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView3 == null) {
        break missingId;
      }

      id = R.id.materialTextView4;
      MaterialTextView materialTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView4 == null) {
        break missingId;
      }

      id = R.id.materialTextView5;
      MaterialTextView materialTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView5 == null) {
        break missingId;
      }

      id = R.id.materialTextView6;
      MaterialTextView materialTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView6 == null) {
        break missingId;
      }

      id = R.id.progressBar_bookDetail;
      ProgressBar progressBarBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBookDetail == null) {
        break missingId;
      }

      id = R.id.ratingBar_bookDetail;
      RatingView ratingBarBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarBookDetail == null) {
        break missingId;
      }

      id = R.id.recyclerView_comment_bookDetail;
      RecyclerView recyclerViewCommentBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCommentBookDetail == null) {
        break missingId;
      }

      id = R.id.recyclerView_related_bookDetail;
      RecyclerView recyclerViewRelatedBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRelatedBookDetail == null) {
        break missingId;
      }

      // The ScrollView is looked up beneath rootView like every other view. The binding keeps a
      // direct reference to it, next to references to the views it may contain, such as
      // linearLayoutBookDetail.
      id = R.id.scrollView_bookDetail;
      ScrollView scrollViewBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewBookDetail == null) {
        break missingId;
      }

      id = R.id.text_desTitle_bookDetail;
      MaterialTextView textDesTitleBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDesTitleBookDetail == null) {
        break missingId;
      }

      id = R.id.textView_authorName_bookDetail;
      MaterialTextView textViewAuthorNameBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewAuthorNameBookDetail == null) {
        break missingId;
      }

      id = R.id.textView_bookName_bookDetail;
      MaterialTextView textViewBookNameBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookNameBookDetail == null) {
        break missingId;
      }

      id = R.id.textView_comment_bookDetail;
      MaterialTextView textViewCommentBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommentBookDetail == null) {
        break missingId;
      }

      id = R.id.textView_commentTitle_bookDetail;
      MaterialTextView textViewCommentTitleBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommentTitleBookDetail == null) {
        break missingId;
      }

      id = R.id.textView_ratingCount_bookDetail;
      MaterialTextView textViewRatingCountBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatingCountBookDetail == null) {
        break missingId;
      }

      id = R.id.textView_related_subTitle_bookDetail;
      MaterialTextView textViewRelatedSubTitleBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelatedSubTitleBookDetail == null) {
        break missingId;
      }

      id = R.id.textView_related_title_bookDetail;
      MaterialTextView textViewRelatedTitleBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelatedTitleBookDetail == null) {
        break missingId;
      }

      id = R.id.textView_relatedViewAll_bookDetail;
      MaterialTextView textViewRelatedViewAllBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelatedViewAllBookDetail == null) {
        break missingId;
      }

      id = R.id.textView_view_bookDetail;
      MaterialTextView textViewViewBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewBookDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_bookDetail;
      MaterialToolbar toolbarBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBookDetail == null) {
        break missingId;
      }

      // From here on most lookups assign to plain View locals. For these, the generic cast can
      // only fail if nothing is found, never because of the view's class.
      id = R.id.view_bottomControl_bookDetail;
      View viewBottomControlBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomControlBookDetail == null) {
        break missingId;
      }

      id = R.id.view_comment_bookDetail;
      View viewCommentBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentBookDetail == null) {
        break missingId;
      }

      id = R.id.view_des_bookDetail;
      View viewDesBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDesBookDetail == null) {
        break missingId;
      }

      id = R.id.view_download_bookDetail;
      View viewDownloadBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadBookDetail == null) {
        break missingId;
      }

      id = R.id.view_fav_bookDetail;
      View viewFavBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewFavBookDetail == null) {
        break missingId;
      }

      id = R.id.view_main_related_bookDetail;
      View viewMainRelatedBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewMainRelatedBookDetail == null) {
        break missingId;
      }

      id = R.id.view_read_bookDetail;
      View viewReadBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewReadBookDetail == null) {
        break missingId;
      }

      id = R.id.view_related_bookDetail;
      View viewRelatedBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewRelatedBookDetail == null) {
        break missingId;
      }

      id = R.id.view_report_bookDetail;
      View viewReportBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewReportBookDetail == null) {
        break missingId;
      }

      id = R.id.view_reportEnd_bookDetail;
      View viewReportEndBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewReportEndBookDetail == null) {
        break missingId;
      }

      id = R.id.view_topControl_bookDetail;
      View viewTopControlBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewTopControlBookDetail == null) {
        break missingId;
      }

      // Last lookup in the chain. Getting past this check means every required id was found and id
      // is no longer needed.
      id = R.id.webView_bookDetail;
      WebView webViewBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (webViewBookDetail == null) {
        break missingId;
      }

      // Reached only when no break fired, so all locals are non-null. The cast to ConstraintLayout
      // throws ClassCastException if the root is another kind of view. The arguments must stay in
      // exactly the constructor's parameter order.
      return new ActivityBookDetailBinding((ConstraintLayout) rootView, cardViewImageBookDetail,
          cardViewViewBookDetail, conCommentBookDetail, conCommentListBookDetail,
          conDownloadBookDetail, conFavoriteBookDetail, conMainBookDetail, conReadBookDetail,
          conRelatedBookDetail, conReportBookDetail, editTextCommentBookDetail,
          imageFavoriteBookDetail, imageViewBookBookDetail, imageViewBookDetail,
          imageViewCommentBookDetail, imageViewCommentProBookDetail, imageViewDownloadBookDetail,
          imageViewRatingBookDetail, imageViewReadBookDetail, imageViewReportBookDetail,
          imageViewViewBookDetail, linearLayoutBookDetail, materialTextView3, materialTextView4,
          materialTextView5, materialTextView6, progressBarBookDetail, ratingBarBookDetail,
          recyclerViewCommentBookDetail, recyclerViewRelatedBookDetail, scrollViewBookDetail,
          textDesTitleBookDetail, textViewAuthorNameBookDetail, textViewBookNameBookDetail,
          textViewCommentBookDetail, textViewCommentTitleBookDetail, textViewRatingCountBookDetail,
          textViewRelatedSubTitleBookDetail, textViewRelatedTitleBookDetail,
          textViewRelatedViewAllBookDetail, textViewViewBookDetail, toolbarBookDetail,
          viewBottomControlBookDetail, viewCommentBookDetail, viewDesBookDetail,
          viewDownloadBookDetail, viewFavBookDetail, viewMainRelatedBookDetail, viewReadBookDetail,
          viewRelatedBookDetail, viewReportBookDetail, viewReportEndBookDetail,
          viewTopControlBookDetail, webViewBookDetail);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into a
    // readable name of the form package:id/entry. For example, a layout without
    // textView_view_bookDetail would give a name ending in id/textView_view_bookDetail.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, which keeps the @NonNull promise of
    // bind and of both inflate overloads. For the example above, the message would be "Missing
    // required view with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
