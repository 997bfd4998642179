package com.tortarix.stockinvesting

/**
 * Stateless click callback; every invoke forwards to step.showPerformanceSheet.
 */
private class PerformanceSheetOpener(
  private val step: StockPortfolioDashboardStep
) : () -> Unit {
  override fun invoke() = step.showPerformanceSheet()
}
