// Stand-in for romandanylyk's PageIndicatorView: a plain View in its place; the app calls none of its own methods.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
