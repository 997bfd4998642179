/*
 * Dagger assisted factory for the step: callers pass the request id, the co-owner fields and the
 * result callback, and Dagger injects everything else.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.model.AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
import dagger.assisted.AssistedFactory

@AssistedFactory
interface SecondaryPersonEmailStepFactory {
  fun create(
    accountRequestId: String,
    secondaryAccountOwnerPersonFields: SecondaryAccountOwnerPersonFields,
    onResult: (SecondaryPersonEmailStep, SecondaryPersonEmailResult) -> Unit
  ): SecondaryPersonEmailStep
}
