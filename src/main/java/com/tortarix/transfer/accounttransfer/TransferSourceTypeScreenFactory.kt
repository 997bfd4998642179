/*
 * Dagger assisted factory that builds TransferSourceTypeScreen from a per-flow transfer context
 * and journey.
 */
package com.tortarix.transfer.accounttransfer

import dagger.assisted.AssistedFactory

@AssistedFactory
interface TransferSourceTypeScreenFactory {
  fun create(
    transferContext: AccountTransferContext,
    transferJourney: AccountTransferJourney
  ): TransferSourceTypeScreen
}
