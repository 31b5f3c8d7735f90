/*
 * Binds the author_adapter layout, which shows a round author image and a name label. inflate
 * creates the tree and calls bind. bind takes the root itself as the conAuthorAdapter container,
 * then looks up the image and the name in that order. It wraps all three only when both lookups
 * succeed, and otherwise throws with the name of the first id it could not find.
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

public final class AuthorAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind assigns the cast root to it instead of
     * looking it up by id.
     */
    @NonNull
    public final ConstraintLayout conAuthorAdapter;

    @NonNull
    public final CircleImageView imageViewAuthorAdapter;

    @NonNull
    public final MaterialTextView textViewAuthorNameAdapter;

    private AuthorAdapterBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout conAuthorAdapter,
                                 @NonNull CircleImageView imageViewAuthorAdapter,
                                 @NonNull MaterialTextView textViewAuthorNameAdapter) {
        this.rootView = rootView;
        this.conAuthorAdapter = conAuthorAdapter;
        this.imageViewAuthorAdapter = imageViewAuthorAdapter;
        this.textViewAuthorNameAdapter = textViewAuthorNameAdapter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthorAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthorAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false, so a list adapter can
        // inflate rows without adding them. If attachToParent is true, a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.author_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthorAdapterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // No lookup here because this view is the root. A root that is not a ConstraintLayout
            // throws ClassCastException before any id is checked.
            ConstraintLayout conAuthorAdapter = (ConstraintLayout) rootView;

            // Ids are checked in this order. If both views are missing, only
            // imageView_author_adapter is named, because the break happens at the first null.
            id = R.id.imageView_author_adapter;
            CircleImageView imageViewAuthorAdapter = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAuthorAdapter == null) {
                break missingId;
            }

            // id is reassigned before each lookup so the error path below always names the view
            // that failed.
            id = R.id.textView_authorName_adapter;
            MaterialTextView textViewAuthorNameAdapter = ViewBindings.findChildViewById(rootView, id);
            if (textViewAuthorNameAdapter == null) {
                break missingId;
            }

            return new AuthorAdapterBinding((ConstraintLayout) rootView, conAuthorAdapter,
                    imageViewAuthorAdapter, textViewAuthorNameAdapter);
        }
        // Converts the int id held at the break into its full resource name, so the exception
        // shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
