package ebook.digital.library.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import ebook.digital.library.R;

/**
 * A ring with an arc for the progress; colours, stroke width and start angle come from XML.
 */
public class CircularProgressIndicator2 extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float startAngle;
    private double progress;
    private double max = 100;

    public CircularProgressIndicator2(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressIndicator2);
        // The default is 8dp, converted to pixels.
        float width = a.getDimension(R.styleable.CircularProgressIndicator2_progressStrokeWidth,
                8f * getResources().getDisplayMetrics().density);
        arc.setColor(a.getColor(R.styleable.CircularProgressIndicator2_progressColor, 0xFF3F51B5));
        // The default track is the arc colour at low alpha (0x33).
        track.setColor(a.getColor(R.styleable.CircularProgressIndicator2_progressBackgroundColor, 0x333F51B5));
        // In degrees, measured clockwise from 3 o'clock, so 270 starts at the top.
        startAngle = a.getInt(R.styleable.CircularProgressIndicator2_startAngle, 270);
        a.recycle();
        for (Paint p : new Paint[]{track, arc}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(width);
        }
        // Only the arc gets round ends; the track is a closed oval.
        arc.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Sweep is 360 × current / max, e.g. 25 of 100 gives 90°. A max of 0 or less draws only the
     * track.
     */
    public void setProgress(double current, double max) {
        this.progress = current;
        this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Strokes straddle the path, so insetting by half the width keeps the ring from being
        // clipped at the edges.
        float half = arc.getStrokeWidth() / 2;
        box.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(box, track);
        if (max > 0) canvas.drawArc(box, startAngle, (float) (360 * progress / max), false, arc);
    }
}
