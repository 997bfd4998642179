/*
 * Dagger assisted factory that builds an AccountNotFundedStep for a given account, with the step's
 * other dependency injected.
 */
package com.tortarix.ui.account

import com.tortarix.model.AbstractAccountOverview
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AccountNotFundedStepFactory {
  fun createAccountNotFundedStep(account: AbstractAccountOverview): AccountNotFundedStep
}
