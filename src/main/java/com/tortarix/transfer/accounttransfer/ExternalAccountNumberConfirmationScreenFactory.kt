/*
 * Dagger assisted factory that builds the confirmation screen. The caller supplies the transfer
 * context and journey, and Dagger injects the rest.
 */
package com.tortarix.transfer.accounttransfer

import dagger.assisted.AssistedFactory

@AssistedFactory
interface ExternalAccountNumberConfirmationScreenFactory {
  fun create(
      accountTransferContext: AccountTransferContext,
      transferJourney: AccountTransferJourney
  ): ExternalAccountNumberConfirmationScreen
}
