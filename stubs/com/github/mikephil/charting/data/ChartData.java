// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// The data sets of one chart, with the y bounds of each axis and the x bounds over all sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
  protected final List<T> mDataSets;
  private float leftYMin;
  private float leftYMax;
  private float rightYMin;
  private float rightYMax;
  private float xMin;
  private float xMax;

  protected ChartData(List<T> dataSets) {
    // The list is copied here, so sets added to the caller's list later are not seen. The library
    // keeps the caller's list itself.
    mDataSets = dataSets == null ? new ArrayList<>() : new ArrayList<>(dataSets);
    notifyDataChanged();
  }

  /** Recomputes every set's bounds and the chart's, after entries changed in place. */
  public void notifyDataChanged() {
    float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
    float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
    xMin = Float.MAX_VALUE;
    xMax = -Float.MAX_VALUE;
    for (T set : mDataSets) {
      set.calcMinMax();
      if (set.getEntryCount() == 0) {
        continue;
      }
      float[] bounds = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left;
      bounds[0] = Math.min(bounds[0], set.getYMin());
      bounds[1] = Math.max(bounds[1], set.getYMax());
      xMin = Math.min(xMin, set.getXMin());
      xMax = Math.max(xMax, set.getXMax());
    }
    // An axis with no sets of its own takes the other axis' bounds.
    if (left[0] > left[1]) {
      left = right;
    }
    if (right[0] > right[1]) {
      right = left;
    }
    leftYMin = left[0];
    leftYMax = left[1];
    rightYMin = right[0];
    rightYMax = right[1];
  }

  public float getYMin(YAxis.AxisDependency axis) {
    return axis == YAxis.AxisDependency.RIGHT ? rightYMin : leftYMin;
  }

  public float getYMax(YAxis.AxisDependency axis) {
    return axis == YAxis.AxisDependency.RIGHT ? rightYMax : leftYMax;
  }

  public float getXMin() { return xMin; }

  public float getXMax() { return xMax; }

  public int getDataSetCount() { return mDataSets.size(); }

  public List<T> getDataSets() { return mDataSets; }

  /** The set at index, or null when there is none. */
  public T getDataSetByIndex(int index) {
    return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
  }

  /** The first set with this label, or null. */
  public T getDataSetByLabel(String label, boolean ignoreCase) {
    for (T set : mDataSets) {
      if (ignoreCase ? label.equalsIgnoreCase(set.getLabel()) : label.equals(set.getLabel())) {
        return set;
      }
    }
    return null;
  }

  public int getIndexOfDataSet(T set) { return mDataSets.indexOf(set); }

  public void addDataSet(T set) {
    mDataSets.add(set);
    notifyDataChanged();
  }

  /** Number of entries over all sets. */
  public int getEntryCount() {
    int count = 0;
    for (T set : mDataSets) {
      count += set.getEntryCount();
    }
    return count;
  }

  /** The entry a highlight points at: in its set, the one at its x. Null if there is none. */
  public Entry getEntryForHighlight(Highlight highlight) {
    T set = getDataSetByIndex(highlight.getDataSetIndex());
    if (set == null) {
      return null;
    }
    Entry entry = set.getEntryForXValue(highlight.getX());
    return entry == null || entry.getX() != highlight.getX() ? null : entry;
  }

  public void setValueFormatter(ValueFormatter formatter) {
    for (T set : mDataSets) {
      set.setValueFormatter(formatter);
    }
  }

  public void setValueTextColor(int color) {
    for (T set : mDataSets) {
      set.setValueTextColor(color);
    }
  }

  public void setDrawValues(boolean enabled) {
    for (T set : mDataSets) {
      set.setDrawValues(enabled);
    }
  }

  public void setHighlightEnabled(boolean enabled) {
    for (T set : mDataSets) {
      set.setHighlightEnabled(enabled);
    }
  }
}
