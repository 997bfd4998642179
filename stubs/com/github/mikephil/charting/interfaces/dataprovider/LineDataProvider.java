// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// What a line renderer reads from its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Transformer;

public interface LineDataProvider {
  LineData getLineData();

  /** Maps values of the sets on this axis to pixels. */
  Transformer getTransformer(YAxis.AxisDependency axis);

  YAxis getAxis(YAxis.AxisDependency axis);

  float getYChartMin();

  float getYChartMax();

  float getXChartMin();

  float getXChartMax();
}
