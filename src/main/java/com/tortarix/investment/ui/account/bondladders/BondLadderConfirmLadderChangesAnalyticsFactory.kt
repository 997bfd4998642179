/*
 * Declares the assisted factory that builds BondLadderConfirmLadderChangesAnalytics from
 * caller-supplied base properties, which default to empty ones.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.metrics.EventCustomProperties
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondLadderConfirmLadderChangesAnalyticsFactory {
  fun create(baseCustomProperties: EventCustomProperties = EventCustomProperties()): BondLadderConfirmLadderChangesAnalytics
}
