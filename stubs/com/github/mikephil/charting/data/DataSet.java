// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// The common part of line and pie data sets: entries kept in x order, bounds, colors, label.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
  protected List<T> mEntries;
  private final String label;
  private List<Integer> colors = new ArrayList<>();
  private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
  private boolean visible = true;
  private boolean highlightEnabled = true;
  private boolean drawValues = true;
  private ValueFormatter valueFormatter;
  private int valueTextColor = Color.BLACK;
  protected float mYMax = -Float.MAX_VALUE;
  protected float mYMin = Float.MAX_VALUE;
  protected float mXMax = -Float.MAX_VALUE;
  protected float mXMin = Float.MAX_VALUE;

  public DataSet(List<T> entries, String label) {
    this.mEntries = entries == null ? new ArrayList<>() : entries;
    this.label = label;
    colors.add(Color.rgb(140, 234, 255));
    calcMinMax();
  }

  @Override
  public int getEntryCount() { return mEntries.size(); }

  @Override
  public T getEntryForIndex(int index) { return mEntries.get(index); }

  @Override
  public T getEntryForXValue(float x) {
    T closest = null;
    for (T entry : mEntries) {
      if (closest == null || Math.abs(entry.getX() - x) < Math.abs(closest.getX() - x)) {
        closest = entry;
      }
    }
    return closest;
  }

  @Override
  public int getEntryIndex(T entry) { return mEntries.indexOf(entry); }

  /** Adds the entry at its place in x order. */
  @Override
  public boolean addEntry(T entry) {
    // Inserts the entry at its place in x order, and an entry with an equal x goes after the ones
    // already there. The library's addEntry appends at the end, so entries added out of order stay
    // out of order there.
    if (entry == null) {
      return false;
    }
    int index = mEntries.size();
    while (index > 0 && mEntries.get(index - 1).getX() > entry.getX()) {
      index--;
    }
    mEntries.add(index, entry);
    calcMinMax();
    return true;
  }

  @Override
  public boolean removeEntry(int index) {
    // An index out of range gives false here. In the library, it throws when the entry is looked
    // up.
    if (index < 0 || index >= mEntries.size()) {
      return false;
    }
    mEntries.remove(index);
    calcMinMax();
    return true;
  }

  @Override
  public void calcMinMax() {
    mYMax = -Float.MAX_VALUE;
    mYMin = Float.MAX_VALUE;
    mXMax = -Float.MAX_VALUE;
    mXMin = Float.MAX_VALUE;
    for (T entry : mEntries) {
      mYMin = Math.min(mYMin, entry.getY());
      mYMax = Math.max(mYMax, entry.getY());
      mXMin = Math.min(mXMin, entry.getX());
      mXMax = Math.max(mXMax, entry.getX());
    }
  }

  @Override
  public float getYMin() { return mYMin; }

  @Override
  public float getYMax() { return mYMax; }

  @Override
  public float getXMin() { return mXMin; }

  @Override
  public float getXMax() { return mXMax; }

  @Override
  public String getLabel() { return label; }

  @Override
  public YAxis.AxisDependency getAxisDependency() { return axisDependency; }

  public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }

  /** The first color. */
  @Override
  public int getColor() { return colors.get(0); }

  /** The color of the entry at index; colors repeat when there are fewer colors than entries. */
  @Override
  public int getColor(int index) { return colors.get(index % colors.size()); }

  /** One color for the whole set. */
  public void setColor(int color) {
    colors = new ArrayList<>();
    colors.add(color);
  }

  public void setColors(List<Integer> colors) {
    this.colors = new ArrayList<>(colors);
  }

  @Override
  public boolean isVisible() { return visible; }

  public void setVisible(boolean visible) { this.visible = visible; }

  @Override
  public boolean isHighlightEnabled() { return highlightEnabled; }

  @Override
  public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

  @Override
  public boolean isDrawValuesEnabled() { return drawValues; }

  @Override
  public void setDrawValues(boolean enabled) { drawValues = enabled; }

  @Override
  public ValueFormatter getValueFormatter() {
    return valueFormatter == null ? ValueFormatter.DEFAULT : valueFormatter;
  }

  @Override
  public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

  @Override
  public int getValueTextColor() { return valueTextColor; }

  @Override
  public void setValueTextColor(int color) { valueTextColor = color; }
}
