/*
 * Implements the assisted factory by forwarding each call to the generated journey factory, which
 * supplies the injected step factory itself.
 */
package com.tortarix.stockinvesting

import dagger.internal.InstanceFactory
import javax.inject.Provider

public class DefaultStockPortfolioAccountLoadingJourneyFactory_Impl : DefaultStockPortfolioAccountLoadingJourneyFactory {
  private val delegateFactory: DefaultStockPortfolioAccountLoadingJourney_Factory

  constructor(delegateFactory: DefaultStockPortfolioAccountLoadingJourney_Factory) {
    this.delegateFactory = delegateFactory
  }

  /**
   * Each call yields a new journey; the exit callback passes straight through.
   */
  override fun createDefaultStockPortfolioAccountLoadingJourney(exitJourney: () -> kotlin.Unit):
      DefaultStockPortfolioAccountLoadingJourney = delegateFactory.get(exitJourney)

  public companion object {
    // Wraps one implementation in an InstanceFactory, so every get on the returned provider gives
    // that same object; the cast types the provider as the interface.
    @JvmStatic
    public fun create(delegateFactory: DefaultStockPortfolioAccountLoadingJourney_Factory):
        Provider<DefaultStockPortfolioAccountLoadingJourneyFactory> =
        InstanceFactory.create(DefaultStockPortfolioAccountLoadingJourneyFactory_Impl(delegateFactory)
 as DefaultStockPortfolioAccountLoadingJourneyFactory)
  }
}
