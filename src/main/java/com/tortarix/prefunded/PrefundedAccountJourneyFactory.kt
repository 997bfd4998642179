/*
 * Builds a PrefundedAccountJourney from the caller's account and survey flag; its other
 * dependencies are injected.
 */
package com.tortarix.prefunded

import com.tortarix.model.AbstractAccountOverview
import dagger.assisted.AssistedFactory

@AssistedFactory
interface PrefundedAccountJourneyFactory {
  fun create(
    account: AbstractAccountOverview,
    showSurvey: Boolean
  ): PrefundedAccountJourney
}
