// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// Draws each visible line data set: the fill below it, the line through its entries (x scaled by
// phaseX, y by phaseY), circles on the entries, and value labels; and for a highlight, a vertical
// line at the highlighted entry in the set's highlight color.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
  protected LineDataProvider mChart;
  private final Path fillPath = new Path();

  public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
    super(animator, viewPortHandler);
    mChart = chart;
  }

  @Override
  public void drawData(Canvas c) {
    LineData lineData = mChart.getLineData();
    if (lineData == null) {
      return;
    }
    for (ILineDataSet set : lineData.getDataSets()) {
      if (set.isVisible() && set.getEntryCount() > 0) {
        drawDataSet(c, set);
      }
    }
  }

  /** The pixel points of the set's entries that the animation phases reach, as x, y pairs. */
  protected float[] getPixelPoints(ILineDataSet set) {
    int count = Math.max(1, (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX()));
    count = Math.min(count, set.getEntryCount());
    float[] pts = new float[count * 2];
    for (int i = 0; i < count; i++) {
      Entry entry = set.getEntryForIndex(i);
      pts[2 * i] = entry.getX();
      pts[2 * i + 1] = entry.getY() * mAnimator.getPhaseY();
    }
    mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
    return pts;
  }

  protected void drawDataSet(Canvas c, ILineDataSet set) {
    float[] pts = getPixelPoints(set);
    if (set.isDrawFilledEnabled()) {
      drawFilled(c, set, pts);
    }
    mRenderPaint.setStyle(Paint.Style.STROKE);
    // Converts dp here; the library's data set keeps the line width in pixels and its renderer
    // uses it directly.
    mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
    mRenderPaint.setColor(set.getColor());
    mRenderPaint.setPathEffect(set.getDashPathEffect());
    if (pts.length >= 4) {
      // Segments from each point to the next: x0, y0, x1, y1, x1, y1, x2, y2, ...
      float[] segments = new float[(pts.length / 2 - 1) * 4];
      for (int i = 0; i + 3 < pts.length; i += 2) {
        System.arraycopy(pts, i, segments, i * 2, 4);
      }
      c.drawLines(segments, mRenderPaint);
    }
    mRenderPaint.setPathEffect(null);
    if (set.isDrawCirclesEnabled()) {
      mRenderPaint.setStyle(Paint.Style.FILL);
      for (int i = 0; i + 1 < pts.length; i += 2) {
        // Fixed 4dp radius in the line's color with no hole; the library takes circle radius,
        // colors and hole from the data set.
        c.drawCircle(pts[i], pts[i + 1], Utils.convertDpToPixel(4f), mRenderPaint);
      }
    }
  }

  /** The y value where the fill below the set ends. */
  protected float getFillLinePosition(ILineDataSet set) {
    if (set.getFillFormatter() != null) {
      return set.getFillFormatter().getFillLinePosition(set, mChart);
    }
    if (set.getYMax() > 0 && set.getYMin() < 0) {
      return 0f;
    }
    return set.getYMin() >= 0 ? mChart.getYChartMin() : mChart.getYChartMax();
  }

  protected void drawFilled(Canvas c, ILineDataSet set, float[] pts) {
    Transformer transformer = mChart.getTransformer(set.getAxisDependency());
    float[] base = {0f, getFillLinePosition(set) * mAnimator.getPhaseY()};
    transformer.pointValuesToPixel(base);
    float fillY = base[1];
    fillPath.reset();
    fillPath.moveTo(pts[0], fillY);
    for (int i = 0; i + 1 < pts.length; i += 2) {
      fillPath.lineTo(pts[i], pts[i + 1]);
    }
    fillPath.lineTo(pts[pts.length - 2], fillY);
    fillPath.close();
    Drawable drawable = set.getFillDrawable();
    if (drawable != null) {
      int save = c.save();
      c.clipPath(fillPath);
      drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
          (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
      drawable.draw(c);
      c.restoreToCount(save);
    } else {
      mRenderPaint.setStyle(Paint.Style.FILL);
      mRenderPaint.setColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff));
      c.drawPath(fillPath, mRenderPaint);
    }
  }

  @Override
  public void drawValues(Canvas c) {
    LineData lineData = mChart.getLineData();
    if (lineData == null) {
      return;
    }
    for (ILineDataSet set : lineData.getDataSets()) {
      if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
        continue;
      }
      float[] pts = getPixelPoints(set);
      mValuePaint.setColor(set.getValueTextColor());
      for (int i = 0; i + 1 < pts.length; i += 2) {
        String text = set.getValueFormatter().getFormattedValue(set.getEntryForIndex(i / 2).getY());
        // Fixed 5dp above the point; the library derives the offset from the set's circle radius.
        c.drawText(text, pts[i], pts[i + 1] - Utils.convertDpToPixel(5f), mValuePaint);
      }
    }
  }

  @Override
  public void drawHighlighted(Canvas c, Highlight[] indices) {
    LineData lineData = mChart.getLineData();
    for (Highlight highlight : indices) {
      ILineDataSet set = lineData.getDataSetByIndex(highlight.getDataSetIndex());
      if (set == null || !set.isHighlightEnabled()) {
        continue;
      }
      Entry entry = set.getEntryForXValue(highlight.getX());
      if (entry == null) {
        continue;
      }
      float[] pt = {entry.getX(), entry.getY() * mAnimator.getPhaseY()};
      mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
      highlight.setDraw(pt[0], pt[1]);
      mHighlightPaint.setColor(set.getHighLightColor());
      // Vertical line only; the library also draws a horizontal line through the point when that
      // indicator is enabled.
      c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mHighlightPaint);
    }
  }
}
