/*
 * Dagger assisted factory for AccountTransferIntroStep: callers supply the event properties and
 * result callback, and Dagger injects the remaining dependencies.
 */
package com.tortarix.transfer.accounttransfer

import com.tortarix.magellan.core.Navigable
import com.tortarix.metrics.EventCustomProperties
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AccountTransferIntroStepFactory {
  fun create(
    baseCustomProperties: EventCustomProperties,
    onResult: (AccountTransferIntroResult, Navigable) -> Unit,
  ): AccountTransferIntroStep
}
