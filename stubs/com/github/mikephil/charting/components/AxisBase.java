// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// An axis: its range (from the data, or fixed by axisMinimum/axisMaximum), the label values it
// computes (mEntries), and how its grid lines, axis line and labels are drawn.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
  /** The label values computed by the last calculate(); the first mEntryCount are valid. */
  public float[] mEntries = new float[] {};
  public int mEntryCount;
  public float mAxisMinimum;
  public float mAxisMaximum;
  public float mAxisRange;

  private ValueFormatter valueFormatter;
  private int gridColor = Color.GRAY;
  private float gridLineWidth = 1f;
  private DashPathEffect gridDashPathEffect;
  private int axisLineColor = Color.GRAY;
  private boolean drawGridLines = true;
  private boolean drawAxisLine = true;
  private boolean drawLabels = true;
  private int labelCount = 6;
  private boolean forceLabels;
  protected boolean mCustomAxisMin;
  protected boolean mCustomAxisMax;
  protected float mSpaceMin;
  protected float mSpaceMax;

  public ValueFormatter getValueFormatter() {
    return valueFormatter == null ? ValueFormatter.DEFAULT : valueFormatter;
  }

  public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

  public int getGridColor() { return gridColor; }

  public void setGridColor(int color) { gridColor = color; }

  public float getGridLineWidth() { return gridLineWidth; }

  public void setGridLineWidth(float width) { gridLineWidth = width; }

  /** Dashed grid lines: lineLength pixels drawn, spaceLength blank, from phase. */
  public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    gridDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
  }

  public DashPathEffect getGridDashPathEffect() { return gridDashPathEffect; }

  public int getAxisLineColor() { return axisLineColor; }

  public void setAxisLineColor(int color) { axisLineColor = color; }

  public boolean isDrawGridLinesEnabled() { return drawGridLines; }

  public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

  public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

  public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

  public boolean isDrawLabelsEnabled() { return drawLabels; }

  public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

  public int getLabelCount() { return labelCount; }

  public boolean isForceLabelsEnabled() { return forceLabels; }

  /**
   * Number of labels, kept between 0 and 25. Forced labels are spread evenly from the axis minimum
   * to its maximum; otherwise they fall on round values inside the range.
   */
  public void setLabelCount(int count, boolean force) {
    // Counts of 0 and 1 are allowed here, and 0 gives no labels. The library raises any count
    // below 2 to 2.
    labelCount = Math.max(0, Math.min(25, count));
    forceLabels = force;
  }

  /** Fixes the axis' lower end. */
  public void setAxisMinimum(float min) {
    mCustomAxisMin = true;
    mAxisMinimum = min;
    mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
  }

  /** Fixes the axis' upper end. */
  public void setAxisMaximum(float max) {
    mCustomAxisMax = true;
    mAxisMaximum = max;
    mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
  }

  /** Lets the lower end follow the data again. */
  public void resetAxisMinimum() { mCustomAxisMin = false; }

  /** Lets the upper end follow the data again. */
  public void resetAxisMaximum() { mCustomAxisMax = false; }

  public boolean isAxisMinCustom() { return mCustomAxisMin; }

  public boolean isAxisMaxCustom() { return mCustomAxisMax; }

  public float getAxisMinimum() { return mAxisMinimum; }

  public float getAxisMaximum() { return mAxisMaximum; }

  /**
   * Sets the range from the data's bounds (unless fixed), widened by mSpaceMin/mSpaceMax percent of
   * it, and computes the label values.
   */
  public void calculate(float dataMin, float dataMax) {
    float min = mCustomAxisMin ? mAxisMinimum : dataMin;
    float max = mCustomAxisMax ? mAxisMaximum : dataMax;
    if (Math.abs(max - min) == 0f) {
      max += 1f;
      min -= 1f;
    }
    float range = Math.abs(max - min);
    if (!mCustomAxisMin) {
      min -= range / 100f * mSpaceMin;
    }
    if (!mCustomAxisMax) {
      max += range / 100f * mSpaceMax;
    }
    mAxisMinimum = min;
    mAxisMaximum = max;
    mAxisRange = Math.abs(max - min);
    computeAxisValues(min, max);
  }

  protected void computeAxisValues(float min, float max) {
    int count = labelCount;
    double range = Math.abs(max - min);
    if (count == 0 || range <= 0 || Double.isInfinite(range)) {
      mEntries = new float[] {};
      mEntryCount = 0;
      return;
    }
    if (forceLabels) {
      mEntryCount = count;
      mEntries = new float[count];
      double interval = count == 1 ? 0 : range / (count - 1);
      for (int i = 0; i < count; i++) {
        mEntries[i] = (float) (min + i * interval);
      }
      return;
    }
    // A round interval: 1, 2, 5 or 10 times a power of ten, no smaller than range / count.
    double raw = range / count;
    double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
    double step = raw / magnitude;
    // The interval here is only 1, 2, 5 or 10 times the magnitude, while the library may also use
    // 3 or 4 times it. For a range of 18 with 6 labels, raw is 3, so this picks 5 where the
    // library picks 3.
    double interval = (step <= 1 ? 1 : step <= 2 ? 2 : step <= 5 ? 5 : 10) * magnitude;
    double first = Math.ceil(min / interval) * interval;
    double last = Math.floor(max / interval) * interval;
    int n = (int) Math.round((last - first) / interval) + 1;
    mEntryCount = Math.max(0, n);
    mEntries = new float[mEntryCount];
    for (int i = 0; i < mEntryCount; i++) {
      double value = first + i * interval;
      mEntries[i] = value == 0.0 ? 0f : (float) value;
    }
  }

  /** The label text for the label at index. */
  public String getFormattedLabel(int index) {
    return index < 0 || index >= mEntryCount ? "" : getValueFormatter().getAxisLabel(mEntries[index], this);
  }
}
