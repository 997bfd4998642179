/*
 * Dagger assisted factory that builds a SellDetailsScreen for one transfer context.
 */
package com.tortarix.transfer.accounttransfer

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SellDetailsScreenFactory {
  fun create(transferContext: AccountTransferContext): SellDetailsScreen
}
