/*
 * Binds the contact-us layout, whose root is a ConstraintLayout, by looking up each required child
 * view by id and keeping them in final public fields. inflate creates the view tree and then calls
 * bind. bind checks the views one id at a time and stops at the first one that is missing. The
 * private constructor is reached only from bind, after every view has been found, so the non-null
 * annotations on the fields hold.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;

public final class ActivityContactUsBinding implements ViewBinding {
    /**
     * This is the view bind received, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field and the other public view fields are each found by id under the root in bind.
     * None of them can be null once the binding exists.
     */
    @NonNull
    public final MaterialButton buttonContactUs;

    @NonNull
    public final ConstraintLayout conContactUs;

    @NonNull
    public final TextInputEditText editTextEmailContactUs;

    @NonNull
    public final TextInputEditText editTextMessageContactUs;

    @NonNull
    public final TextInputEditText editTextNameContactUs;

    @NonNull
    public final LinearLayout linearLayoutContactUs;

    @NonNull
    public final ProgressBar progressBarContactUs;

    @NonNull
    public final AppCompatSpinner spinnerContactUs;

    @NonNull
    public final TextInputLayout textInputEmailContactUs;

    @NonNull
    public final TextInputLayout textInputMessageContactUs;

    @NonNull
    public final TextInputLayout textInputNameContactUs;

    @NonNull
    public final MaterialTextView textViewSubjectContactUs;

    @NonNull
    public final MaterialTextView textViewTitleContactUs;

    @NonNull
    public final MaterialToolbar toolbarContactUs;

    private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonContactUs, @NonNull ConstraintLayout conContactUs,
            @NonNull TextInputEditText editTextEmailContactUs,
            @NonNull TextInputEditText editTextMessageContactUs,
            @NonNull TextInputEditText editTextNameContactUs,
            @NonNull LinearLayout linearLayoutContactUs, @NonNull ProgressBar progressBarContactUs,
            @NonNull AppCompatSpinner spinnerContactUs,
            @NonNull TextInputLayout textInputEmailContactUs,
            @NonNull TextInputLayout textInputMessageContactUs,
            @NonNull TextInputLayout textInputNameContactUs,
            @NonNull MaterialTextView textViewSubjectContactUs,
            @NonNull MaterialTextView textViewTitleContactUs,
            @NonNull MaterialToolbar toolbarContactUs) {
        this.rootView = rootView;
        this.buttonContactUs = buttonContactUs;
        this.conContactUs = conContactUs;
        this.editTextEmailContactUs = editTextEmailContactUs;
        this.editTextMessageContactUs = editTextMessageContactUs;
        this.editTextNameContactUs = editTextNameContactUs;
        this.linearLayoutContactUs = linearLayoutContactUs;
        this.progressBarContactUs = progressBarContactUs;
        this.spinnerContactUs = spinnerContactUs;
        this.textInputEmailContactUs = textInputEmailContactUs;
        this.textInputMessageContactUs = textInputMessageContactUs;
        this.textInputNameContactUs = textInputNameContactUs;
        this.textViewSubjectContactUs = textViewSubjectContactUs;
        this.textViewTitleContactUs = textViewTitleContactUs;
        this.toolbarContactUs = toolbarContactUs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root is neither attached nor given layout params from a
        // parent. The caller must attach it, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params for
        // that parent without adding the view yet.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout without any of the required ids fails here rather than in the caller.
        return bind(root);
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id
        int id;
        // The labelled block lets each failed lookup jump straight to the error code after it with
        // id still set. Only a fully successful run reaches the return inside.
        missingId: {
            id = R.id.button_contactUs;
            // findChildViewById searches the views below rootView by id. The root's own id is not
            // one of the checks here.
            MaterialButton buttonContactUs = ViewBindings.findChildViewById(rootView, id);
            if (buttonContactUs == null) {
                break missingId;
            }

            id = R.id.con_contactUs;
            ConstraintLayout conContactUs = ViewBindings.findChildViewById(rootView, id);
            if (conContactUs == null) {
                break missingId;
            }

            id = R.id.editText_email_contactUs;
            TextInputEditText editTextEmailContactUs = ViewBindings.findChildViewById(rootView, id);
            if (editTextEmailContactUs == null) {
                break missingId;
            }

            // If, for example, the email field is found but the message field is not, id is left
            // as R.id.editText_message_contactUs when the break happens. The error then names that
            // view, and the lookups after it never run.
            id = R.id.editText_message_contactUs;
            TextInputEditText editTextMessageContactUs = ViewBindings.findChildViewById(rootView, id);
            if (editTextMessageContactUs == null) {
                break missingId;
            }

            id = R.id.editText_name_contactUs;
            TextInputEditText editTextNameContactUs = ViewBindings.findChildViewById(rootView, id);
            if (editTextNameContactUs == null) {
                break missingId;
            }

            id = R.id.linearLayout_contactUs;
            LinearLayout linearLayoutContactUs = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContactUs == null) {
                break missingId;
            }

            id = R.id.progressBar_contactUs;
            ProgressBar progressBarContactUs = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContactUs == null) {
                break missingId;
            }

            id = R.id.spinner_contactUs;
            AppCompatSpinner spinnerContactUs = ViewBindings.findChildViewById(rootView, id);
            if (spinnerContactUs == null) {
                break missingId;
            }

            id = R.id.textInput_email_contactUs;
            TextInputLayout textInputEmailContactUs = ViewBindings.findChildViewById(rootView, id);
            if (textInputEmailContactUs == null) {
                break missingId;
            }

            id = R.id.textInput_message_contactUs;
            TextInputLayout textInputMessageContactUs = ViewBindings.findChildViewById(rootView, id);
            if (textInputMessageContactUs == null) {
                break missingId;
            }

            id = R.id.textInput_name_contactUs;
            TextInputLayout textInputNameContactUs = ViewBindings.findChildViewById(rootView, id);
            if (textInputNameContactUs == null) {
                break missingId;
            }

            id = R.id.textView_subject_contactUs;
            MaterialTextView textViewSubjectContactUs = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubjectContactUs == null) {
                break missingId;
            }

            id = R.id.textView_title_contactUs;
            MaterialTextView textViewTitleContactUs = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitleContactUs == null) {
                break missingId;
            }

            id = R.id.toolbar_contactUs;
            MaterialToolbar toolbarContactUs = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContactUs == null) {
                break missingId;
            }

            // The cast needs the root of the bound view to be a ConstraintLayout. A different root
            // type fails with ClassCastException even when every id is present.
            return new ActivityContactUsBinding((ConstraintLayout) rootView, buttonContactUs,
                    conContactUs, editTextEmailContactUs, editTextMessageContactUs,
                    editTextNameContactUs, linearLayoutContactUs, progressBarContactUs,
                    spinnerContactUs, textInputEmailContactUs, textInputMessageContactUs,
                    textInputNameContactUs, textViewSubjectContactUs, textViewTitleContactUs,
                    toolbarContactUs);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // first missing view in check order.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported. Other missing views show up only after the
        // earlier one is present.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
