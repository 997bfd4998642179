/*
 * Declares the assisted factory callers use to build a TransitionConfirmationStep, supplying the
 * four per-use values that injection cannot provide.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.model.DiRpRemoval
import com.tortarix.model.PortfolioTransition
import dagger.assisted.AssistedFactory

@AssistedFactory
interface TransitionConfirmationStepFactory {
    fun create(
        selectedTransitionType: PortfolioTransition,
        diRpRemoval: DiRpRemoval,
        canChangeTransitionType: Boolean,
        util: InvestmentAllocationSubmissionUtil
    ): TransitionConfirmationStep
}
