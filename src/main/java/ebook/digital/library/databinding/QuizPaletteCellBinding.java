/*
 * Binds the palette cell layout, whose root is a single TextView, so the one public field and
 * getRoot return the same view. inflate creates the view without attaching it, adds it to the
 * parent only when asked, and hands it to bind.
 */
package ebook.digital.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ebook.digital.library.R;

/**
 * Single cell in the quiz palette.
 */
public final class QuizPaletteCellBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textViewPaletteCell;

    private QuizPaletteCellBinding(@NonNull TextView rootView,
            @NonNull TextView textViewPaletteCell) {
        this.rootView = rootView;
        this.textViewPaletteCell = textViewPaletteCell;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizPaletteCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizPaletteCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quiz_palette_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizPaletteCellBinding bind(@NonNull View rootView) {
        // A null view fails here with the message rootView instead of failing later on the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed; a root that is not a TextView throws ClassCastException.
        TextView textViewPaletteCell = (TextView) rootView;

        return new QuizPaletteCellBinding((TextView) rootView, textViewPaletteCell);
    }
}
