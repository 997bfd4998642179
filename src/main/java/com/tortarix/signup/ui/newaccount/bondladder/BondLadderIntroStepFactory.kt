/*
 * Lets callers create the intro step by supplying only the result callback.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import dagger.assisted.AssistedFactory

@AssistedFactory
interface BondLadderIntroStepFactory {
  fun createBondLadderIntroStep(
    onResult: (BondLadderIntroResult) -> Unit,
  ): BondLadderIntroStep
}
