/*
 * Dagger-generated factory that builds an edit journey from the edit parameters and an exit
 * callback.
 */
package com.tortarix.transfer.moneytransfer

import dagger.assisted.AssistedFactory

@AssistedFactory
interface OneTransferEditJourneyFactory {
  fun create(
    oneTransferParams: OneTransferSetupStepParameters.EditTransfer,
    exitJourney: () -> Unit,
  ): OneTransferEditJourney
}
