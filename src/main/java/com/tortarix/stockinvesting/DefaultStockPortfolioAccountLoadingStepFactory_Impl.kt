/*
 * Implements the assisted factory by passing both callbacks to
 * DefaultStockPortfolioAccountLoadingStep_Factory, which adds the injected API and builds the
 * step. The companion's create wraps a single instance in a Provider through InstanceFactory, so
 * every lookup through that provider returns the same factory object.
 */
package com.tortarix.stockinvesting

import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.StockPortfolioOverview
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class DefaultStockPortfolioAccountLoadingStepFactory_Impl(
  private val delegateFactory: DefaultStockPortfolioAccountLoadingStep_Factory,
) : DefaultStockPortfolioAccountLoadingStepFactory {
  /**
   * Each call yields a new step instance.
   */
  public override fun createDefaultStockPortfolioAccountLoadingStep(
    onLoadedDefaultStockPortfolio: (StockPortfolioOverview, AbstractAccountOverview.StockPortfolioAccountOverview) -> Unit,
    onDefaultStockPortfolioNotFound: () -> Unit,
  ): DefaultStockPortfolioAccountLoadingStep =
      delegateFactory.get(onLoadedDefaultStockPortfolio, onDefaultStockPortfolioNotFound)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: DefaultStockPortfolioAccountLoadingStep_Factory):
        Provider<DefaultStockPortfolioAccountLoadingStepFactory> =
        InstanceFactory.create(DefaultStockPortfolioAccountLoadingStepFactory_Impl(delegateFactory))
  }
}
