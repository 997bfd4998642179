/*
 * PieChart subclass whose three constructors forward the standard view constructors, so it can be
 * created in code or inflated from a layout. setHighlightable only turns per-tap highlighting on
 * or off.
 */
package com.tortarix.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Donut chart of the college and investment breakdowns. While it is not highlightable, taps leave
 * the highlighted slice as it is.
 */
public class DonutChart extends PieChart {

  public DonutChart(Context context) {
    super(context);
  }

  public DonutChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DonutChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setHighlightable(boolean highlightable) {
    setHighlightPerTapEnabled(highlightable);
  }
}
