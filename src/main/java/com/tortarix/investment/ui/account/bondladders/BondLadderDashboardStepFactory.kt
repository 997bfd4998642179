/*
 * Declares the assisted factory for BondLadderDashboardStep; callers that omit
 * shouldScrollToActivityFeed get false.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.model.AbstractAccountOverview
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondLadderDashboardStepFactory {
  fun createBondLadderDashboardStep(
    journey: BondLadderDashboardJourney,
    overview: AbstractAccountOverview.BondLadderAccountOverview,
    shouldScrollToActivityFeed: Boolean = false,
  ): BondLadderDashboardStep
}
