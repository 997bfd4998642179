// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// A pie or donut chart: one slice per entry, sized by its share of the sum and swept clockwise
// from the top (scaled by phaseY while animating); the highlighted slice sticks out by the set's
// selection shift; a hole of holeRadius percent with the center text; a tap highlights the slice
// under it and tells the listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws only the slices, the hole, the translucent ring and the center text. Unlike the library,
 * it draws no slice values or entry labels, so drawSliceText, usePercentValues and the sets'
 * drawValues change nothing on screen.
 */
public class PieChart extends Chart<PieData> {
  // Created in init(), which the superclass constructor calls before field initializers run.
  private Paint slicePaint;
  private Paint holePaint;
  private Paint transparentCirclePaint;
  private Paint centerTextPaint;
  private final RectF oval = new RectF();
  private CharSequence centerText = "";
  private float holeRadiusPercent = 50f;
  private float transparentCircleRadiusPercent = 55f;
  private boolean drawSliceText = true;
  private boolean usePercentValues;
  private boolean rotationEnabled = true;

  public PieChart(Context context) {
    super(context);
  }

  public PieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PieChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void init() {
    super.init();
    slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    transparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    slicePaint.setStyle(Paint.Style.FILL);
    holePaint.setStyle(Paint.Style.FILL);
    holePaint.setColor(Color.WHITE);
    transparentCirclePaint.setStyle(Paint.Style.FILL);
    transparentCirclePaint.setColor(Color.WHITE);
    transparentCirclePaint.setAlpha(105);
    centerTextPaint.setTextAlign(Paint.Align.CENTER);
    centerTextPaint.setTextSize(Utils.convertDpToPixel(12f));
    centerTextPaint.setColor(Color.BLACK);
  }

  @Override
  public void notifyDataSetChanged() {
    if (mData != null) {
      mData.notifyDataChanged();
    }
    calculateOffsets();
  }

  @Override
  protected void calculateOffsets() {
    float offset = Utils.convertDpToPixel(mMinOffset);
    mViewPortHandler.restrainViewPort(offset, offset, offset, offset);
  }

  private float centerX() { return mViewPortHandler.getContentRect().centerX(); }

  private float centerY() { return mViewPortHandler.getContentRect().centerY(); }

  /** Radius of a slice that is not highlighted: room is left for the selection shift. */
  public float getRadius() {
    float shift = mData == null || mData.getDataSet() == null ? 0f : mData.getDataSet().getSelectionShift();
    return Math.max(0f, Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f - shift);
  }

  /** Sweep angle of each slice in degrees, before animation. */
  private float[] sliceAngles(PieDataSet set) {
    float sum = set.getYValueSum();
    float[] angles = new float[set.getEntryCount()];
    for (int i = 0; i < angles.length; i++) {
      angles[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
    }
    return angles;
  }

  @Override
  protected void drawChart(Canvas canvas) {
    PieDataSet set = mData.getDataSet();
    float radius = getRadius();
    float cx = centerX();
    float cy = centerY();
    float[] angles = sliceAngles(set);
    float start = -90f;
    float phase = mAnimator.getPhaseY();
    for (int i = 0; i < angles.length; i++) {
      float sweep = angles[i] * phase;
      float r = isHighlighted(i) ? radius + set.getSelectionShift() : radius;
      oval.set(cx - r, cy - r, cx + r, cy + r);
      slicePaint.setColor(set.getColor(i));
      float gap = angles.length > 1 && set.getSliceSpace() > 0f && r > 0f
          ? (float) Math.toDegrees(set.getSliceSpace() / r) : 0f;
      if (sweep - gap > 0f) {
        canvas.drawArc(oval, start + gap / 2f, sweep - gap, true, slicePaint);
      }
      start += sweep;
    }
    if (transparentCircleRadiusPercent > holeRadiusPercent) {
      canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, transparentCirclePaint);
    }
    if (holeRadiusPercent > 0f) {
      canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, holePaint);
    }
    if (centerText != null && centerText.length() > 0) {
      // A single drawText call does not break lines, so a line break in the center text shows on
      // one line. The library lays the center text out over several lines.
      canvas.drawText(centerText.toString(), cx, cy + centerTextPaint.getTextSize() / 3f, centerTextPaint);
    }
  }

  private boolean isHighlighted(int index) {
    if (!valuesToHighlight()) {
      return false;
    }
    for (Highlight highlight : mIndicesToHighlight) {
      if (highlight != null && Math.round(highlight.getX()) == index) {
        return true;
      }
    }
    return false;
  }

  /** The slice under the touch, between the hole and the outer edge; its index is the x. */
  @Override
  public Highlight getHighlightByTouchPoint(float x, float y) {
    if (mData == null || mData.getDataSet() == null) {
      return null;
    }
    PieDataSet set = mData.getDataSet();
    float dx = x - centerX();
    float dy = y - centerY();
    double distance = Math.sqrt(dx * dx + dy * dy);
    float radius = getRadius();
    if (distance > radius + set.getSelectionShift() || distance < radius * holeRadiusPercent / 100f) {
      return null;
    }
    // Clockwise from the top, 0 to 360.
    double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 90d + 360d) % 360d;
    float[] angles = sliceAngles(set);
    float end = 0f;
    for (int i = 0; i < angles.length; i++) {
      end += angles[i];
      if (angle < end) {
        return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
      }
    }
    return null;
  }

  public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }

  public CharSequence getCenterText() { return centerText; }

  public void setCenterTextColor(int color) { centerTextPaint.setColor(color); }

  public void setHoleColor(int color) { holePaint.setColor(color); }

  /** Hole radius in percent of the pie's radius; 0 draws a full pie. */
  public void setHoleRadius(float percent) { holeRadiusPercent = percent; }

  public float getHoleRadius() { return holeRadiusPercent; }

  /** Radius of the half-transparent ring around the hole, in percent; at most the hole's, none. */
  public void setTransparentCircleRadius(float percent) { transparentCircleRadiusPercent = percent; }

  /** Slice labels are not drawn by this chart; the app turns them off. */
  public void setDrawSliceText(boolean enabled) { drawSliceText = enabled; }

  public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

  public boolean isUsePercentValuesEnabled() { return usePercentValues; }

  /** The pie always keeps its start at the top; the setting is kept for its callers. */
  public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

  public boolean isRotationEnabled() { return rotationEnabled; }
}
