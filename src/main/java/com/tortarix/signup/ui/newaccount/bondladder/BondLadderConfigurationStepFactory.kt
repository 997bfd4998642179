/*
 * Dagger assisted factory: callers pass the journey, analytics and reset callback, matched by type
 * to the @Assisted constructor parameters, and Dagger injects everything else.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.signup.ui.newaccount.bondladderselection.BondLadderSelectionJourney
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondLadderConfigurationStepFactory {
  fun createBondLadderConfigurationStep(
    bondLadderSelectionJourney: BondLadderSelectionJourney,
    bondLadderConfigurationAnalytics: BondLadderConfigurationAnalytics,
    resetInvestmentHorizonRequirement: () -> Unit,
  ): BondLadderConfigurationStep
}
