/*
 * Declares the typed view fields of the book_view_item layout on top of the data binding runtime.
 * The fields are filled in by BookViewItemBindingImpl. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, with the
 * layout fixed to book_view_item. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers hold this abstract type, while the runtime
 * supplies the concrete subclass for the layout.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ornolfr.ratingview.RatingView;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

/**
 * Abstract, with a protected constructor, so instances exist only through a subclass built by the
 * runtime.
 */
public abstract class BookViewItemBinding extends ViewDataBinding {
  @NonNull
  public final HardShadowCardView cardViewBookListViewAdapter;

  @NonNull
  public final HardShadowCardView cardViewImageView;

  @NonNull
  public final HardShadowCardView cardViewViewBookListViewAdapter;

  /**
   * In BookViewItemBindingImpl this receives bindings[0], the layout root, rather than a child
   * found by id.
   */
  @NonNull
  public final ConstraintLayout conBookListViewAdapter;

  @NonNull
  public final ConstraintLayout conDownloadBookDetail;

  @NonNull
  public final ConstraintLayout conFavoriteBookDetail;

  @NonNull
  public final ConstraintLayout conReadBookDetail;

  @NonNull
  public final ConstraintLayout conReportBookDetail;

  @NonNull
  public final ConstraintLayout constraintw;

  @NonNull
  public final ImageView imageFavoriteBookDetail;

  @NonNull
  public final ImageView imageViewBookCover;

  @NonNull
  public final ImageView imageViewDownloadBookDetail;

  @NonNull
  public final ImageView imageViewReadBookDetail;

  @NonNull
  public final ImageView imageViewReportBookDetail;

  @NonNull
  public final ImageView imageViewViewBookListViewAdapter;

  @NonNull
  public final MaterialTextView materialTextView3;

  @NonNull
  public final MaterialTextView materialTextView4;

  @NonNull
  public final MaterialTextView materialTextView5;

  @NonNull
  public final MaterialTextView materialTextView6;

  @NonNull
  public final RatingView ratingBarBookListViewAdapter;

  @NonNull
  public final MaterialTextView textViewDesc;

  @NonNull
  public final MaterialTextView textViewRatingCountBookListViewAdapter;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final MaterialTextView textViewViewBookListViewAdapter;

  @NonNull
  public final View viewBookListViewAdapter;

  @NonNull
  public final View viewBottomControlBookDetail;

  @NonNull
  public final View viewDownloadBookDetail;

  @NonNull
  public final View viewFavBookDetail;

  @NonNull
  public final View viewReadBookDetail;

  @NonNull
  public final View viewReportBookDetail;

  @NonNull
  public final View viewReportEndBookDetail;

  protected BookViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HardShadowCardView cardViewBookListViewAdapter, HardShadowCardView cardViewImageView,
      HardShadowCardView cardViewViewBookListViewAdapter, ConstraintLayout conBookListViewAdapter,
      ConstraintLayout conDownloadBookDetail, ConstraintLayout conFavoriteBookDetail,
      ConstraintLayout conReadBookDetail, ConstraintLayout conReportBookDetail,
      ConstraintLayout constraintw, ImageView imageFavoriteBookDetail, ImageView imageViewBookCover,
      ImageView imageViewDownloadBookDetail, ImageView imageViewReadBookDetail,
      ImageView imageViewReportBookDetail, ImageView imageViewViewBookListViewAdapter,
      MaterialTextView materialTextView3, MaterialTextView materialTextView4,
      MaterialTextView materialTextView5, MaterialTextView materialTextView6,
      RatingView ratingBarBookListViewAdapter, MaterialTextView textViewDesc,
      MaterialTextView textViewRatingCountBookListViewAdapter, MaterialTextView textViewTitle,
      MaterialTextView textViewViewBookListViewAdapter, View viewBookListViewAdapter,
      View viewBottomControlBookDetail, View viewDownloadBookDetail, View viewFavBookDetail,
      View viewReadBookDetail, View viewReportBookDetail, View viewReportEndBookDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewBookListViewAdapter = cardViewBookListViewAdapter;
    this.cardViewImageView = cardViewImageView;
    this.cardViewViewBookListViewAdapter = cardViewViewBookListViewAdapter;
    this.conBookListViewAdapter = conBookListViewAdapter;
    this.conDownloadBookDetail = conDownloadBookDetail;
    this.conFavoriteBookDetail = conFavoriteBookDetail;
    this.conReadBookDetail = conReadBookDetail;
    this.conReportBookDetail = conReportBookDetail;
    this.constraintw = constraintw;
    this.imageFavoriteBookDetail = imageFavoriteBookDetail;
    this.imageViewBookCover = imageViewBookCover;
    this.imageViewDownloadBookDetail = imageViewDownloadBookDetail;
    this.imageViewReadBookDetail = imageViewReadBookDetail;
    this.imageViewReportBookDetail = imageViewReportBookDetail;
    this.imageViewViewBookListViewAdapter = imageViewViewBookListViewAdapter;
    this.materialTextView3 = materialTextView3;
    this.materialTextView4 = materialTextView4;
    this.materialTextView5 = materialTextView5;
    this.materialTextView6 = materialTextView6;
    this.ratingBarBookListViewAdapter = ratingBarBookListViewAdapter;
    this.textViewDesc = textViewDesc;
    this.textViewRatingCountBookListViewAdapter = textViewRatingCountBookListViewAdapter;
    this.textViewTitle = textViewTitle;
    this.textViewViewBookListViewAdapter = textViewViewBookListViewAdapter;
    this.viewBookListViewAdapter = viewBookListViewAdapter;
    this.viewBottomControlBookDetail = viewBottomControlBookDetail;
    this.viewDownloadBookDetail = viewDownloadBookDetail;
    this.viewFavBookDetail = viewFavBookDetail;
    this.viewReadBookDetail = viewReadBookDetail;
    this.viewReportBookDetail = viewReportBookDetail;
    this.viewReportEndBookDetail = viewReportEndBookDetail;
  }

  @NonNull
  public static BookViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the prospective parent, not the layout root.
    // DataBindingUtil.getDefaultComponent() returns whatever component was set globally, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.book_view_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BookViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.book_view_item and binds the result. The type argument
    // only fixes the static return type.
    return ViewDataBinding.<BookViewItemBinding>inflateInternal(inflater, R.layout.book_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static BookViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view is neither attached nor given a
    // parent's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.book_view_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BookViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookViewItemBinding>inflateInternal(inflater, R.layout.book_view_item, null, false, component);
  }

  @NonNull
  public static BookViewItemBinding bind(@NonNull View view) {
    // Uses the global default component, like the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.<BookViewItemBinding>bind(view, component)
   */
  @Deprecated
  public static BookViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the runtime pick the binding class for book_view_item. The result
    // is then cast to this abstract type.
    return (BookViewItemBinding)bind(component, view, R.layout.book_view_item);
  }
}
