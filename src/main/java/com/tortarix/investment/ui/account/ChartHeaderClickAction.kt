/*
 * Action that opens the step's account performance hub, passing null.
 */
package com.tortarix.investment.ui.account

internal class ChartHeaderClickAction(
    private val step: InvestmentAccountDashboardStep
) : Function0<Unit> {

  override fun invoke() {
    step.navigateToAccountPerformanceHub(null)
  }
}
