/*
 * Declares the assisted factory that builds an MfaResetJourney around a caller-supplied result
 * callback.
 */
package com.tortarix.mfareset

import com.tortarix.navigation.MfaResetResult
import dagger.assisted.AssistedFactory

@AssistedFactory
interface MfaResetJourneyFactory {
    fun create(onResult: (MfaResetResult) -> Unit): MfaResetJourney
}
