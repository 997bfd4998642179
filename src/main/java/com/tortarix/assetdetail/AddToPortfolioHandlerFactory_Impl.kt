/*
 * Implements AddToPortfolioHandlerFactory by passing every create() argument straight to
 * AddToPortfolioHandler_Factory.get, and exposes the implementation as a Provider holding one
 * shared instance.
 */
package com.tortarix.assetdetail

import android.content.Context
import android.view.View
import com.tortarix.magellan.DialogCreator
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.investment.Asset
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.views.LoadingLayout
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class AddToPortfolioHandlerFactory_Impl(
  private val delegateFactory: AddToPortfolioHandler_Factory
) : AddToPortfolioHandlerFactory {
  /**
   * Arguments go to delegateFactory.get in the interface's declared order; reordering either side
   * silently swaps values of the same type, such as accountId and accountRequestId.
   */
  override fun create(
    activityContext: Context,
    productMetricsPublisher: ProductMetricsPublisher,
    shownScope: CoroutineScope,
    loadingLayout: LoadingLayout,
    parentView: View,
    accountId: String?,
    accountRequestId: String?,
    currentAssetAllocation: List<Asset>,
    basePropertiesMap: Map<String, Any>,
    dialogDisplayer: (DialogCreator) -> Unit,
    navigateToStockPortfolioDashboard: (StockPortfolioDashboardJourneyStartParameters) -> Unit,
  ): AddToPortfolioHandler = delegateFactory.get(activityContext, productMetricsPublisher, shownScope,
      loadingLayout, parentView, accountId, accountRequestId, currentAssetAllocation,
      basePropertiesMap, dialogDisplayer, navigateToStockPortfolioDashboard)

  companion object {
    @JvmStatic
    fun create(delegateFactory: AddToPortfolioHandler_Factory):
        Provider<AddToPortfolioHandlerFactory> {
       // InstanceFactory wraps this single Impl, so every get() on the returned Provider yields
       // the same factory object.
       return InstanceFactory.create(AddToPortfolioHandlerFactory_Impl(delegateFactory))
    }
  }
}
