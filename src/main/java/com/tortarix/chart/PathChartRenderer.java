/*
 * Draws a projected net-worth line chart on top of the base line renderer and adds retirement
 * overlays. After the base data draw, if no highlight is shown and the retirement overlay is
 * enabled, it draws a vertical line and a light pill-shaped bubble at the retirement index. It
 * then calls the draw listener. In read-only mode it also draws a dot where the projection meets
 * the retirement index. When a highlight is drawn, a dark bubble shows the age at the highlighted
 * x. X values are indices counted from startAge, so age = startAge + index, and the setters must
 * run before the chart draws.
 */
package com.tortarix.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PointF;
import android.graphics.Rect;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.tortarix.core.R;

public class PathChartRenderer extends BaseLineChartRenderer {

  /**
   * Label of the projection data set, matched ignoring case when looked up.
   */
  public static final String PROJECTION_LABEL = "RetirementProjection";
  private static final int DARK_BAKGROUND_COLOR = 0xff555c65;
  private static final int LIGHT_BACKGROUND_COLOR = 0xfff3f3f3;
  public static final float STROKE_WIDTH_PX = Utils.convertDpToPixel(1);
  private static final float BUBBLE_TEXT_TOP_BOTTOM_PADDING_PX =
      Utils.convertDpToPixel(4);
  private static final float BUBBLE_TEXT_SIDE_PADDING_PX =
      Utils.convertDpToPixel(5);
  /**
   * Radius in dp, converted to pixels at draw time like WHITE_INNER_CIRCLE_RADIUS.
   */
  private static final int RETIREMENT_NET_WORTH_HIGHLIGHT_RADIUS = 4;
  private static final int WHITE_INNER_CIRCLE_RADIUS = 3;
  private final Context context;
  private final Paint retirementAgeLinePaint;
  private final Paint retirementAgeBubblePaint;
  private final Paint currentAgeBubblePaint;
  private final Paint whiteCircleFill;
  private final Paint retirementAgeBubbleTextPaint;
  private final Paint currentAgeBubbleTextPaint;
  /**
   * Scratch buffers reused on every draw; pointValuesToPixel rewrites them in place from chart
   * values to pixels.
   */
  private final Rect bubbleRect;
  private final float[] bubbleTextLocation;
  private final float[] annotationLocation;
  private final float[] retirementNetWorthHighlightLinePts;
  private final float[] retirementDateHighlightLinePts;
  /**
   * X index of retirement, counted from startAge rather than an age.
   */
  private int retirementAgeIndex;
  private int startAge;
  private boolean isHighlighted;
  private OnDrawListener onDrawListener;
  private boolean drawExpectedRetirementAge;
  private String clientName;
  private String spouseName;
  /**
   * Added to the chart index, so the spouse's age at index i is i + spouseAge.
   */
  private int spouseAge;
  private boolean readOnly;

  /**
   * Data sets whose label ends with this get a white inner dot when highlighted, turning the
   * highlight circle into a ring.
   */
  private static final String OPEN_CIRCLE_LABEL_SUFFIX = "Target";

  public PathChartRenderer(LineDataProvider chart, ChartAnimator animator,
      ViewPortHandler viewPortHandler, Context context, OnDrawListener onDrawListener) {
    super(chart, animator, viewPortHandler);
    this.context = context;
    this.onDrawListener = onDrawListener;
    retirementAgeLinePaint = new Paint();
    retirementAgeLinePaint.setColor(DARK_BAKGROUND_COLOR);
    retirementAgeLinePaint.setStrokeWidth(STROKE_WIDTH_PX);
    retirementAgeLinePaint.setAntiAlias(true);
    retirementAgeBubblePaint = new Paint();
    retirementAgeBubblePaint.setColor(LIGHT_BACKGROUND_COLOR);
    retirementAgeBubblePaint.setStrokeWidth(STROKE_WIDTH_PX);
    retirementAgeBubblePaint.setAntiAlias(true);
    currentAgeBubblePaint = new Paint();
    currentAgeBubblePaint.setColor(DARK_BAKGROUND_COLOR);
    currentAgeBubblePaint.setStrokeWidth(STROKE_WIDTH_PX);
    currentAgeBubblePaint.setAntiAlias(true);
    whiteCircleFill = new Paint();
    whiteCircleFill.setColor(Color.WHITE);
    whiteCircleFill.setStyle(Style.FILL);
    // Both bubble text paints share this pixel text size and stroke width, so text measured with
    // either paint has the same width.
    final float textSize = context.getResources().getDimensionPixelSize(
        R.dimen.base_retirementRendererBubbleTextSize);
    final float strokeWidth = context.getResources().getDimensionPixelSize(
        R.dimen.base_retirementRendererBubbleStrokeWidth);
    retirementAgeBubbleTextPaint = new Paint();
    retirementAgeBubbleTextPaint.setColor(DARK_BAKGROUND_COLOR);
    retirementAgeBubbleTextPaint.setStrokeWidth(strokeWidth);
    retirementAgeBubbleTextPaint.setTextSize(textSize);
    retirementAgeBubbleTextPaint.setStyle(Style.FILL);
    retirementAgeBubbleTextPaint.setAntiAlias(true);
    currentAgeBubbleTextPaint = new Paint();
    currentAgeBubbleTextPaint.setColor(Color.WHITE);
    currentAgeBubbleTextPaint.setStrokeWidth(strokeWidth);
    currentAgeBubbleTextPaint.setTextSize(textSize);
    currentAgeBubbleTextPaint.setStyle(Style.FILL);
    currentAgeBubbleTextPaint.setAntiAlias(true);
    bubbleRect = new Rect();
    bubbleTextLocation = new float[2];
    annotationLocation = new float[2];
    retirementNetWorthHighlightLinePts = new float[2];
    retirementDateHighlightLinePts = new float[4];
    setHighlightColor(DARK_BAKGROUND_COLOR);
  }

  public interface OnDrawListener {
    public void onDraw();
  }

  public void drawExpectedRetirementAge(boolean drawExpectedRetirementAge) {
    this.drawExpectedRetirementAge = drawExpectedRetirementAge;
  }

  public void setHighlighted(boolean isHighlighted) {
    this.isHighlighted = isHighlighted;
  }

  public void setStartAge(int startAge) {
    this.startAge = startAge;
  }

  public void setRetirementAgeIndex(int retirementAgeIndex) {
    this.retirementAgeIndex = retirementAgeIndex;
  }

  private int getRetirementAgeIndex() {
    return retirementAgeIndex;
  }

  @Override
  public void drawData(Canvas c) {
    super.drawData(c);
    // Overlays are drawn after super so they sit above the data lines, and they are skipped while
    // a highlight bubble is shown.
    if (!isHighlighted && drawExpectedRetirementAge) {
      drawRetirementAgeLine(c);
      drawRetirementAgeBubble(c);
    }
    // The listener fires on every data draw, after the retirement overlays.
    if (onDrawListener != null) {
      onDrawListener.onDraw();
    }
    // The read-only dot is drawn last, so it sits above the line and the overlays.
    if (readOnly && !isHighlighted) {
      drawRetirementNetWorthHighlight(c);
    }
  }

  @Override
  public void drawHighlighted(Canvas c, Highlight[] indices) {
    super.drawHighlighted(c, indices);
    // Only the first highlight is used, and its x is rounded to the nearest index, e.g. 12.6
    // becomes 13.
    drawCurrentAgeBubble(c, Math.round(indices[0].getX()));
  }

  private void drawRetirementNetWorthHighlight(Canvas c) {
    // No dot when the projection has no entry at the retirement index.
    if (getRetirementNetWorthValOnChart() == null) {
      return;
    }
    // Point is (retirement index, projected value), converted with the projection set's own axis.
    retirementNetWorthHighlightLinePts[0] = getRetirementAgeIndex();
    retirementNetWorthHighlightLinePts[1] = getRetirementNetWorthValOnChart();
    ILineDataSet dataSet = mChart.getLineData()
        .getDataSetByLabel(PROJECTION_LABEL, true);
    mChart.getTransformer(dataSet.getAxisDependency()).pointValuesToPixel(
        retirementNetWorthHighlightLinePts);
    // Temporarily recolors the shared line paint to the projection color, then restores it so the
    // retirement line stays dark.
    retirementAgeLinePaint.setColor(dataSet.getColor());
    c.drawCircle(retirementNetWorthHighlightLinePts[0],
        retirementNetWorthHighlightLinePts[1],
        Utils.convertDpToPixel(RETIREMENT_NET_WORTH_HIGHLIGHT_RADIUS), retirementAgeLinePaint);
    retirementAgeLinePaint.setColor(DARK_BAKGROUND_COLOR);
  }

  private void drawCurrentAgeBubble(Canvas c, int currentAgeIndex) {
    drawBubbleWithText(c, currentAgeIndex, getCurrentAgeText(currentAgeIndex),
        currentAgeBubbleTextPaint,
        currentAgeBubblePaint);
  }

  protected String getCurrentAgeText(int index) {
    // E.g. startAge 40 and index 5 give age 45; the spouse's age is index + spouseAge.
    int age = startAge + index;
    // The combined text needs both names; otherwise only the client's age is shown.
    if (clientName != null && spouseName != null) {
      return context.getString(
          com.tortarix.ui.toolkit.R.string.ui_toolkit_retirement_plan_client_spouse_age,
          clientName, age, spouseName, index + spouseAge);
    } else {
      return context.getString(
          com.tortarix.ui.toolkit.R.string.ui_toolkit_retirement_plan_age_n, age);
    }
  }

  private void drawRetirementAgeBubble(Canvas c) {
    drawBubbleWithText(c, getRetirementAgeIndex(), getRetirmentAgeText(),
        retirementAgeBubbleTextPaint, retirementAgeBubblePaint);
  }

  public PointF getAnnotationPoint(int age) {
    // An age before startAge gives a negative index, e.g. 38 - 40 = -2, and returns null.
    int index = age - startAge;
    if (index < 0) {
      return null;
    }
    annotationLocation[0] = index;
    ILineDataSet dataSet = mChart.getLineData()
        .getDataSetByLabel(PROJECTION_LABEL, true);
    // Past the projection data, y falls back to the lowest right-axis label, clamped at 0.
    if (dataSet.getEntryCount() > index) {
      Entry dataEntry = dataSet.getEntryForIndex(index);
      annotationLocation[1] = dataEntry.getY();
    } else {
      annotationLocation[1] = Math.max(0, getSmallestYLabelValue());
    }
    // Converts with the right-axis transformer, whatever axis the data set uses.
    mChart.getTransformer(AxisDependency.RIGHT).pointValuesToPixel(annotationLocation);
    float xPx = annotationLocation[0];
    float yPx = annotationLocation[1];
    // Null when the pixel lies left of the view or at or above its top edge.
    if (xPx < 0 || yPx <= 0) {
      return null;
    }
    return new PointF(xPx, yPx);
  }

  @Override
  protected void drawHighlightCircleForDataSet(Canvas c, int position, ILineDataSet set) {
    super.drawHighlightCircleForDataSet(c, position, set);
    // Super draws the usual highlight circle; matching sets get a white fill on top.
    if (set.getLabel().endsWith(OPEN_CIRCLE_LABEL_SUFFIX)) {
      drawOpenCircleForSet(c, position, set);
    }
  }

  private void drawOpenCircleForSet(Canvas c, int position, ILineDataSet set) {
    // Y is scaled by the animation phase so the dot follows the line while it animates.
    final float[] pts = new float[]{position,
        set.getEntryForIndex(position).getY() * mAnimator.getPhaseY()};
    mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
    c.drawCircle(pts[0], pts[1], Utils.convertDpToPixel(WHITE_INNER_CIRCLE_RADIUS), whiteCircleFill);
  }

  private void drawBubbleWithText(Canvas c, int index, String text,
      Paint bubbleTextPaint, Paint bubblePaint) {
    // bubbleRect first holds the text bounds, used here only for the text height.
    bubbleTextPaint.getTextBounds(text, 0, text.length(), bubbleRect);
    // The bubble's top is pinned at the top right-axis label.
    final float positionOnYAxis = getLargestYLabelValue();
    bubbleTextLocation[0] = index;
    bubbleTextLocation[1] = positionOnYAxis;
    mChart.getTransformer(AxisDependency.RIGHT).pointValuesToPixel(bubbleTextLocation);
    float verticalLocation = bubbleTextLocation[1];
    float horizontalLocation = bubbleTextLocation[0];
    // Baseline = top + text height + padding - descent, placing the glyphs inside the padded box.
    float textBottom =
        verticalLocation + bubbleRect.height() + BUBBLE_TEXT_TOP_BOTTOM_PADDING_PX
            - bubbleTextPaint.descent();
    // Text is centred on the index's x; width comes from the retirement text paint, which has the
    // same size as the current-age paint.
    float textLeft = horizontalLocation - retirementAgeBubbleTextPaint.measureText(text) / 2;
    float textRight = horizontalLocation + retirementAgeBubbleTextPaint.measureText(text) / 2;
    // Rectangle covers the text plus side padding, from the top label down to the baseline plus
    // padding.
    bubbleRect.set((int) (textLeft - BUBBLE_TEXT_SIDE_PADDING_PX), (int) verticalLocation,
        (int) (textRight + BUBBLE_TEXT_SIDE_PADDING_PX),
        (int) (textBottom + BUBBLE_TEXT_TOP_BOTTOM_PADDING_PX));
    // If the left end cap would cross x = 0, the rectangle moves so its left edge is at 0 and the
    // text follows.
    if (extendsBeyondLeftSideOfChart(bubbleRect)) {
      bubbleRect.offsetTo(0, bubbleRect.top);
      textLeft = bubbleRect.left + BUBBLE_TEXT_SIDE_PADDING_PX;
    } else if (extendsBeyondRightSideOfChart(bubbleRect)) {
      // Right overflow: left = contentWidth - text width - 2 * padding, so the right edge lands on
      // contentWidth.
      bubbleRect.offsetTo(
          (int) (mViewPortHandler.contentWidth() - retirementAgeBubbleTextPaint.measureText(text)
              - BUBBLE_TEXT_SIDE_PADDING_PX * 2), bubbleRect.top);
      textLeft = bubbleRect.left + BUBBLE_TEXT_SIDE_PADDING_PX;
    }
    // A rectangle plus two circles of radius height / 2 at its left and right edges form a pill.
    c.drawRect(bubbleRect, bubblePaint);
    c.drawCircle(bubbleRect.right, bubbleRect.centerY(), bubbleRect.height() / 2f, bubblePaint);
    c.drawCircle(bubbleRect.left, bubbleRect.centerY(), bubbleRect.height() / 2f, bubblePaint);
    c.drawText(text, textLeft, textBottom, bubbleTextPaint);
  }

  private boolean extendsBeyondRightSideOfChart(Rect bubbleRect) {
    // Adds the end cap radius, since the right circle is centred on the edge.
    return (float) bubbleRect.right + bubbleRect.height() / 2f
        > mViewPortHandler.contentWidth();
  }

  private boolean extendsBeyondLeftSideOfChart(Rect bubbleRect) {
    return (float) bubbleRect.left - bubbleRect.height() / 2f < 0;
  }

  private String getRetirmentAgeText() {
    int age = getRetirementAgeIndex() + startAge;
    // Age equals startAge only when the index is 0, which gives the "retire today" text.
    if (age == startAge) {
      return context.getString(
          com.tortarix.ui.toolkit.R.string.ui_toolkit_retirement_plan_retire_today);
    } else {
      return context.getString(
          com.tortarix.ui.toolkit.R.string.ui_toolkit_retirement_plan_retire_at_age, age);
    }
  }


  private float getSmallestYLabelValue() {
    // First computed right-axis label value.
    return mChart.getAxis(AxisDependency.RIGHT).mEntries[0];
  }

  private float getLargestYLabelValue() {
    // Last computed right-axis label value.
    return mChart.getAxis(AxisDependency.RIGHT).mEntries[
        mChart.getAxis(AxisDependency.RIGHT).mEntryCount - 1];
  }

  private void drawRetirementAgeLine(Canvas c) {
    int retirementAge = getRetirementAgeIndex();
    retirementDateHighlightLinePts[0] = retirementAge;
    retirementDateHighlightLinePts[1] = getLargestYLabelValue();
    retirementDateHighlightLinePts[2] = retirementAge;
    // The line runs from the top right-axis label down to the chart's y minimum at the retirement
    // index.
    retirementDateHighlightLinePts[3] = mChart.getYChartMin();
    mChart.getTransformer(AxisDependency.RIGHT).pointValuesToPixel(retirementDateHighlightLinePts);
    c.drawLines(retirementDateHighlightLinePts, retirementAgeLinePaint);
  }

  private Float getRetirementNetWorthValOnChart() {
    ILineDataSet dataSet = mChart.getLineData()
        .getDataSetByLabel(PROJECTION_LABEL, true);
    // Boxed Float, so callers can tell a missing entry (null) from a value of 0.
    if (dataSet.getEntryCount() > retirementAgeIndex) {
      return dataSet.getEntryForIndex(retirementAgeIndex)
          .getY();
    } else {
      return null;
    }
  }

  public void setClientName(String clientName) {
    this.clientName = clientName;
  }

  /**
   * spouseAge is the spouse's current age, used as the offset for index 0.
   */
  public void setSpouseNameAndCurrentAge(String spouseName, int spouseAge) {
    this.spouseName = spouseName;
    this.spouseAge = spouseAge;
  }

  public void setReadOnly(boolean readOnly) {
    this.readOnly = readOnly;
  }
}
