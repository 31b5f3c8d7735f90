// Stand-in for chensir's ExpandableTextView: a plain TextView in its place; the app calls none of its own methods.
package me.chensir.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
