// Stand-in for ornolfr's rating-view: a plain View in its place; the app calls none of its own methods.
package com.github.ornolfr.ratingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RatingView extends View {

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
