/*
 * Dagger assisted factory that creates a TransferBreakdownSummaryScreen from a transfer context
 * and the journey that handles its navigation.
 */
package com.tortarix.transfer.accounttransfer

import dagger.assisted.AssistedFactory

@AssistedFactory
interface TransferBreakdownSummaryScreenFactory {
  fun create(
    transferContext: AccountTransferContext,
    transferJourney: AccountTransferJourney,
  ): TransferBreakdownSummaryScreen
}
