/*
 * Dagger implements this to build the step, supplying the injected dependencies while callers pass
 * the entry context, eligible accounts and result callback.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.model.DepositPlanEligibleAccount
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondLadderSelectDepositAccountStepFactory {
    fun create(
        reinvestmentEntryContext: ReinvestmentEntryContext,
        eligibleAccounts: List<DepositPlanEligibleAccount>,
        onResult: (BondLadderSelectDepositAccountResult) -> Unit
    ): BondLadderSelectDepositAccountStep
}
