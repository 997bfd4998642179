/*
 * Assisted factory in which callers pass only the result callback and Dagger supplies the
 * analytics dependency.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondLadderNoEligibleDepositAccountsStepFactory {
  fun create(
    onResult: (BondLadderNoEligibleDepositAccountsResult) -> Unit,
  ): BondLadderNoEligibleDepositAccountsStep
}
