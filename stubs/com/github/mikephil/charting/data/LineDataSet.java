// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// A data set drawn as a line: width, dashes, highlight color, and the fill below it.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
  private float lineWidth = 1f;
  private int highLightColor = Color.rgb(255, 187, 115);
  private boolean drawFilled;
  private int fillColor = Color.rgb(140, 234, 255);
  private int fillAlpha = 85;
  private Drawable fillDrawable;
  private IFillFormatter fillFormatter;
  private DashPathEffect dashPathEffect;
  private boolean drawCircles = true;

  public LineDataSet(List<Entry> entries, String label) {
    super(entries, label);
  }

  @Override
  public float getLineWidth() { return lineWidth; }

  /** Width in dp, kept between 0.2 and 10. */
  public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(10f, width)); }

  @Override
  public int getHighLightColor() { return highLightColor; }

  public void setHighLightColor(int color) { highLightColor = color; }

  @Override
  public boolean isDrawFilledEnabled() { return drawFilled; }

  public void setDrawFilled(boolean filled) { drawFilled = filled; }

  @Override
  public int getFillColor() { return fillColor; }

  /** A plain fill color; it replaces any fill drawable. */
  public void setFillColor(int color) {
    fillColor = color;
    fillDrawable = null;
  }

  @Override
  public int getFillAlpha() { return fillAlpha; }

  public void setFillAlpha(int alpha) { fillAlpha = alpha; }

  @Override
  public Drawable getFillDrawable() { return fillDrawable; }

  /** A drawable that fills the area below the line instead of the fill color. */
  public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }

  @Override
  public IFillFormatter getFillFormatter() { return fillFormatter; }

  public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }

  /** Dashes of lineLength pixels with spaceLength pixels between them, starting at phase. */
  public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    dashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
  }

  public void disableDashedLine() { dashPathEffect = null; }

  @Override
  public DashPathEffect getDashPathEffect() { return dashPathEffect; }

  @Override
  public boolean isDrawCirclesEnabled() { return drawCircles; }

  public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
}
