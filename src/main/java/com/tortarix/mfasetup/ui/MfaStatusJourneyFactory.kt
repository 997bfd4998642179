/*
 * Creates status journeys; create takes no arguments because every dependency is injected.
 */
package com.tortarix.mfasetup.ui

import dagger.assisted.AssistedFactory

@AssistedFactory
public interface MfaStatusJourneyFactory {
  public fun create(): MfaStatusJourney
}
