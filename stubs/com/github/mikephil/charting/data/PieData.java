// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// The one data set of a PieChart.
package com.github.mikephil.charting.data;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {
  public PieData(PieDataSet dataSet) {
    super(Collections.singletonList(dataSet));
  }

  public PieDataSet getDataSet() { return getDataSetByIndex(0); }

  /** A pie has one set, so every highlight points into it: its x is the slice index. */
  @Override
  public Entry getEntryForHighlight(com.github.mikephil.charting.highlight.Highlight highlight) {
    PieDataSet set = getDataSet();
    // Rounds x and gives null outside the set; the library truncates x and checks no range.
    int index = Math.round(highlight.getX());
    return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
  }
}
