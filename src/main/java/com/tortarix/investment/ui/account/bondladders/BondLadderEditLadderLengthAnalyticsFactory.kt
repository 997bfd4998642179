/*
 * Builds analytics objects from base event properties given by the caller.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.metrics.EventCustomProperties
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondLadderEditLadderLengthAnalyticsFactory {
  /**
   * If the argument is omitted, a freshly constructed EventCustomProperties() is passed.
   */
  fun create(
    baseCustomProperties: EventCustomProperties = EventCustomProperties(),
  ): BondLadderEditLadderLengthAnalytics
}
