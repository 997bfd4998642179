/*
 * Declares the assisted factory Dagger implements to build a BondLadderDashboardJourney from
 * caller-supplied arguments.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.model.AbstractAccountOverview
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondLadderAccountDashboardJourneyFactory {
  /**
   * All three parameters come from the caller at creation time, not from the graph.
   */
  fun create(
    bondLadderAccountOverview: AbstractAccountOverview.BondLadderAccountOverview,
    entryState: BondLadderDashboardJourney.EntryState,
    exit: () -> Unit
  ): BondLadderDashboardJourney
}
