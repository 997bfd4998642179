/*
 * Dagger assisted factory for AccountTransferJourney; callers pass the launch screen and exit
 * callback, and may omit the context to start from a default AccountTransferContext.
 */
package com.tortarix.transfer.accounttransfer

import com.tortarix.magellan.navigation.NavigableCompat
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AccountTransferJourneyFactory {
  fun create(
    launchScreen: NavigableCompat,
    exitFlow: () -> Unit,
    initialContext: AccountTransferContext = AccountTransferContext(),
  ): AccountTransferJourney
}
