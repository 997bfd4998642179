/*
 * Dagger builds a LeaveBehindDetailsScreen around the AccountTransferContext passed in.
 */
package com.tortarix.transfer.accounttransfer

import dagger.assisted.AssistedFactory

@AssistedFactory
interface LeaveBehindDetailsScreenFactory {
  fun create(transferContext: AccountTransferContext): LeaveBehindDetailsScreen
}
