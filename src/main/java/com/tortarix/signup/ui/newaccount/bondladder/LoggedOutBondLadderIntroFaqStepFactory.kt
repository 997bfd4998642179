/*
 * Dagger generates this factory; callers pass onResult, while analytics comes from injection.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import dagger.assisted.AssistedFactory

@AssistedFactory
interface LoggedOutBondLadderIntroFaqStepFactory {
  fun create(
    onResult: (LoggedOutBondLadderIntroFaqResult) -> Unit,
  ): LoggedOutBondLadderIntroFaqStep
}
