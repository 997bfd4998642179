/*
 * Creates the residual-cash sheet on demand from the asset's market value and the dashboard flags,
 * wiring its transfer button to analytics, dialog dismissal and the transfer journey.
 */
package com.tortarix.stockinvesting

import android.app.Activity
import android.view.View
import com.tortarix.common.R
import com.tortarix.model.AssetOverview
import com.tortarix.model.StockPortfolioDashboardOverview
import com.tortarix.ui.account.model.stockPortfolioId
import com.tortarix.ui.investment.CashPositionBottomSheetView

internal class ResidualCashBottomSheetCreator(
  private val assetOverview: AssetOverview,
  private val dashboardOverview: StockPortfolioDashboardOverview,
  private val step: StockPortfolioDashboardStep
) : (Activity) -> View {
  override fun invoke(hostActivity: Activity): View {
    return CashPositionBottomSheetView(hostActivity).apply {
      // Missing disabled or scheduled flags count as false. On a transfer tap, the market value is
      // tracked as a Double along with the button label, the showing dialog is dismissed, and only
      // then does the transfer journey open for this portfolio's id.
      setUpViewForResidualCash(
        residualCash = assetOverview.marketValue,
        accountIsDisabled = dashboardOverview.accountIsDisabled ?: false,
        transfersScheduled = dashboardOverview.transactionsScheduled ?: false,
        transferOnClick = {
          step.stockPortfolioDashboardAnalytics.trackMoveResidualCash(
            assetOverview.marketValue.toDouble(),
            context.getString(R.string.common_stock_portfolio_residual_cash_transfer_bottom_sheet_button)
          )
          step.dismissDialogIfShowing()
          step.journey.goToOneTransferJourneyForTransferOfResidualCash(step.wrappedStockPortfolioOverview.stockPortfolioId)
        }
      )
    }
  }
}
