/*
 * Dagger assisted factory: callers pass the context and journey, and Dagger supplies
 * ToolbarHelper.
 */
package com.tortarix.transfer.accounttransfer

import dagger.assisted.AssistedFactory

@AssistedFactory
interface TransferWarningsScreenFactory {
  fun create(
    accountTransferContext: AccountTransferContext,
    transferJourney: AccountTransferJourney,
  ): TransferWarningsScreen
}
