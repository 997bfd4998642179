// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// The line data sets of a LineChart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Arrays;
import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
  public LineData(ILineDataSet... dataSets) {
    super(Arrays.asList(dataSets));
  }

  public LineData(List<ILineDataSet> dataSets) {
    super(dataSets);
  }
}
