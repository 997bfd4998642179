/*
 * Tracks a notice tap on the step, then sends the journey to the prefunded account screen.
 */
package com.tortarix.stockinvesting

import com.tortarix.basis.ui.list.ToolkitListItemViewModel

internal class StockPortfolioNoticeAction(
    private val step: StockPortfolioDashboardStep,
    private val noticeTitle: String,
    private val isActionable: Boolean
) : () -> Unit {
  override fun invoke() {
    // Tracking runs first, so the tap is logged before navigation.
    step.trackTapPfdEntryPoint(noticeTitle, ToolkitListItemViewModel.Divider.id, isActionable)
    step.journey.goToPrefundedAccountScreen()
  }
}
