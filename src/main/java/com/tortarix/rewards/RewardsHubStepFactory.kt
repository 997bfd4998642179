/*
 * Declares how a RewardsHubStep is built from a navigation source, a landing source and a result
 * callback passed at creation, with its other dependencies injected.
 */
package com.tortarix.rewards

import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.referral.ReferralNavSource

import dagger.assisted.AssistedFactory

@AssistedFactory
interface RewardsHubStepFactory {
  fun create(
    navSource: ReferralNavSource,
    landingSource: RewardsLandingSource,
    onResult: (RewardsHubStep.Result) -> Unit
  ): RewardsHubStep
}
