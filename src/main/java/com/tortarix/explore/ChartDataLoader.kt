/*
 * A suspending callable that only delegates to the step's performance chart loading.
 */
package com.tortarix.explore

private class ChartDataLoader(
  private val step: PortfolioDetailStep
) {

  suspend operator fun invoke() {
    step.loadPerformanceChartData()
  }
}
