/*
 * Declares the assisted factory that builds a GenericIdentityVerificationJourney from a metrics
 * context string, an IDV context and a result callback.
 */
package com.tortarix.identityverification

import com.tortarix.model.AbstractIdvContext
import com.tortarix.navigation.IdentityVerificationResult

import dagger.assisted.AssistedFactory

@AssistedFactory
interface GenericIdentityVerificationJourneyFactory {
  fun create(
    contextForMetrics: String,
    idvContext: AbstractIdvContext,
    onResult: (IdentityVerificationResult) -> Unit,
  ): GenericIdentityVerificationJourney

}
