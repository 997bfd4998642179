/*
 * Assisted factory that builds a PrefundedAccountStep from an account, the survey flag and the
 * journey.
 */
package com.tortarix.prefunded

import com.tortarix.model.AbstractAccountOverview
import dagger.assisted.AssistedFactory

@AssistedFactory
interface PrefundedAccountStepFactory {
  fun create(
    account: AbstractAccountOverview,
    showSurvey: Boolean,
    journey: PrefundedAccountJourney
  ): PrefundedAccountStep
}
