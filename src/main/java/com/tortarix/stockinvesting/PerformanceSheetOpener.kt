/*
 * A function value that opens the dashboard step's performance sheet when invoked.
 */
package com.tortarix.stockinvesting

internal class PerformanceSheetOpener(
  private val step: StockPortfolioDashboardStep
) : () -> Unit {
  override fun invoke() = step.showPerformanceSheet()
}
