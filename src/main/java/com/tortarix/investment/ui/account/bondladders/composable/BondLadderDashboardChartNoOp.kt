/*
 * A chart callback that ignores its chart argument and does nothing.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import com.tortarix.ui.investment.chart.PerformanceOverTimeChart

object BondLadderDashboardChartNoOp : (PerformanceOverTimeChart) -> Unit by({})
