/*
 * Declares a Dagger assisted factory; Dagger generates its implementation, which builds a
 * BondLadderSelectionJourney from arguments given at call time.
 */
package com.tortarix.signup.ui.newaccount.bondladderselection

import com.tortarix.model.AccountRequestRequirement
import com.tortarix.ui.newaccount.NewAccountContext
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondLadderSelectionJourneyFactory {
    /**
     * Both arguments are passed on each call; Dagger supplies any other constructor dependencies
     * of the journey from its graph.
     */
    fun create(
        newAccountContext: NewAccountContext,
        bondLadderSelectionAccountRequestRequirement: AccountRequestRequirement.BondLadderSelectionAccountRequestRequirement,
    ): BondLadderSelectionJourney
}
