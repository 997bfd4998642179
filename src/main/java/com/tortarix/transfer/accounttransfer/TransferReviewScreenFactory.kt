/*
 * Assisted factory: callers pass the per-flow context and journey, and Dagger supplies
 * TransferReviewScreen's other dependencies.
 */
package com.tortarix.transfer.accounttransfer

import dagger.assisted.AssistedFactory

@AssistedFactory
interface TransferReviewScreenFactory {
  fun create(
    transferContext: AccountTransferContext,
    transferJourney: AccountTransferJourney
  ): TransferReviewScreen
}
