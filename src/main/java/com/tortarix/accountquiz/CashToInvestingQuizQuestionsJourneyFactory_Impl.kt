/*
 * Exposes the journey delegate factory through the CashToInvestingQuizQuestionsJourneyFactory
 * interface, forwarding each create call's metrics source and result callback unchanged.
 */
package com.tortarix.accountquiz

import com.tortarix.accountquiz.CashToInvestingQuizQuestionsJourney.Result
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class CashToInvestingQuizQuestionsJourneyFactory_Impl(
  private val delegateFactory: CashToInvestingQuizQuestionsJourney_Factory,
) : CashToInvestingQuizQuestionsJourneyFactory {
  override fun create(metricsSource: String,
      onResult: (Result) -> Unit): CashToInvestingQuizQuestionsJourney =
      delegateFactory.get(metricsSource, onResult)

  public companion object {
    // The returned Provider yields this one adapter instance on every get, so all injections share
    // it.
    @JvmStatic
    public fun create(delegateFactory: CashToInvestingQuizQuestionsJourney_Factory):
        Provider<CashToInvestingQuizQuestionsJourneyFactory> =
        InstanceFactory.create(CashToInvestingQuizQuestionsJourneyFactory_Impl(delegateFactory))
  }
}
