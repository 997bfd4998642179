package com.tortarix.stockinvesting

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.getNetworkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.core.Step
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AssetOverview
import com.tortarix.model.StockPortfolioDashboardOverview
import com.tortarix.model.StockPortfolioMovableDestination
import com.tortarix.model.investment.toAsset
import com.tortarix.stockinvesting.databinding.StockPortfolioDashboardBinding
import com.tortarix.ui.account.model.stockPortfolioId
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.views.BottomSheet
import javax.inject.Inject
import kotlinx.coroutines.launch

@Mockable
open class StockPortfolioDashboardStep : Step<StockPortfolioDashboardBinding>(), ChartDataSource {

  private var overview: StockPortfolioDashboardOverview? = null

  var cashOverview: AbstractAccountOverview.CashAccountOverview? = null

  @Inject lateinit var suspendApi: SuspendApi

  @Inject lateinit var networkErrorToaster: NetworkErrorToaster

  open fun showAssetBottomSheet(
    overview: StockPortfolioDashboardOverview,
    assetOverview: AssetOverview
  ) {
    // The asset sheet opens only after fetchLiquidationParams returns its parameters, so the
    // current dialog is closed first rather than left on screen while the request runs.
    dismissDialogIfShowing()
    shownScope.launch {
      fetchLiquidationParams { liquidationParameters ->
        showAssetBottomSheet(overview, assetOverview, liquidationParameters)
      }
    }
  }

  open fun showAssetCostBasisBottomSheet() {
    stockPortfolioDashboardAnalytics.trackAverageCostBasisModalImpression()
    // The cast throws ClassCastException unless the wrapped overview is the
    // WrappedStockPortfolioOverview variant, so this sheet is only valid for that kind of
    // portfolio.
    val accountId =
      (wrappedStockPortfolioOverview as WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioOverview)
        .stockPortfolioAccountOverview
        .accountId
    dismissDialogIfShowing()
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.stock_portfolio_asset_cost_basis_bottom_sheet_title)
        .description(R.string.stock_portfolio_asset_cost_basis_bottom_sheet_description)
        .customViewBelowDescription { activity -> assetCostBasisDescription(activity, accountId) }
        .build()
    )
  }

  open fun showResidualCashBottomSheet(
    overview: StockPortfolioDashboardOverview,
    assetOverview: AssetOverview
  ) {
    dismissDialogIfShowing()
    this.dialogComponent.showDialog(
      BottomSheet.with()
        .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
        .customViewBelowDescription { activity ->
          residualCashDescription(activity, assetOverview, overview)
        }
        .build()
    )
  }

  open fun showCashAccountFundingBottomSheet() {
    dismissDialogIfShowing()
    dialogComponent.showDialog(
      BottomSheet.with()
        .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
        .title(R.string.stock_portfolio_dashboard_cash_funding_bottomsheet_title)
        .description(R.string.stock_portfolio_dashboard_cash_funding_bottomsheet_body)
        .actions(
          ToolkitAction(
            text = view!!.context.getString(
              R.string.stock_portfolio_dashboard_cash_funding_bottomsheet_button_primary
            ),
            style = ButtonEmphasis.PRIMARY,
            onClick = { dismissDialogIfShowing() }
          ),
          ToolkitAction(
            text = view!!.context.getString(
              R.string.stock_portfolio_dashboard_cash_funding_bottomsheet_button_secondary
            ),
            style = ButtonEmphasis.DEFAULT,
            onClick = {
              cashOverview?.let {
                // With no cash overview loaded, the secondary button does nothing and the sheet
                // stays open.
                journey.goToPrefundedCashAccountScreen(it)
              }
            }
          )
        )
        .build()
    )
  }

  open fun navigateToAssetDetails(
    assetOverview: AssetOverview,
    clickText: String?,
  ) {
    dismissDialogIfShowing()
    stockPortfolioDashboardAnalytics.trackSeeMoreSecurityDetailsClicked(
      assetOverview,
      clickText
    )
    // No team context or related assets are passed, so the detail screen opens for this one asset
    // alone.
    val asset = assetOverview.toAsset()
    journey.navigateToAssetDetail(
      investmentTeamContext = null,
      asset = asset,
      relatedAssets = emptyList(),
      source = AssetDetailSource.DASHBOARD
    )
  }

  open fun removeAssetFromPortfolio(
    overview: StockPortfolioDashboardOverview,
    assetOverview: AssetOverview,
    clickText: String?,
  ) {
    stockPortfolioDashboardAnalytics.trackRemoveAssetFromPortfolioClicked(
      assetOverview,
      clickText
    )
    // Unlike sell and invest, the open dialog is not dismissed here before the removal flow
    // starts.
    shownScope.launch {
      removeAssetFromPortfolioFlow(
        overview,
        assetOverview
      )
    }
  }

  open fun sellAssetInPortfolio(assetOverview: AssetOverview) {
    dismissDialogIfShowing()
    stockPortfolioDashboardAnalytics.trackSellSingleHoldingClicked(assetOverview)
    journey.goToStockPortfolioAssetSellOneTransferJourney(assetOverview.instrumentId)
  }

  open fun investInAssetInPortfolio(assetOverview: AssetOverview) {
    dismissDialogIfShowing()
    stockPortfolioDashboardAnalytics.trackInvestInSingleHoldingClicked(assetOverview)
    // The portfolio id comes from the journey's start parameters, not from the dashboard overview.
    journey.navigateToOneTransferForSingleAssetInvest(
      stockPortfolioId = journey.startParameters.stockPortfolioId,
      instrumentId = assetOverview.instrumentId,
      onOneTransferSuccessfullySubmitted = journey::onOneTransferSuccessfullySubmitted
    )
  }

  open fun startMoveAssetFlow(
    overview: StockPortfolioDashboardOverview,
    assetOverview: AssetOverview
  ) {
    shownScope.launch {
      // Check if the asset can be moved to existing target portfolios
      val stockPortfolioId = startParameters.stockPortfolioId
      // The !! throws if the asset has no instrumentId, so callers must only offer a move for
      // assets that carry one.
      val result =
        suspendApi.getStockPortfolioMovableDestinations(stockPortfolioId, assetOverview.instrumentId!!)

      if (result is ApiResult.Success) {
        val data = result.data
        val isMoveEligible = data.isMoveEligible
        // Eligible moves go to the destination picker; otherwise the ineligible sheet explains why
        // and leads back to the asset.
        if (isMoveEligible) {
          showMoveAssetSelectPortfolioBottomSheet(assetOverview, data.stockPortfolioMovableDestinations)
        } else if (!isMoveEligible) {
          showMoveAssetIneligibleBottomSheet(overview, assetOverview)
        }
      } else {
        // Any result other than Success is shown as a network error toast; the !! throws if that
        // result carries no throwable.
        networkErrorToaster.showErrorMessage(result.getNetworkErrorThrowable()!!)
      }
    }
  }

  open fun showMoveAssetIneligibleBottomSheet(
    overview: StockPortfolioDashboardOverview,
    assetOverview: AssetOverview
  ) {
    dismissDialogIfShowing()
    stockPortfolioDashboardAnalytics.trackMoveSecurityIneligiblePendingSourceImpression()
    showDialog(
      BottomSheet.with()
        .customViewBelowDescription {
          // The ineligible sheet's action reopens the asset's own sheet, which fetches liquidation
          // parameters again before showing.
          StockPortfolioMoveIneligibleBottomSheet(it).apply {
            // Returns to the asset's own bottom sheet
            setUpView { showAssetBottomSheet(overview, assetOverview) }
          }
        }
        .build()
    )
  }

  open fun showMoveAssetSelectPortfolioBottomSheet(
    assetOverview: AssetOverview,
    movableDestinations: List<StockPortfolioMovableDestination>
  ) {
    dismissDialogIfShowing()
    showDialog(
      BottomSheet.with()
        .customViewBelowDescription {
          // This runs inside the view factory, so the impression is tracked each time the sheet's
          // view is built rather than once per call.
          stockPortfolioDashboardAnalytics.trackAddSecurityModalImpressionForMove(
            movableDestinations
          )
          StockPortfolioMoveAssetSelectPortfolioBottomSheet(it).apply {
            setUpView(
              assetOverview,
              movableDestinations,
              ::moveAssetToExistingStockPortfolio,
              ::moveAssetToNewStockPortfolio,
              { selectPortfolioMoveAction(assetOverview, movableDestinations) }
            )
          }
        }
        .build()
    )
  }

  open fun moveAssetToExistingStockPortfolio(
    assetOverview: AssetOverview,
    movableDestination: StockPortfolioMovableDestination,
  ) {
    dismissDialogIfShowing()
    // The single asset is wrapped in a one-item list to match the holdings parameter.
    stockPortfolioDashboardAnalytics.trackMoveHoldingSelectDestination(
      stockPortfolioMovableDestination = movableDestination,
      holdings = listOf(assetOverview)
    )
    shownScope.launch {
      moveAssetToExistingFlow(
        assetOverview,
        movableDestination,
      )
    }
  }
}
