/*
 * Draws a faint full ring with a solid round-capped arc over it, starting at twelve o'clock, and a
 * fixed bold "25:00" label in the centre. start() runs a linear animator that repeats and reverses
 * forever. Each frame stores the new sweep angle and calls invalidate, so onDraw repaints with it.
 * The constructor sets stroke and text sizes from screen density, and onSizeChanged then replaces
 * them with sizes proportional to the view. Detaching the view cancels the animation.
 */
package ebook.digital.library.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.res.ResourcesCompat;

import ebook.digital.library.R;

/** Dial with an animated arc sweeping back and forth over a track, labelled "25:00". */
public class FocusDialView extends View {

  private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF box = new RectF();
  private float sweep = 90f;
  private ValueAnimator animator;

  public FocusDialView(Context context) {
    this(context, null);
  }

  public FocusDialView(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = context.getResources().getDisplayMetrics().density;
    track.setStyle(Paint.Style.STROKE);
    track.setStrokeWidth(10f * density);
    track.setColor(0x33131316);
    arc.setStyle(Paint.Style.STROKE);
    arc.setStrokeWidth(10f * density);
    arc.setStrokeCap(Paint.Cap.ROUND);
    arc.setColor(0xFF131316);
    label.setColor(0xFF131316);
    label.setTextAlign(Paint.Align.CENTER);
    label.setTextSize(24f * density);
    Typeface tf = ResourcesCompat.getFont(context, R.font.space_grotesk);
    label.setTypeface(Typeface.create(tf == null ? Typeface.DEFAULT : tf, Typeface.BOLD));
  }

  public void start() {
    // A running animator is left alone. After stop(), a new animator is built, because the
    // cancelled one is never reused.
    if (animator != null && animator.isRunning()) return;
    // The sweep moves from 20 to 340 degrees over 3.6 seconds and then back, so the arc never
    // disappears and never closes into a full ring.
    animator = ValueAnimator.ofFloat(20f, 340f);
    animator.setDuration(3600L);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setRepeatMode(ValueAnimator.REVERSE);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(
        animation -> {
          sweep = (float) animation.getAnimatedValue();
          invalidate();
        });
    animator.start();
  }

  public void stop() {
    if (animator != null) animator.cancel();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    // For a 200 by 300 view, size is 200, giving a 18 px stroke and 40 px text.
    float size = Math.min(w, h);
    track.setStrokeWidth(size * 0.09f);
    arc.setStrokeWidth(size * 0.09f);
    label.setTextSize(size * 0.2f);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // A stroke spreads half its width to each side of its path. Insetting the oval by the full
    // stroke width keeps the ring well inside the view.
    float pad = track.getStrokeWidth();
    box.set(pad, pad, getWidth() - pad, getHeight() - pad);
    canvas.drawArc(box, 0f, 360f, false, track);
    // An angle of -90 starts the arc at the top, and a positive sweep runs clockwise.
    canvas.drawArc(box, -90f, sweep, false, arc);
    // Ascent is negative and descent is positive. Subtracting their average centres the glyphs
    // vertically; for example, ascent -30 and descent 8 give y = height/2 + 11.
    float y = getHeight() / 2f - (label.descent() + label.ascent()) / 2f;
    canvas.drawText("25:00", getWidth() / 2f, y, label);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Cancelling stops the update listener from invalidating the view after it leaves the window.
    stop();
    super.onDetachedFromWindow();
  }
}
