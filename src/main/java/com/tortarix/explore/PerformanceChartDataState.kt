/*
 * Stores the given result and then reloads the performance chart data through the step.
 */
package com.tortarix.explore

private class PerformanceChartDataState(private val step: PortfolioDetailStep) {
  var result: Any? = null

  suspend fun resume(result: Any?) {
    this.result = result
    step.loadPerformanceChartData()
  }
}
