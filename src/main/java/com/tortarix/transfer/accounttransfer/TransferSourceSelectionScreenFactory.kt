/*
 * Builds a TransferSourceSelectionScreen from a transfer context and journey, with injection
 * supplying its other dependencies.
 */
package com.tortarix.transfer.accounttransfer

import dagger.assisted.AssistedFactory

@AssistedFactory
interface TransferSourceSelectionScreenFactory {
    fun create(
        transferContext: AccountTransferContext,
        transferJourney: AccountTransferJourney
    ): TransferSourceSelectionScreen
}
