/*
 * Collapses the step's dashboard card, and throws if the step has no view.
 */
package com.tortarix.investment.ui.account

internal class CollapseInvestmentDashboardCard(
  private val step: InvestmentAccountDashboardStep
) : () -> Unit {
  override fun invoke() {
    step.view!!.collapseCard()
  }
}
