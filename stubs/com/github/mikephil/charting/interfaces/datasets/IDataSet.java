// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// A labelled list of entries drawn against one y axis.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
  int getEntryCount();

  T getEntryForIndex(int index);

  /** The entry whose x is closest to the given x, or null when the set is empty. */
  T getEntryForXValue(float x);

  int getEntryIndex(T entry);

  boolean addEntry(T entry);

  boolean removeEntry(int index);

  /** Recomputes the x and y bounds from the entries, as they are now. */
  void calcMinMax();

  float getYMin();

  float getYMax();

  float getXMin();

  float getXMax();

  String getLabel();

  YAxis.AxisDependency getAxisDependency();

  int getColor();

  int getColor(int index);

  boolean isVisible();

  boolean isHighlightEnabled();

  void setHighlightEnabled(boolean enabled);

  boolean isDrawValuesEnabled();

  void setDrawValues(boolean enabled);

  ValueFormatter getValueFormatter();

  void setValueFormatter(ValueFormatter formatter);

  int getValueTextColor();

  void setValueTextColor(int color);
}
