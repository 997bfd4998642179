// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// A y axis (left or right): room above and below the data in percent of its range, an optional
// line at zero, and labels outside or inside the content area.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {
  public enum AxisDependency { LEFT, RIGHT }

  public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

  private final AxisDependency axisDependency;
  private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
  private boolean drawZeroLine;
  private int zeroLineColor = Color.GRAY;

  public YAxis() {
    this(AxisDependency.LEFT);
  }

  public YAxis(AxisDependency axisDependency) {
    this.axisDependency = axisDependency;
    mSpaceMin = 10f;
    mSpaceMax = 10f;
  }

  public AxisDependency getAxisDependency() { return axisDependency; }

  public YAxisLabelPosition getLabelPosition() { return position; }

  public YAxisLabelPosition getPosition() { return position; }

  public void setPosition(YAxisLabelPosition position) { this.position = position; }

  /** Room above the highest value, in percent of the range. */
  public void setSpaceTop(float percent) { mSpaceMax = percent; }

  public float getSpaceTop() { return mSpaceMax; }

  /** Room below the lowest value, in percent of the range. */
  public void setSpaceBottom(float percent) { mSpaceMin = percent; }

  public float getSpaceBottom() { return mSpaceMin; }

  public boolean isDrawZeroLineEnabled() { return drawZeroLine; }

  public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }

  public int getZeroLineColor() { return zeroLineColor; }

  public void setZeroLineColor(int color) { zeroLineColor = color; }

  /**
   * Limit lines are never added by the app, so there are none to remove; kept for its callers that
   * clear them before setting up the axis.
   */
  public void removeAllLimitLines() {}
}
