// Stand-in for Facebook's Audience Network SDK: a plain FrameLayout in its place; the app calls none of its own methods.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
