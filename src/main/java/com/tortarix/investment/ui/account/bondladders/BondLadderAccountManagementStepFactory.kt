/*
 * Assisted factory that builds the step from a dashboard journey and a bond ladder overview.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.model.AbstractAccountOverview
import dagger.assisted.AssistedFactory

@AssistedFactory
public interface BondLadderAccountManagementStepFactory {
  public fun createBondLadderAccountManagementStep(
    bondLadderDashboardJourney: BondLadderDashboardJourney,
    overview: AbstractAccountOverview.BondLadderAccountOverview
  ): BondLadderAccountManagementStep
}
