package com.tortarix.stockinvesting

import android.app.Activity
import com.tortarix.model.AssetOverview
import com.tortarix.model.StockPortfolioDashboardOverview
import com.tortarix.model.StockPortfolioLiquidationParameters
import com.tortarix.views.BottomSheet

private class LiquidationParametersHandler(
    private val step: StockPortfolioDashboardStep,
    private val overview: StockPortfolioDashboardOverview,
    private val assetOverview: AssetOverview
) : (StockPortfolioLiquidationParameters) -> Unit {
    /**
     * Each set of liquidation parameters opens a fresh bottom sheet, and the parameters go
     * straight to the view.
     */
    override fun invoke(liquidationParameters: StockPortfolioLiquidationParameters) {
        step.dialogComponent.showDialog(
            BottomSheet
                .with()
                .bottomSheetStartState(3)
                .customViewBelowDescription { activity: Activity ->
                    val view = AssetInPortfolioBottomSheetView(activity)
                    // A null accountIsDisabled counts as not disabled. The cost-basis callback
                    // needs assetCostBasis set, because the !! throws otherwise. Move analytics
                    // reads the move item's label at click time.
                    view.setUpView(
                        assetOverview = assetOverview,
                        dashboardState = overview.stockPortfolioOverview.state,
                        onAssetInfoClicked = step::navigateToAssetDetails,
                        onRemoveAssetClicked = { asset, index -> step.removeAssetFromPortfolio(overview, asset, index) },
                        onSellButtonClicked = { step.sellAssetInPortfolio(assetOverview) },
                        onInvestButtonClicked = { step.investInAssetInPortfolio(assetOverview) },
                        onCostBasisClicked = {
                            step.stockPortfolioDashboardAnalytics
                                .trackCostBasisTooltipClicked(assetOverview.assetCostBasis!!.costBasis.toDouble())
                            step.showAssetCostBasisBottomSheet()
                        },
                        onMoveAssetClicked = { asset ->
                            step.stockPortfolioDashboardAnalytics.trackMoveHolding(
                                view.binding.moveStockItem.primaryContent.toString(),
                                listOf(asset)
                            )
                            step.startMoveAssetFlow(overview, asset)
                        },
                        liquidationParameters = liquidationParameters,
                        accountIsDisabled = overview.accountIsDisabled ?: false
                    )
                    // The sheet shows this exact view, so view.binding in the callbacks refers to
                    // it.
                    view
                }
                .build()
        )
    }
}
