/*
 * Handles a tap on the account value summary tooltip by logging the click through dashboard
 * analytics, then running the model's callback.
 */
package com.tortarix.investment.ui.account.bondladders

internal class AccountValueSummaryTooltipAction(
  private val model: BondLadderDashboardViewModel
) : () -> Unit {
  override fun invoke() {
    model.bondLadderDashboardAnalytics.trackClickAccountValueSummaryTooltip()
    model.onAccountValueSummaryTooltipClicked.invoke()
  }
}
