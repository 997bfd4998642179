/*
 * Dagger factory for StockInvestingPortalImpl. create stores a Provider of the loading-journey
 * factory, and get() resolves that Provider and passes the result to newInstance. newInstance
 * calls the @Inject constructor, so any code holding a journey factory can build the portal
 * without the Provider.
 */
package com.tortarix.stockinvesting

import dagger.internal.Factory

import javax.inject.Provider

@Suppress("RemoveRedundantQualifierName")
class StockInvestingPortalImpl_Factory(
  private val defaultStockPortfolioAccountLoadingJourneyFactory: Provider<DefaultStockPortfolioAccountLoadingJourneyFactory>
) : Factory<StockInvestingPortalImpl> {
  /**
   * Each call resolves the Provider again and builds a new portal. Any reuse of one instance is
   * left to the component that calls this factory.
   */
  override fun get(): StockInvestingPortalImpl = newInstance(defaultStockPortfolioAccountLoadingJourneyFactory.get())

  companion object {
    @JvmStatic
    fun create(defaultStockPortfolioAccountLoadingJourneyFactory: Provider<DefaultStockPortfolioAccountLoadingJourneyFactory>): StockInvestingPortalImpl_Factory =
        StockInvestingPortalImpl_Factory(defaultStockPortfolioAccountLoadingJourneyFactory)

    @JvmStatic
    fun newInstance(defaultStockPortfolioAccountLoadingJourneyFactory: DefaultStockPortfolioAccountLoadingJourneyFactory):
        StockInvestingPortalImpl = StockInvestingPortalImpl(defaultStockPortfolioAccountLoadingJourneyFactory)
  }
}
