/*
 * Assisted factory: callers supply the transfer context and journey, and Dagger injects the rest.
 */
package com.tortarix.transfer.accounttransfer

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NonTransferrableAssetsBlockerScreenFactory {
  fun create(
    accountTransferContext: AccountTransferContext,
    accountTransferJourney: AccountTransferJourney
  ): NonTransferrableAssetsBlockerScreen
}
