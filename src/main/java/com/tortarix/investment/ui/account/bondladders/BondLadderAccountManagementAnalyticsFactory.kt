/*
 * Assisted factory through which callers supply the base custom properties; a call with no
 * argument gets an empty EventCustomProperties().
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.metrics.EventCustomProperties
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondLadderAccountManagementAnalyticsFactory {
  fun create(
    baseCustomProperties: EventCustomProperties = EventCustomProperties(),
  ): BondLadderAccountManagementAnalytics
}
