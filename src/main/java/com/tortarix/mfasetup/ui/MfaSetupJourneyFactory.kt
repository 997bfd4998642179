package com.tortarix.mfasetup.ui

import com.tortarix.navigation.MfaSetupResult
import dagger.assisted.AssistedFactory

/** A factory for Journeys to guide users through setting up MFA. */
@AssistedFactory
fun interface MfaSetupJourneyFactory {
  /**
   * onResult is the assisted parameter, and every other dependency is injected.
   */
  fun create(onResult: (MfaSetupResult) -> Unit): MfaSetupJourney
}
