/*
 * Dagger assisted factory for loading journeys, taking only the exit callback at call time.
 */
package com.tortarix.stockinvesting

import dagger.assisted.AssistedFactory

@AssistedFactory
interface DefaultStockPortfolioAccountLoadingJourneyFactory {
  fun createDefaultStockPortfolioAccountLoadingJourney(
    exitJourney: () -> Unit,
  ): DefaultStockPortfolioAccountLoadingJourney
}
