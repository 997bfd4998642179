/*
 * Declares a Dagger subcomponent whose inject methods fill the @Inject fields of the
 * stock-investing views, steps, journeys and bottom sheets listed here. Its Factory takes no
 * arguments, so every binding it uses must come from the parent component. Member injection lets
 * objects that are constructed outside Dagger, such as views inflated by Android, receive their
 * dependencies after construction.
 */
package com.tortarix.stockinvesting

import dagger.Subcomponent

@Subcomponent
interface StockInvestingComponent {

  @Subcomponent.Factory
  interface Factory {
    fun create(): StockInvestingComponent
  }

  fun inject(assetCostBasisBottomSheetView: AssetCostBasisBottomSheetView)

  fun inject(assetInPortfolioBottomSheetView: AssetInPortfolioBottomSheetView)

  /**
   * RiskReturnChartView calls this from its own constructor, through
   * StockInvestingComponentProvider.
   */
  fun inject(riskReturnChartView: RiskReturnChartView)

  fun inject(stockPortfolioAddInvestmentSearchStep: StockPortfolioAddInvestmentSearchStep)

  fun inject(stockPortfolioDashboardJourney: StockPortfolioDashboardJourney)

  fun inject(stockPortfolioDashboardStep: StockPortfolioDashboardStep)

  fun inject(stockPortfolioInvestChapterStep: StockPortfolioInvestChapterStep)

  fun inject(stockPortfolioMoveAssetSelectPortfolioBottomSheet: StockPortfolioMoveAssetSelectPortfolioBottomSheet)

  fun inject(stockPortfolioMoveIneligibleBottomSheet: StockPortfolioMoveIneligibleBottomSheet)

  fun inject(stockPortfolioPercentReturnsBottomSheetView: StockPortfolioPercentReturnsBottomSheetView)

  fun inject(stockPortfolioPerformanceBottomSheetView: StockPortfolioPerformanceBottomSheetView)

  fun inject(stockPortfolioRenameBottomSheetView: StockPortfolioRenameBottomSheetView)

  fun inject(stockPortfolioSettingAnalytics: StockPortfolioSettingAnalytics)

  fun inject(stockPortfolioSettingStep: StockPortfolioSettingStep)

  fun inject(tradeHandlingBottomSheet: TradeHandlingBottomSheet)
}
