/*
 * Binds the author_book_fragment layout, which holds a collapsing app bar with author details,
 * social icons, an expandable description, a progress bar and a list. inflate creates the tree and
 * passes it to bind. bind looks up seventeen descendants one at a time in a fixed order and leaves
 * the labelled block at the first one missing. Only when every lookup succeeds does it call the
 * private constructor and wrap the ConstraintLayout root. On the error path, id still holds the
 * failing view's id, which is turned into its resource name for the exception.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ebook.digital.library.R;

import me.chensir.expandabletextview.ExpandableTextView;

public final class AuthorBookFragmentBinding implements ViewBinding {
    /**
     * The outer view of the layout. Every other field is a descendant of it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Required like every field here. If a layout variant leaves out this view, bind throws
     * instead of leaving the field null.
     */
    @NonNull
    public final AppBarLayout appbarAuthorBookFragment;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarAuthorBookFragment;

    /**
     * A ConstraintLayout found by id below the root, so it is a different object from rootView
     * even though both have the same type.
     */
    @NonNull
    public final ConstraintLayout conAuthorDetailAuthorBookFragment;

    /**
     * A CoordinatorLayout nested inside the ConstraintLayout root. The app bar and list are found
     * by their own ids, not through this field.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayoutAuthorBookFragment;

    /**
     * Typed as the library's CircleImageView. If the view with this id has another class, the
     * assignment in bind fails on the type instead of returning null.
     */
    @NonNull
    public final CircleImageView imageViewAuthorBookFragment;

    /**
     * The social icons are plain ImageViews, each found by its own id. Those ids are checked in
     * the order facebook, instagram, web, youtube.
     */
    @NonNull
    public final ImageView imageViewFacebookAuthorBookFragment;

    @NonNull
    public final ImageView imageViewInstagramAuthorBookFragment;

    @NonNull
    public final ImageView imageViewWebAuthorBookFragment;

    @NonNull
    public final ImageView imageViewYoutubeAuthorBookFragment;

    /**
     * Found by the bare id materialTextView, which is why the field has no fragment suffix like
     * the others.
     */
    @NonNull
    public final MaterialTextView materialTextView;

    @NonNull
    public final ProgressBar progressbarAuthorBookFragment;

    @NonNull
    public final RecyclerView recyclerViewAuthorBookFragment;

    /**
     * An ExpandableTextView from the chensir library, not a platform TextView, so callers need
     * that library's API for its text.
     */
    @NonNull
    public final ExpandableTextView textViewDesAuthorBookFragment;

    @NonNull
    public final MaterialTextView textViewNameAuthorBookFragment;

    @NonNull
    public final MaterialTextView textViewRepresentAuthorBookFragment;

    @NonNull
    public final MaterialTextView textViewSubNameAuthorBookFragment;

    /**
     * Typed as a plain View, so any widget class with this id matches. Only its presence is
     * checked.
     */
    @NonNull
    public final View viewTitleAuthorBookFragment;

    /**
     * Private, so instances only come from bind, after all seventeen views have been found and are
     * non-null.
     */
    private AuthorBookFragmentBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppBarLayout appbarAuthorBookFragment,
                                      @NonNull CollapsingToolbarLayout collapsingToolbarAuthorBookFragment,
                                      @NonNull ConstraintLayout conAuthorDetailAuthorBookFragment,
                                      @NonNull CoordinatorLayout coordinatorLayoutAuthorBookFragment,
                                      @NonNull CircleImageView imageViewAuthorBookFragment,
                                      @NonNull ImageView imageViewFacebookAuthorBookFragment,
                                      @NonNull ImageView imageViewInstagramAuthorBookFragment,
                                      @NonNull ImageView imageViewWebAuthorBookFragment,
                                      @NonNull ImageView imageViewYoutubeAuthorBookFragment,
                                      @NonNull MaterialTextView materialTextView,
                                      @NonNull ProgressBar progressbarAuthorBookFragment,
                                      @NonNull RecyclerView recyclerViewAuthorBookFragment,
                                      @NonNull ExpandableTextView textViewDesAuthorBookFragment,
                                      @NonNull MaterialTextView textViewNameAuthorBookFragment,
                                      @NonNull MaterialTextView textViewRepresentAuthorBookFragment,
                                      @NonNull MaterialTextView textViewSubNameAuthorBookFragment,
                                      @NonNull View viewTitleAuthorBookFragment) {
        this.rootView = rootView;
        this.appbarAuthorBookFragment = appbarAuthorBookFragment;
        this.collapsingToolbarAuthorBookFragment = collapsingToolbarAuthorBookFragment;
        this.conAuthorDetailAuthorBookFragment = conAuthorDetailAuthorBookFragment;
        this.coordinatorLayoutAuthorBookFragment = coordinatorLayoutAuthorBookFragment;
        this.imageViewAuthorBookFragment = imageViewAuthorBookFragment;
        this.imageViewFacebookAuthorBookFragment = imageViewFacebookAuthorBookFragment;
        this.imageViewInstagramAuthorBookFragment = imageViewInstagramAuthorBookFragment;
        this.imageViewWebAuthorBookFragment = imageViewWebAuthorBookFragment;
        this.imageViewYoutubeAuthorBookFragment = imageViewYoutubeAuthorBookFragment;
        this.materialTextView = materialTextView;
        this.progressbarAuthorBookFragment = progressbarAuthorBookFragment;
        this.recyclerViewAuthorBookFragment = recyclerViewAuthorBookFragment;
        this.textViewDesAuthorBookFragment = textViewDesAuthorBookFragment;
        this.textViewNameAuthorBookFragment = textViewNameAuthorBookFragment;
        this.textViewRepresentAuthorBookFragment = textViewRepresentAuthorBookFragment;
        this.textViewSubNameAuthorBookFragment = textViewSubNameAuthorBookFragment;
        this.viewTitleAuthorBookFragment = viewTitleAuthorBookFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthorBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthorBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the inflater the layout params for the root, and attachToRoot stays
        // false so a fragment can return the root itself. A true attachToParent with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.author_book_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding always runs on the freshly inflated root, so every inflate call gets the same
        // checks as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static AuthorBookFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The order of these checks decides which id is reported. With the app bar and the
            // progress bar both missing, the message names appbar_authorBook_fragment, because the
            // break happens at the first null.
            id = R.id.appbar_authorBook_fragment;
            AppBarLayout appbarAuthorBookFragment = ViewBindings.findChildViewById(rootView, id);
            if (appbarAuthorBookFragment == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar_authorBook_fragment;
            // Lookups search below the root, so nesting inside the app bar or the coordinator
            // layout does not stop a view from being found.
            CollapsingToolbarLayout collapsingToolbarAuthorBookFragment = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarAuthorBookFragment == null) {
                break missingId;
            }

            id = R.id.con_authorDetail_authorBook_fragment;
            ConstraintLayout conAuthorDetailAuthorBookFragment = ViewBindings.findChildViewById(rootView, id);
            if (conAuthorDetailAuthorBookFragment == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout_authorBook_fragment;
            // Each step writes id before it searches, so at a break id holds the exact id that
            // failed, not the previous one.
            CoordinatorLayout coordinatorLayoutAuthorBookFragment = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayoutAuthorBookFragment == null) {
                break missingId;
            }

            id = R.id.imageView_authorBook_fragment;
            CircleImageView imageViewAuthorBookFragment = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAuthorBookFragment == null) {
                break missingId;
            }

            id = R.id.imageView_facebook_authorBook_fragment;
            ImageView imageViewFacebookAuthorBookFragment = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFacebookAuthorBookFragment == null) {
                break missingId;
            }

            id = R.id.imageView_instagram_authorBook_fragment;
            ImageView imageViewInstagramAuthorBookFragment = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInstagramAuthorBookFragment == null) {
                break missingId;
            }

            id = R.id.imageView_web_authorBook_fragment;
            ImageView imageViewWebAuthorBookFragment = ViewBindings.findChildViewById(rootView, id);
            if (imageViewWebAuthorBookFragment == null) {
                break missingId;
            }

            id = R.id.imageView_youtube_authorBook_fragment;
            ImageView imageViewYoutubeAuthorBookFragment = ViewBindings.findChildViewById(rootView, id);
            if (imageViewYoutubeAuthorBookFragment == null) {
                break missingId;
            }

            // The tenth of the seventeen checks. A failure here means the nine views before it
            // were found but are discarded along with the rest.
            id = R.id.materialTextView;
            MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView == null) {
                break missingId;
            }

            id = R.id.progressbar_authorBook_fragment;
            ProgressBar progressbarAuthorBookFragment = ViewBindings.findChildViewById(rootView, id);
            if (progressbarAuthorBookFragment == null) {
                break missingId;
            }

            id = R.id.recyclerView_authorBook_fragment;
            RecyclerView recyclerViewAuthorBookFragment = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAuthorBookFragment == null) {
                break missingId;
            }

            id = R.id.textViewDes_authorBook_fragment;
            // The variable type fixes the expected class. A plain TextView carrying this id would
            // not match as an ExpandableTextView.
            ExpandableTextView textViewDesAuthorBookFragment = ViewBindings.findChildViewById(rootView, id);
            if (textViewDesAuthorBookFragment == null) {
                break missingId;
            }

            id = R.id.textView_name_authorBook_fragment;
            MaterialTextView textViewNameAuthorBookFragment = ViewBindings.findChildViewById(rootView, id);
            if (textViewNameAuthorBookFragment == null) {
                break missingId;
            }

            id = R.id.textView_represent_authorBook_fragment;
            MaterialTextView textViewRepresentAuthorBookFragment = ViewBindings.findChildViewById(rootView, id);
            if (textViewRepresentAuthorBookFragment == null) {
                break missingId;
            }

            id = R.id.textView_subName_authorBook_fragment;
            MaterialTextView textViewSubNameAuthorBookFragment = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubNameAuthorBookFragment == null) {
                break missingId;
            }

            id = R.id.viewTitle_authorBook_fragment;
            // The last check. Reaching the constructor below proves that all seventeen views are
            // non-null.
            View viewTitleAuthorBookFragment = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleAuthorBookFragment == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order. Swapping two views of the
            // same type, such as the MaterialTextViews, would still compile but would bind the
            // wrong fields.
            return new AuthorBookFragmentBinding((ConstraintLayout) rootView, appbarAuthorBookFragment,
                    collapsingToolbarAuthorBookFragment, conAuthorDetailAuthorBookFragment,
                    coordinatorLayoutAuthorBookFragment, imageViewAuthorBookFragment,
                    imageViewFacebookAuthorBookFragment, imageViewInstagramAuthorBookFragment,
                    imageViewWebAuthorBookFragment, imageViewYoutubeAuthorBookFragment,
                    materialTextView, progressbarAuthorBookFragment, recyclerViewAuthorBookFragment,
                    textViewDesAuthorBookFragment, textViewNameAuthorBookFragment,
                    textViewRepresentAuthorBookFragment, textViewSubNameAuthorBookFragment,
                    viewTitleAuthorBookFragment);
        }
        // Reached only by a break. getResourceName returns the full package:id/entry name for the
        // failing id, so the message identifies the view without a numeric lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
