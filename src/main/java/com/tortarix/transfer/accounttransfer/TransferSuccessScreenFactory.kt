/*
 * Dagger assisted factory that builds a TransferSuccessScreen from a transfer context and journey
 * and injects its other dependencies.
 */
package com.tortarix.transfer.accounttransfer

import dagger.assisted.AssistedFactory

@AssistedFactory
fun interface TransferSuccessScreenFactory {
    fun create(
        transferContext: AccountTransferContext,
        transferJourney: AccountTransferJourney,
    ): TransferSuccessScreen
}
