/*
 * Dagger assisted factory: callers supply the id and result callback, and Dagger injects the other
 * constructor arguments.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountBondLadderIntroStepFactory {
  fun create(
    id: String,
    onResult: (NewAccountBondLadderIntroResult) -> Unit,
  ): NewAccountBondLadderIntroStep
}
