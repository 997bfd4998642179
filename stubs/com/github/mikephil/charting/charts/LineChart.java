// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// A line chart: scales its data sets into the view port (x over the data's x range, y over the
// range of the axis each set depends on), draws the grid, axes and labels, hands the data and
// highlights to its renderer, and turns touches into highlights for the listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Data reaches the screen in steps. notifyDataSetChanged fits the axes to the data.
 * calculateOffsets then sizes the content area and scales the left and right transformers.
 * drawChart rescales the transformers and draws axes, clipped data and highlights, then values and
 * y labels, in that order. Unlike the library's line chart, nothing here pans or zooms.
 */
public class LineChart extends Chart<LineData> implements LineDataProvider {
  protected YAxis mAxisLeft;
  protected YAxis mAxisRight;
  protected XAxis mXAxis;
  protected Transformer mLeftAxisTransformer;
  protected Transformer mRightAxisTransformer;
  protected DataRenderer mRenderer;
  // Created in init(), which the superclass constructor calls before field initializers run.
  private Paint axisPaint;
  private Paint labelPaint;
  private Paint borderPaint;
  private boolean customViewPortOffsets;
  private float[] viewPortOffsets = new float[4];
  private boolean dragEnabled = true;
  private boolean scaleXEnabled = true;
  private boolean scaleYEnabled = true;
  private boolean pinchZoom;
  private boolean doubleTapToZoomEnabled = true;
  private boolean highlightPerDragEnabled = true;
  private boolean drawGridBackground;
  private boolean drawBorders;
  private boolean autoScaleMinMaxEnabled;

  public LineChart(Context context) {
    super(context);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LineChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void init() {
    super.init();
    mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    mXAxis = new XAxis();
    mLeftAxisTransformer = new Transformer(mViewPortHandler);
    mRightAxisTransformer = new Transformer(mViewPortHandler);
    mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    borderPaint = new Paint();
    axisPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setColor(Color.BLACK);
  }

  @Override
  public LineData getLineData() { return mData; }

  public DataRenderer getRenderer() { return mRenderer; }

  public void setRenderer(DataRenderer renderer) {
    if (renderer != null) {
      mRenderer = renderer;
    }
  }

  public YAxis getAxisLeft() { return mAxisLeft; }

  public YAxis getAxisRight() { return mAxisRight; }

  public XAxis getXAxis() { return mXAxis; }

  @Override
  public YAxis getAxis(YAxis.AxisDependency axis) {
    return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
  }

  @Override
  public Transformer getTransformer(YAxis.AxisDependency axis) {
    return axis == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
  }

  @Override
  public float getYChartMin() { return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum); }

  @Override
  public float getYChartMax() { return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum); }

  @Override
  public float getXChartMin() { return mXAxis.mAxisMinimum; }

  @Override
  public float getXChartMax() { return mXAxis.mAxisMaximum; }

  /** Recomputes the data's bounds, both y axes, the x axis and the offsets. */
  @Override
  public void notifyDataSetChanged() {
    if (mData == null) {
      return;
    }
    mData.notifyDataChanged();
    mXAxis.calculate(mData.getXMin(), mData.getXMax());
    // With no entries the bounds are empty; the axes then keep a range of 0 to 1.
    if (mData.getEntryCount() == 0) {
      mXAxis.calculate(0f, 1f);
    }
    mXAxis.mAxisRange = Math.abs(mData.getXMax() - mData.getXMin());
    if (mData.getEntryCount() == 0) {
      mXAxis.mAxisRange = 0f;
    }
    mAxisLeft.calculate(emptyOr(mData.getYMin(YAxis.AxisDependency.LEFT), 0f), emptyOr(mData.getYMax(YAxis.AxisDependency.LEFT), 1f));
    mAxisRight.calculate(emptyOr(mData.getYMin(YAxis.AxisDependency.RIGHT), 0f), emptyOr(mData.getYMax(YAxis.AxisDependency.RIGHT), 1f));
    calculateOffsets();
  }

  private static float emptyOr(float bound, float fallback) {
    return Math.abs(bound) == Float.MAX_VALUE ? fallback : bound;
  }

  /** Fixed offsets (pixels) between the view's edges and the content area; no automatic ones. */
  public void setViewPortOffsets(float left, float top, float right, float bottom) {
    customViewPortOffsets = true;
    viewPortOffsets = new float[] {left, top, right, bottom};
    calculateOffsets();
  }

  public void resetViewPortOffsets() {
    customViewPortOffsets = false;
    calculateOffsets();
  }

  @Override
  protected void calculateOffsets() {
    if (customViewPortOffsets) {
      mViewPortHandler.restrainViewPort(viewPortOffsets[0], viewPortOffsets[1], viewPortOffsets[2], viewPortOffsets[3]);
    } else {
      float min = Utils.convertDpToPixel(mMinOffset);
      float left = min + outsideLabelWidth(mAxisLeft);
      float right = min + outsideLabelWidth(mAxisRight);
      float bottom = min;
      // Unlike the library, whose x axis sits at the top by default, room for x labels is kept
      // only below the content, and drawXAxis always draws them there.
      if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
        bottom += mXAxis.getTextSize() + mXAxis.getYOffset();
      }
      mViewPortHandler.restrainViewPort(left, min, right, bottom);
    }
    prepareTransformers();
  }

  private float outsideLabelWidth(YAxis axis) {
    if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
      return 0f;
    }
    applyLabelStyle(axis);
    float width = 0f;
    for (int i = 0; i < axis.mEntryCount; i++) {
      width = Math.max(width, labelPaint.measureText(axis.getFormattedLabel(i)));
    }
    return width + axis.getXOffset();
  }

  protected void prepareTransformers() {
    float xMin = mXAxis.mAxisMinimum;
    float xRange = mXAxis.mAxisRange;
    mLeftAxisTransformer.prepareMatrixValuePx(xMin, xRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
    mRightAxisTransformer.prepareMatrixValuePx(xMin, xRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
  }

  @Override
  protected void drawChart(Canvas canvas) {
    prepareTransformers();
    if (drawGridBackground) {
      canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
    }
    if (drawBorders) {
      canvas.drawRect(mViewPortHandler.getContentRect(), borderPaint);
    }
    drawYAxisLines(canvas, mAxisLeft);
    drawYAxisLines(canvas, mAxisRight);
    drawXAxis(canvas);
    int save = canvas.save();
    canvas.clipRect(mViewPortHandler.getContentRect());
    mRenderer.drawData(canvas);
    if (valuesToHighlight()) {
      mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
    }
    canvas.restoreToCount(save);
    mRenderer.drawValues(canvas);
    drawYAxisLabels(canvas, mAxisLeft);
    drawYAxisLabels(canvas, mAxisRight);
  }

  private void drawYAxisLines(Canvas canvas, YAxis axis) {
    if (!axis.isEnabled()) {
      return;
    }
    Transformer transformer = getTransformer(axis.getAxisDependency());
    if (axis.isDrawGridLinesEnabled()) {
      axisPaint.setColor(axis.getGridColor());
      axisPaint.setStrokeWidth(axis.getGridLineWidth());
      axisPaint.setPathEffect(axis.getGridDashPathEffect());
      for (int i = 0; i < axis.mEntryCount; i++) {
        float[] pt = {0f, axis.mEntries[i]};
        transformer.pointValuesToPixel(pt);
        canvas.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], axisPaint);
      }
      axisPaint.setPathEffect(null);
    }
    if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum <= 0f && axis.mAxisMaximum >= 0f) {
      float[] pt = {0f, 0f};
      transformer.pointValuesToPixel(pt);
      axisPaint.setColor(axis.getZeroLineColor());
      // The zero line is always 1 px wide here; the library uses the width set on the axis.
      axisPaint.setStrokeWidth(1f);
      canvas.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], axisPaint);
    }
    if (axis.isDrawAxisLineEnabled()) {
      float x = axis.getAxisDependency() == YAxis.AxisDependency.RIGHT ? mViewPortHandler.contentRight() : mViewPortHandler.contentLeft();
      axisPaint.setColor(axis.getAxisLineColor());
      // Always 1 px here, where the library uses the axis line width set on the axis.
      axisPaint.setStrokeWidth(1f);
      canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), axisPaint);
    }
  }

  private void applyLabelStyle(YAxis axis) {
    labelPaint.setColor(axis.getTextColor());
    labelPaint.setTextSize(axis.getTextSize());
    labelPaint.setTypeface(axis.getTypeface());
  }

  /**
   * Labels sit at their values' heights, on the axis' side: outside the content area, or just
   * inside it; yOffset moves them down (negative: up).
   */
  private void drawYAxisLabels(Canvas canvas, YAxis axis) {
    if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
      return;
    }
    applyLabelStyle(axis);
    boolean right = axis.getAxisDependency() == YAxis.AxisDependency.RIGHT;
    boolean inside = axis.getPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
    float x;
    if (right) {
      labelPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
      x = inside ? mViewPortHandler.contentRight() - axis.getXOffset() : mViewPortHandler.contentRight() + axis.getXOffset();
    } else {
      labelPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
      x = inside ? mViewPortHandler.contentLeft() + axis.getXOffset() : mViewPortHandler.contentLeft() - axis.getXOffset();
    }
    Transformer transformer = getTransformer(axis.getAxisDependency());
    for (int i = 0; i < axis.mEntryCount; i++) {
      float[] pt = {0f, axis.mEntries[i]};
      transformer.pointValuesToPixel(pt);
      canvas.drawText(axis.getFormattedLabel(i), x, pt[1] + axis.getTextSize() / 2.5f + axis.getYOffset(), labelPaint);
    }
  }

  private void drawXAxis(Canvas canvas) {
    if (!mXAxis.isEnabled()) {
      return;
    }
    Transformer transformer = getTransformer(YAxis.AxisDependency.LEFT);
    if (mXAxis.isDrawGridLinesEnabled()) {
      axisPaint.setColor(mXAxis.getGridColor());
      axisPaint.setStrokeWidth(mXAxis.getGridLineWidth());
      axisPaint.setPathEffect(mXAxis.getGridDashPathEffect());
      for (int i = 0; i < mXAxis.mEntryCount; i++) {
        float[] pt = {mXAxis.mEntries[i], 0f};
        transformer.pointValuesToPixel(pt);
        canvas.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), axisPaint);
      }
      axisPaint.setPathEffect(null);
    }
    if (mXAxis.isDrawAxisLineEnabled()) {
      axisPaint.setColor(mXAxis.getAxisLineColor());
      axisPaint.setStrokeWidth(1f);
      canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
          mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), axisPaint);
    }
    if (mXAxis.isDrawLabelsEnabled()) {
      labelPaint.setColor(mXAxis.getTextColor());
      labelPaint.setTextSize(mXAxis.getTextSize());
      labelPaint.setTypeface(mXAxis.getTypeface());
      labelPaint.setTextAlign(Paint.Align.CENTER);
      for (int i = 0; i < mXAxis.mEntryCount; i++) {
        float[] pt = {mXAxis.mEntries[i], 0f};
        transformer.pointValuesToPixel(pt);
        canvas.drawText(mXAxis.getFormattedLabel(i), pt[0],
            mViewPortHandler.contentBottom() + mXAxis.getYOffset() + mXAxis.getTextSize(), labelPaint);
      }
    }
  }

  /**
   * The entry closest in x to the touch, over all sets that can be highlighted; among sets whose
   * closest entries share that x, the one drawn nearest to the touch's y.
   */
  @Override
  public Highlight getHighlightByTouchPoint(float x, float y) {
    // Unlike the library, no maximum highlight distance applies: a touch far from every line still
    // picks the entry nearest in x.
    if (mData == null || mData.getEntryCount() == 0) {
      return null;
    }
    Highlight best = null;
    float bestDx = Float.MAX_VALUE;
    float bestDy = Float.MAX_VALUE;
    for (int i = 0; i < mData.getDataSetCount(); i++) {
      ILineDataSet set = mData.getDataSetByIndex(i);
      if (!set.isHighlightEnabled() || !set.isVisible()) {
        continue;
      }
      float[] value = {x, y};
      getTransformer(set.getAxisDependency()).pixelsToValue(value);
      Entry entry = set.getEntryForXValue(value[0]);
      if (entry == null) {
        continue;
      }
      float[] pixel = {entry.getX(), entry.getY() * mAnimator.getPhaseY()};
      getTransformer(set.getAxisDependency()).pointValuesToPixel(pixel);
      float dx = Math.abs(entry.getX() - value[0]);
      float dy = Math.abs(pixel[1] - y);
      if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
        best = new Highlight(entry.getX(), entry.getY(), i);
        best.setDraw(pixel[0], pixel[1]);
        bestDx = dx;
        bestDy = dy;
      }
    }
    return best;
  }

  /** With drag highlighting on, moving a finger across the chart moves the highlight along. */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (mTouchEnabled && mData != null && highlightPerDragEnabled
        && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
      Highlight highlight = getHighlightByTouchPoint(event.getX(), event.getY());
      if (highlight != null && !(valuesToHighlight() && highlight.equalTo(mIndicesToHighlight[0]))) {
        highlightValue(highlight, true);
      }
      return true;
    }
    return super.onTouchEvent(event);
  }

  public boolean isDragEnabled() { return dragEnabled; }

  /**
   * Only stored: unlike the library, a drag never pans the chart here.
   */
  public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

  /** The chart is never zoomed here; the setting is kept for its callers. */
  public void setScaleEnabled(boolean enabled) {
    scaleXEnabled = enabled;
    scaleYEnabled = enabled;
  }

  public boolean isScaleXEnabled() { return scaleXEnabled; }

  public boolean isScaleYEnabled() { return scaleYEnabled; }

  /**
   * Only stored, like the double-tap flag below; unlike the library, the chart never zooms on a
   * pinch or double tap.
   */
  public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

  public boolean isPinchZoomEnabled() { return pinchZoom; }

  public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoomEnabled; }

  public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }

  public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDragEnabled = enabled; }

  public boolean isHighlightPerDragEnabled() { return highlightPerDragEnabled; }

  /** Fills the content area with the grid background paint before the data is drawn. */
  public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

  /** Draws a border around the content area. */
  public void setDrawBorders(boolean enabled) { drawBorders = enabled; }

  /**
   * The whole x range is always shown, so the axes already fit the shown data; the setting is kept
   * for its callers.
   */
  public boolean isAutoScaleMinMaxEnabled() { return autoScaleMinMaxEnabled; }

  public void setAutoScaleMinMaxEnabled(boolean enabled) { autoScaleMinMaxEnabled = enabled; }
}
