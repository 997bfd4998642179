/*
 * Assisted factory that Dagger implements to build a NewAccountHubStep from optional event
 * properties and per-choice callbacks.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.AccountSubtype
import com.tortarix.model.ManagedPortfolioFlavor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountHubStepFactory {

  fun create(
    eventCustomProperties: EventCustomProperties?,
    @Assisted("onCashSelected") onCashSelected: () -> Unit,
    onInvestSelected: (List<AccountSubtype>, ManagedPortfolioFlavor?) -> Unit,
    @Assisted("onBondLadderSelected") onBondLadderSelected: () -> Unit,
    @Assisted("onAccountQuizSelected") onAccountQuizSelected: () -> Unit,
  ): NewAccountHubStep
}
