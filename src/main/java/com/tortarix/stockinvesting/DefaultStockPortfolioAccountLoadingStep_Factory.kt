/*
 * Builds DefaultStockPortfolioAccountLoadingStep instances by combining an injected SuspendApi
 * provider with callbacks supplied by the caller. get resolves the provider and passes the result
 * to newInstance, which calls the constructor directly. create is the static way to build this
 * factory itself.
 */
package com.tortarix.stockinvesting

import com.tortarix.api.v1.SuspendApi
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.StockPortfolioOverview
import javax.inject.Provider

public class DefaultStockPortfolioAccountLoadingStep_Factory(
  private val suspendApi: Provider<SuspendApi>,
) {
  /**
   * The API is taken from the provider on every call, so whether steps share one API instance
   * depends on how that provider is bound.
   */
  public fun get(onLoadedDefaultStockPortfolio: (StockPortfolioOverview, AbstractAccountOverview.StockPortfolioAccountOverview) ->
      Unit, onDefaultStockPortfolioNotFound: () -> Unit):
      DefaultStockPortfolioAccountLoadingStep = newInstance(suspendApi.get(),
      onLoadedDefaultStockPortfolio, onDefaultStockPortfolioNotFound)

  public companion object {
    @JvmStatic
    public fun create(suspendApi: Provider<SuspendApi>): DefaultStockPortfolioAccountLoadingStep_Factory =
        DefaultStockPortfolioAccountLoadingStep_Factory(suspendApi)

    @JvmStatic
    public fun newInstance(
      suspendApi: SuspendApi,
      onLoadedDefaultStockPortfolio: (StockPortfolioOverview, AbstractAccountOverview.StockPortfolioAccountOverview) -> Unit,
      onDefaultStockPortfolioNotFound: () -> Unit,
    ): DefaultStockPortfolioAccountLoadingStep = DefaultStockPortfolioAccountLoadingStep(suspendApi,
        onLoadedDefaultStockPortfolio, onDefaultStockPortfolioNotFound)
  }
}
