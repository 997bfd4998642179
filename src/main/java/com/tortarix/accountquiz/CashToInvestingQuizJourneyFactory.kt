/*
 * Assisted factory through which callers supply metricsSource and the result callback when
 * building a CashToInvestingQuizJourney.
 */
package com.tortarix.accountquiz

import com.tortarix.navigation.AccountQuizResult
import dagger.assisted.AssistedFactory

@AssistedFactory
interface CashToInvestingQuizJourneyFactory {
  fun create(
      metricsSource: String,
      onResult: (AccountQuizResult) -> Unit,
  ): CashToInvestingQuizJourney
}
