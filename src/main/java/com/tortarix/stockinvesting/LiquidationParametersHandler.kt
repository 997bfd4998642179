/*
 * Reacts to liquidation parameters by saving them on the dashboard step and then either warning
 * the user or starting the withdrawal journey. A pending liquidation is checked first, then
 * pattern-day-trade risk. Each warning logs an analytics impression before it shows a bottom
 * sheet, and the journey moves on only when neither flag is true.
 */
package com.tortarix.stockinvesting

import com.tortarix.booleans.isTrue
import com.tortarix.model.StockPortfolioLiquidationParameters
import com.tortarix.views.BottomSheet

internal class LiquidationParametersHandler(private val step: StockPortfolioDashboardStep) :
    (StockPortfolioLiquidationParameters) -> Unit {
  override fun invoke(parameters: StockPortfolioLiquidationParameters) {
    // The parameters are stored before branching, so they are kept whichever path runs.
    step.liquidationParameters = parameters
    when {
      parameters.hasPendingLiquidation.isTrue() -> {
        step.stockPortfolioDashboardAnalytics.trackPendingLiquidationWarningModalImpression()
        step.dialogComponent.showDialog(
            BottomSheet.with()
                .title(R.string.stock_portfolio_dashboard_has_pending_liquidation_title)
                .description(R.string.stock_portfolio_dashboard_has_pending_liquidation_body)
                .build())
      }
      parameters.hasRiskOfPatternDayTrade.isTrue() -> {
        step.stockPortfolioDashboardAnalytics.trackPatternDayTradingModalImpression()
        step.dialogComponent.showDialog(
            BottomSheet.with()
                .title(
                    R.string.stock_portfolio_dashboard_pattern_day_trade_warning_modal_header)
                .description(
                    R.string.stock_portfolio_dashboard_pattern_day_trade_warning_modal_body)
                .build())
      }
      else -> step.journey.goToStockPortfolioWithdrawalOneTransferJourney()
    }
  }
}
