/*
 * Assisted factory in which callers pass the entry context and result callback, and Dagger builds
 * the step.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondLadderReinvestingPreferencesStepFactory {
  fun create(
    reinvestmentEntryContext: ReinvestmentEntryContext,
    onResult: (BondLadderReinvestingPreferencesResult) -> Unit,
  ): BondLadderReinvestingPreferencesStep
}
