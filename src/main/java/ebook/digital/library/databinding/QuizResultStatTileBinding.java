/*
 * Binds the stat tile layout, a card holding a label view and a value view, and exposes both as
 * typed fields. inflate builds the layout detached, attaches it to the parent only on request, and
 * then calls bind, which looks up each child by id and builds the binding only when both exist.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.digital.library.R;
import ebook.digital.library.util.HardShadowCardView;

/**
 * Label/value tile.
 */
public final class QuizResultStatTileBinding implements ViewBinding {
    @NonNull
    private final HardShadowCardView rootView;

    @NonNull
    public final TextView textViewStatLabel;

    @NonNull
    public final TextView textViewStatValue;

    private QuizResultStatTileBinding(@NonNull HardShadowCardView rootView,
            @NonNull TextView textViewStatLabel, @NonNull TextView textViewStatValue) {
        this.rootView = rootView;
        this.textViewStatLabel = textViewStatLabel;
        this.textViewStatValue = textViewStatValue;
    }

    @Override
    @NonNull
    public HardShadowCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizResultStatTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizResultStatTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to inflate so attaching happens once below; with attachToParent true the
        // parent must not be null.
        View root = inflater.inflate(R.layout.quiz_result_stat_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizResultStatTileBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a view is missing it still holds that view's id
        // for the message below.
        missingId: {
            id = R.id.textView_statLabel;
            TextView textViewStatLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewStatLabel == null) {
                break missingId;
            }

            id = R.id.textView_statValue;
            TextView textViewStatValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewStatValue == null) {
                break missingId;
            }

            // The root cast runs only after both children are found; a root that is not a
            // HardShadowCardView throws ClassCastException here.
            return new QuizResultStatTileBinding((HardShadowCardView) rootView, textViewStatLabel,
                    textViewStatValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
