/*
 * Text span that draws its text unchanged and then a dashed line beneath it in the text colour at
 * reduced opacity. getSize, which the text layout calls before drawing, stores measurements that
 * draw reuses. The underline length comes from the string given to the constructor, measured with
 * the drawing paint, not from the start to end range.
 */
package com.tortarix.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.style.ReplacementSpan;

import com.tortarix.core.R;

public class DottedUnderlineSpan extends ReplacementSpan {


  /**
   * The baseline is {@code bottom} of the paint's FontMetrics. This adjusts the baseline down just
   * a little bit to make it better align with the text.
   */
  public static final float BASELINE_OFFSET_MULTIPLIER = 1.2f;

  float strokeWidth;
  float dashPathEffect;
  float offsetY;

  private int width;
  private float baseline;
  private float spanLength;

  private String spannedText;
  private Paint paint;

  Path path;
  int textColor;

  public DottedUnderlineSpan(Context context, String spannedText) {
    super();

    Resources resources = context.getResources();
    strokeWidth = resources.getDimensionPixelSize(R.dimen.base_dotted_underline_stroke_width);
    dashPathEffect = resources
        .getDimensionPixelSize(R.dimen.base_dotted_underline_dash_path_effect);
    offsetY = resources.getDimensionPixelSize(R.dimen.base_dotted_underline_offset_y);

    paint = new Paint();
    paint.setStyle(Paint.Style.STROKE);
    // Equal on and off lengths make dashes and gaps the same size.
    float[] intervals = new float[]{dashPathEffect, dashPathEffect};
    paint.setPathEffect(new DashPathEffect(intervals, 0));
    paint.setStrokeWidth(strokeWidth);

    this.spannedText = spannedText;
    path = new Path();
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end,
      Paint.FontMetricsInt metricsInt) {
    // Stored for draw; with a bottom of 10 px the underline sits 12 px below the text baseline.
    baseline = paint.getFontMetrics().bottom;
    width = (int) paint.measureText(text, start, end);
    // The reported width is the measured text, so the span takes exactly its text's space.
    return width;
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
      int bottom, Paint paint) {
    float baselineOffset = baseline * BASELINE_OFFSET_MULTIPLIER;
    float localY = y;
    canvas.drawText(text, start, end, x, localY, paint);
    spanLength = paint.measureText(spannedText);
    textColor = paint.getColor();
    // Alpha 76 of 255 gives about 30 percent opacity of the current text colour.
    this.paint.setColor(Color.argb(76, Color.red(textColor), Color.green(textColor),
        Color.blue(textColor)));

    // The shared path is cleared first so segments from earlier draws are not drawn again.
    path.reset();
    path.moveTo(x, localY + baselineOffset);
    path.lineTo(x + spanLength, localY + baselineOffset);
    canvas.drawPath(path, this.paint);
  }

}
