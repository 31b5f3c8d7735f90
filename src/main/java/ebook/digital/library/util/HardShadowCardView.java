package ebook.digital.library.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;

import ebook.digital.library.R;

public class HardShadowCardView extends MaterialCardView {

  private static final float OFFSET_DP = 4f;
  private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();
  private final float offsetPx;

  public HardShadowCardView(Context context) {
    this(context, null);
  }

  public HardShadowCardView(Context context, AttributeSet attrs) {
    // Uses the card style attribute so default card styling still applies.
    this(context, attrs, com.payu.ui.R.attr.materialCardViewStyle);
  }

  public HardShadowCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    offsetPx = OFFSET_DP * context.getResources().getDisplayMetrics().density;
    shadowPaint.setColor(ContextCompat.getColor(context, R.color.qw_shadow));
    // Zero elevation leaves only the flat offset shadow drawn in draw().
    setCardElevation(0f);
    // Outline clipping would hide the shadow, which is drawn outside the card bounds.
    setClipToOutline(false);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Set again on attach in case styling or state restored after construction turned it back on.
    setClipToOutline(false);
    // clipChildren=true wala koi bhi parent shadow rect ko clip kar deta hai,
    // isliye shadow dikhne ke liye yeh zaroori hai.
    ViewParent parent = getParent();
    // Walks every ancestor up to the root, which changes clipping for sibling views as well.
    while (parent instanceof ViewGroup) {
      ((ViewGroup) parent).setClipChildren(false);
      ((ViewGroup) parent).setClipToPadding(false);
      parent = parent.getParent();
    }
  }

  @Override
  public void draw(Canvas canvas) {
    float r = getRadius();
    // Shadow is the card's own size shifted right and down by offsetPx, e.g. 4 dp = 12 px at
    // density 3.
    rect.set(offsetPx, offsetPx, getWidth() + offsetPx, getHeight() + offsetPx);
    // Step 1: flat offset shadow, neeche-daayein taraf.
    canvas.drawRoundRect(rect, r, r, shadowPaint);
    // Step 2: card shadow ke baad draw hota hai, to woh uske upar aata hai.
    super.draw(canvas);
  }
}
