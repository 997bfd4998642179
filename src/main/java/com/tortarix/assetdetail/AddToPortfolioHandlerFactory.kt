/*
 * Declares the assisted factory through which callers build an AddToPortfolioHandler from
 * per-screen values; AddToPortfolioHandlerFactory_Impl implements it by forwarding to
 * AddToPortfolioHandler_Factory.
 */
package com.tortarix.assetdetail

import android.content.Context
import android.view.View
import com.tortarix.magellan.DialogCreator
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.investment.Asset
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.views.LoadingLayout
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

@AssistedFactory
interface AddToPortfolioHandlerFactory {
  fun create(
    activityContext: Context,
    productMetricsPublisher: ProductMetricsPublisher,
    shownScope: CoroutineScope,
    loadingLayout: LoadingLayout,
    parentView: View,
    @Assisted("accountId") accountId: String?,
    @Assisted("accountRequestId") accountRequestId: String?,
    currentAssetAllocation: List<@JvmSuppressWildcards Asset>,
    basePropertiesMap: Map<String, Any>,
    dialogDisplayer: (DialogCreator) -> Unit,
    navigateToStockPortfolioDashboard: (StockPortfolioDashboardJourneyStartParameters) -> Unit,
  ): AddToPortfolioHandler
}
