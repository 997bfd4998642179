/*
 * Dagger implements this to build the screen, with context and journey as assisted arguments.
 */
package com.tortarix.transfer.accounttransfer

import dagger.assisted.AssistedFactory

@AssistedFactory
interface TransferYouShouldKnowScreenFactory {
  fun create(
    transferContext: AccountTransferContext,
    transferJourney: AccountTransferJourney
  ): TransferYouShouldKnowScreen
}
