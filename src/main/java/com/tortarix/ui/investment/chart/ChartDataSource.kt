/*
 * Contract between a performance chart and its owner: the owner must supply time ranges and new
 * data when the chart asks, while selection, highlight and range-change callbacks default to doing
 * nothing.
 */
package com.tortarix.ui.investment.chart

import com.tortarix.model.AbstractPeriodRange

interface ChartDataSource {

  fun onValueSelected(dataPoint: ChartDataPoint) {}

  fun onChartHighlighted() {}

  fun onChartUnhighlighted() {}

  fun onPerformanceTimeRangesRequested(performanceOverTimeChart: PerformanceOverTimeChart)

  fun onNewPerformanceDataRequested(
    timeRange: AbstractPeriodRange,
    performanceOverTimeChart: PerformanceOverTimeChart)

  fun onTimeRangeChanged(timeRange: AbstractPeriodRange, timeRangeDisplayText: String) {}
}
