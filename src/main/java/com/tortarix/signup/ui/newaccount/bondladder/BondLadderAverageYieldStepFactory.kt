/*
 * Assisted factory that builds the step from the runtime journey, the chosen ladder and an
 * optional fee-waiver notice, while Dagger supplies the formatter, analytics and link launcher.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.model.BondLadderFeeWavierNotice
import com.tortarix.model.SupportedBondLadder
import com.tortarix.signup.ui.newaccount.bondladderselection.BondLadderSelectionJourney
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondLadderAverageYieldStepFactory {
    fun create(
        bondLadderSelectionJourney: BondLadderSelectionJourney,
        bondLadder: SupportedBondLadder,
        feeWavierNotice: BondLadderFeeWavierNotice?
    ): BondLadderAverageYieldStep
}
