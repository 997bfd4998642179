/*
 * Dagger implements this assisted factory. create takes the journey, account id and optional
 * reinvestment preferences as runtime arguments and builds a BondLadderUpdateDepositAccountStep.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondLadderUpdateDepositAccountStepFactory {
    fun create(
        bondLadderDashboardJourney: BondLadderDashboardJourney,
        accountId: String,
        reinvestmentPreferences: AbstractBondLadderReinvestmentPreferencesResponse?
    ): BondLadderUpdateDepositAccountStep
}
