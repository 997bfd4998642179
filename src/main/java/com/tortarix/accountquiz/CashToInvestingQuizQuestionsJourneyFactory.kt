/*
 * Dagger implements this, supplying the metrics source and result callback while injecting the
 * step factories.
 */
package com.tortarix.accountquiz

import dagger.assisted.AssistedFactory

@AssistedFactory
interface CashToInvestingQuizQuestionsJourneyFactory {
  fun create(
    metricsSource: String,
    onResult: (CashToInvestingQuizQuestionsJourney.Result) -> Unit,
  ): CashToInvestingQuizQuestionsJourney
}
