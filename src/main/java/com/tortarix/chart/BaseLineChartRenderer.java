/*
 * Replaces the highlight drawing of MPAndroidChart's LineChartRenderer. For each highlight, the x
 * value is rounded to an entry index and converted to pixels through the transformer of the
 * highlighted set's axis. It is then drawn as a vertical line between the content top and bottom,
 * and each visible set with that index gets a dot through drawHighlightCircleForDataSet. The two
 * paints are built once and reused on every draw; the dot paint takes each set's colour just
 * before its dot is drawn.
 */
package com.tortarix.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Line renderer shared by the app's line charts. Entry x values are indices, so a highlight marks
 * the index nearest its x: one vertical line across the content area in the renderer's highlight
 * color, and a dot on every data set that has an entry at that index, in the set's own highlight
 * color.
 */
public class BaseLineChartRenderer extends LineChartRenderer {

  /**
   * The radius is in dp and is converted to pixels on each draw.
   */
  private static final float HIGHLIGHT_CIRCLE_RADIUS_DP = 4;
  private final Paint highlightLinePaint;
  private final Paint highlightCirclePaint;

  public BaseLineChartRenderer(LineDataProvider chart, ChartAnimator animator,
      ViewPortHandler viewPortHandler) {
    super(chart, animator, viewPortHandler);
    highlightLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    highlightLinePaint.setStyle(Paint.Style.STROKE);
    // The line is a 1 dp black stroke until setHighlightColor changes it.
    highlightLinePaint.setStrokeWidth(Utils.convertDpToPixel(1));
    highlightLinePaint.setColor(Color.BLACK);
    highlightCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    highlightCirclePaint.setStyle(Paint.Style.FILL);
  }

  /** Color of the vertical highlight line. */
  public void setHighlightColor(int color) {
    highlightLinePaint.setColor(color);
  }

  @Override
  public void drawHighlighted(Canvas c, Highlight[] indices) {
    LineData lineData = mChart.getLineData();
    if (lineData == null) {
      return;
    }
    for (Highlight highlight : indices) {
      // For example, a highlight at x 2.6 marks index 3.
      int position = Math.round(highlight.getX());
      ILineDataSet highlightedSet = lineData.getDataSetByIndex(highlight.getDataSetIndex());
      // Highlights whose data-set index no longer exists draw nothing.
      if (highlightedSet == null) {
        continue;
      }
      // Only the pixel x is used, so the y passed in does not matter.
      float[] linePts = new float[]{position, 0};
      mChart.getTransformer(highlightedSet.getAxisDependency()).pointValuesToPixel(linePts);
      c.drawLine(linePts[0], mViewPortHandler.contentTop(), linePts[0],
          mViewPortHandler.contentBottom(), highlightLinePaint);
      for (ILineDataSet set : lineData.getDataSets()) {
        // Sets shorter than the index are skipped; for example, position 5 on a set of 3 entries
        // draws no dot there.
        if (set.isVisible() && position >= 0 && position < set.getEntryCount()) {
          drawHighlightCircleForDataSet(c, position, set);
        }
      }
    }
  }

  /** Dot on the set's entry at position, in the set's highlight color, following the Y animation. */
  protected void drawHighlightCircleForDataSet(Canvas c, int position, ILineDataSet set) {
    final float[] pts = new float[]{position,
        set.getEntryForIndex(position).getY() * mAnimator.getPhaseY()};
    // Each dot uses its own set's axis transformer, which may differ from the one used for the
    // line.
    mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
    highlightCirclePaint.setColor(set.getHighLightColor());
    c.drawCircle(pts[0], pts[1], Utils.convertDpToPixel(HIGHLIGHT_CIRCLE_RADIUS_DP),
        highlightCirclePaint);
  }
}
