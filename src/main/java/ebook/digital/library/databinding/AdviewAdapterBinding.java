/*
 * Binds the adview_adapter layout and exposes its con_adView ConstraintLayout as a typed field.
 * The inflate overloads create the tree and delegate to bind, which checks that the container
 * exists and casts the root. Callers can also call bind directly on a view they inflated
 * themselves.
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

import ebook.digital.library.R;

public final class AdviewAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found among the root's descendants, so this is a separate ConstraintLayout inside the root
     * and not the root itself.
     */
    @NonNull
    public final ConstraintLayout conAdView;

    private AdviewAdapterBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout conAdView) {
        this.rootView = rootView;
        this.conAdView = conAdView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdviewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdviewAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the root comes back unattached but sized by the parent's params.
        // When attachToParent is true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.adview_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdviewAdapterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.con_adView;
            // A null result means the layout has no view with this id. The lookup does not check
            // the view's class, so a view of another type would fail on the assignment instead.
            ConstraintLayout conAdView = ViewBindings.findChildViewById(rootView, id);
            if (conAdView == null) {
                break missingId;
            }

            return new AdviewAdapterBinding((ConstraintLayout) rootView, conAdView);
        }
        // id still holds con_adView here, the only id tried, so a missing container is reported by
        // its full resource name rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
