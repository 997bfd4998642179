/*
 * Dagger assisted factory that builds a BondLadderReinvestmentPreferencesJourney from an entry
 * context and a completion callback; the "onComplete" identifier must match the journey's assisted
 * constructor parameter.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesUpdate

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondLadderReinvestmentPreferencesJourneyFactory {
  fun create(
    reinvestmentEntryContext: ReinvestmentEntryContext,
    @Assisted("onComplete") onComplete: (AbstractBondLadderReinvestmentPreferencesUpdate) -> Unit
  ): BondLadderReinvestmentPreferencesJourney
}
