/*
 * Assisted factory that builds TransferPartialEditScreen from a context, a journey and an optional
 * callback, injecting its remaining dependencies.
 */
package com.tortarix.transfer.accounttransfer

import com.tortarix.model.TransferRecommendations
import dagger.assisted.AssistedFactory

@AssistedFactory
interface TransferPartialEditScreenFactory {
  fun create(
    transferContext: AccountTransferContext,
    transferJourney: AccountTransferJourney,
    callback: ((TransferRecommendations) -> Unit)? = null,
  ): TransferPartialEditScreen
}
