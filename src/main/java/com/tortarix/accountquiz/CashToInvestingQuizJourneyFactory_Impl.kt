/*
 * Implements CashToInvestingQuizJourneyFactory by forwarding both assisted arguments to
 * CashToInvestingQuizJourney_Factory, which adds the injected step factories. The static create
 * wraps a single instance in an InstanceFactory, so that provider returns the same object every
 * time.
 */
package com.tortarix.accountquiz

import com.tortarix.navigation.AccountQuizResult
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class CashToInvestingQuizJourneyFactory_Impl(
  private val delegateFactory: CashToInvestingQuizJourney_Factory,
) : CashToInvestingQuizJourneyFactory {
  override fun create(metricsSource: String, onResult: (AccountQuizResult) -> Unit):
      CashToInvestingQuizJourney = delegateFactory.get(metricsSource, onResult)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: CashToInvestingQuizJourney_Factory):
        Provider<CashToInvestingQuizJourneyFactory> = InstanceFactory.create(CashToInvestingQuizJourneyFactory_Impl(delegateFactory))
  }
}
