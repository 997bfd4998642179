/*
 * Action that shows the step's performance sheet when it is invoked.
 */
package com.tortarix.investment.ui.account

internal class ShowPerformanceSheetAction(
    private val step: InvestmentAccountDashboardStep
) : Function0<Unit> {

  override fun invoke() {
    step.showPerformanceSheet()
  }
}
