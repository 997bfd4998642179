/*
 * Dagger assisted factory: callers pass the per-flow context and journey, and Dagger supplies
 * ToolbarHelper.
 */
package com.tortarix.transfer.accounttransfer

import dagger.assisted.AssistedFactory

@AssistedFactory
fun interface AccountTypeConversionConfirmationScreenFactory {
  fun create(
    accountTransferContext: AccountTransferContext,
    accountTransferJourney: AccountTransferJourney
  ): AccountTypeConversionConfirmationScreen
}
