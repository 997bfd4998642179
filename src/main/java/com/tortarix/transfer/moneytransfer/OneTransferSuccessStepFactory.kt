/*
 * Dagger assisted factory that builds a OneTransferSuccessStep from a submit response, the setup
 * parameters and a next-step callback.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.AbstractSubmitTransferIntentResponse
import dagger.assisted.AssistedFactory

@AssistedFactory
interface OneTransferSuccessStepFactory {
  fun create(
    submitTransferIntentResponse: AbstractSubmitTransferIntentResponse,
    setUpParams: OneTransferSetupStepParameters,
    goToNextStep: (OneTransferJourney.NextStep) -> Unit
  ): OneTransferSuccessStep
}
