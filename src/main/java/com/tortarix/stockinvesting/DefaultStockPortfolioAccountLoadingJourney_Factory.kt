/*
 * Builds loading journeys from a provider of step factories plus an exit callback given per call.
 * get resolves the provider and then goes through newInstance, the only place the constructor is
 * called; create just stores the provider.
 */
package com.tortarix.stockinvesting

import javax.inject.Provider

public class DefaultStockPortfolioAccountLoadingJourney_Factory(
  private val defaultStockPortfolioAccountLoadingStepFactory: Provider<DefaultStockPortfolioAccountLoadingStepFactory>,
) {
  /**
   * The provider is asked on every call, so whether journeys share one step factory depends on its
   * scope.
   */
  public fun `get`(exitJourney: () -> kotlin.Unit): DefaultStockPortfolioAccountLoadingJourney =
      newInstance(defaultStockPortfolioAccountLoadingStepFactory.get(), exitJourney)

  public companion object {
    @JvmStatic
    public fun create(defaultStockPortfolioAccountLoadingStepFactory: Provider<DefaultStockPortfolioAccountLoadingStepFactory>):
        DefaultStockPortfolioAccountLoadingJourney_Factory =
        DefaultStockPortfolioAccountLoadingJourney_Factory(defaultStockPortfolioAccountLoadingStepFactory)

    // Takes already resolved dependencies, so a journey can be built without a provider.
    @JvmStatic
    public fun newInstance(defaultStockPortfolioAccountLoadingStepFactory: DefaultStockPortfolioAccountLoadingStepFactory,
        exitJourney: () -> kotlin.Unit): DefaultStockPortfolioAccountLoadingJourney =
        DefaultStockPortfolioAccountLoadingJourney(defaultStockPortfolioAccountLoadingStepFactory,
        exitJourney)
  }
}
