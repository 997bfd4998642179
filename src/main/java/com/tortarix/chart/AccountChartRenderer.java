/*
 * Adds no drawing of its own: the constructor forwards the chart, animator and viewport handler,
 * so all highlight drawing for the account chart comes from BaseLineChartRenderer.
 */
package com.tortarix.chart;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Renderer of the account chart: the market value and net deposits lines, highlighted as every
 * line chart of the app is.
 */
public class AccountChartRenderer extends BaseLineChartRenderer {

  public AccountChartRenderer(LineDataProvider chart, ChartAnimator animator,
      ViewPortHandler viewPortHandler) {
    super(chart, animator, viewPortHandler);
  }
}
