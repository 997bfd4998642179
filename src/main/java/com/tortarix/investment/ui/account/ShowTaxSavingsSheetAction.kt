/*
 * Action that shows the step's tax savings sheet when it is invoked.
 */
package com.tortarix.investment.ui.account

internal class ShowTaxSavingsSheetAction(
    private val step: InvestmentAccountDashboardStep
) : Function0<Unit> {

  override fun invoke() {
    step.showTaxSavingsSheet()
  }
}
