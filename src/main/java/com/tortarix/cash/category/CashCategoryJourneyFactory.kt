/*
 * Dagger generates this, passing per-call start parameters and exit callback, injecting everything
 * else.
 */
package com.tortarix.cash.category

import dagger.assisted.AssistedFactory

@AssistedFactory
interface CashCategoryJourneyFactory {
  fun create(
    startParameters: CashCategoryStartParameters,
    exitJourney: () -> Unit,
  ): CashCategoryJourney
}
