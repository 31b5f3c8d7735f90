// Stand-in for romandanylyk's PageIndicatorView: one dot a page, the selected one dark and larger.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setSelection(int selection) {
        // The selection is not clamped here, unlike the library; out of range, no dot darkens.
        this.selection = selection;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        float x = (getWidth() - 3 * r * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? 0xFF16181D : 0x3316181D);
            canvas.drawCircle(x + 3 * r * i, r, i == selection ? r : r * 0.7f, paint);
        }
    }
}
