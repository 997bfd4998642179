/*
 * Creates a step for one account, together with the callback that receives its result.
 */
package com.tortarix.investment.ui.account.bondladders

import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondLadderEditLadderLengthStepFactory {
  fun create(
    accountId: String,
    onResult: (BondLadderEditLadderLengthResult) -> Unit,
  ): BondLadderEditLadderLengthStep
}
