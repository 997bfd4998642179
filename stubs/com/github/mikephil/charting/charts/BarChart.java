// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// The bar chart view type. The app only names it in a view binding and sets no data on it, so it
// shows the no-data text like any empty chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike the library's BarChart, which takes BarData and draws bars, this one is a LineChart and
 * draws lines.
 */
public class BarChart extends LineChart {
  public BarChart(Context context) {
    super(context);
  }

  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BarChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
