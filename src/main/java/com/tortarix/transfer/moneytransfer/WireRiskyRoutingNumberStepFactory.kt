/*
 * Dagger implements this factory. create passes the response, and passes doneButton as the step's
 * done callback.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.AbstractWireBankAccountValidityResponse
import dagger.assisted.AssistedFactory

@AssistedFactory
interface WireRiskyRoutingNumberStepFactory {
  fun create(
    unsupportedResponse: AbstractWireBankAccountValidityResponse.UnsupportedWireBankAccountResponse,
    doneButton: () -> Unit,
  ): WireRiskyRoutingNumberStep
}
