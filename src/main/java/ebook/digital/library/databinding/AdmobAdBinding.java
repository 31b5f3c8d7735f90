/*
 * Wraps the admob_ad layout so that callers reach its one TemplateView through a typed field
 * instead of calling findViewById. Both inflate overloads build the view tree and pass it to bind.
 * bind finds the template view and wraps the ConstraintLayout root, and it can also be given a
 * tree that was inflated somewhere else.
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

import com.google.android.ads.nativetemplates.TemplateView;

import ebook.digital.library.R;

public final class AdmobAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TemplateView myTemplate;

    /**
     * Private, so each instance comes from bind, which has already checked that the template view
     * exists.
     */
    private AdmobAdBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView myTemplate) {
        this.rootView = rootView;
        this.myTemplate = myTemplate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdmobAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdmobAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build the root's layout
        // params from it without adding the root. Attaching happens by hand below, so a null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.admob_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdmobAdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.my_template;
            TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new AdmobAdBinding((ConstraintLayout) rootView, myTemplate);
        }
        // Only reached through the break, with id still set to my_template, so the message gives
        // that resource's full name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
