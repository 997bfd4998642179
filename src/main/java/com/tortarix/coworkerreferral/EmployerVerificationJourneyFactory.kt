/*
 * Assisted factory that lets callers supply the backToRewardsHub callback when they create a
 * journey.
 */
package com.tortarix.coworkerreferral

import dagger.assisted.AssistedFactory

@AssistedFactory
interface EmployerVerificationJourneyFactory {
  fun create(
    backToRewardsHub: () -> Unit,
  ): EmployerVerificationJourney
}
