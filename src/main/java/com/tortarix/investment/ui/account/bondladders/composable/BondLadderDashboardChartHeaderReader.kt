package com.tortarix.investment.ui.account.bondladders.composable

import com.tortarix.ui.investment.chart.PerformanceOverTimeChart

// Reads the chart header as a string; the result is not used.
object BondLadderDashboardChartHeaderReader : (PerformanceOverTimeChart) -> Unit by({ view ->
  "${view.chartHeader}"
})
