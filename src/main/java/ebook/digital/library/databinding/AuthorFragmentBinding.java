/*
 * Binds the author_fragment layout, which holds a progress bar and a list under a ConstraintLayout
 * root. The inflate overloads build the tree and call bind. bind checks the progress bar first and
 * the list second. It wraps both, or throws naming the first one it could not find.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;

public final class AuthorFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id below the root. How it is shown or hidden while the list loads is up to the
     * caller.
     */
    @NonNull
    public final ProgressBar progressbarAuthorFragment;

    @NonNull
    public final RecyclerView recyclerViewAuthorFragment;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees that neither
     * field is null.
     */
    private AuthorFragmentBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ProgressBar progressbarAuthorFragment,
                                  @NonNull RecyclerView recyclerViewAuthorFragment) {
        this.rootView = rootView;
        this.progressbarAuthorFragment = progressbarAuthorFragment;
        this.recyclerViewAuthorFragment = recyclerViewAuthorFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthorFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root the parent's layout
        // params without adding it. If attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.author_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthorFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Checked before the list, so if both views are missing only
            // progressbar_author_fragment appears in the message.
            id = R.id.progressbar_author_fragment;
            ProgressBar progressbarAuthorFragment = ViewBindings.findChildViewById(rootView, id);
            if (progressbarAuthorFragment == null) {
                break missingId;
            }

            id = R.id.recyclerView_author_fragment;
            // A null result means no view with this id exists below the root. A view of another
            // class with this id fails the type instead of returning null.
            RecyclerView recyclerViewAuthorFragment = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAuthorFragment == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a ConstraintLayout
            // throws ClassCastException here even though both lookups succeeded.
            return new AuthorFragmentBinding((ConstraintLayout) rootView, progressbarAuthorFragment,
                    recyclerViewAuthorFragment);
        }
        // id still holds the last id tried when the block was left, which is the missing view's
        // id. Its full resource name goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
