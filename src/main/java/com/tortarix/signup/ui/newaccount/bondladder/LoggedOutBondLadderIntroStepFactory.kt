/*
 * Lets Dagger build the intro step with a caller-supplied result callback while injecting its
 * analytics.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import dagger.assisted.AssistedFactory

@AssistedFactory
interface LoggedOutBondLadderIntroStepFactory {
  fun create(onResult: (LoggedOutBondLadderIntroResult) -> Unit): LoggedOutBondLadderIntroStep
}
