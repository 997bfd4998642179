/*
 * Assisted factory for RewardsHubJourney. Callers supply the nav and landing sources, and
 * injection supplies the rest.
 */
package com.tortarix.rewards

import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.referral.ReferralNavSource
import dagger.assisted.AssistedFactory

@AssistedFactory
interface RewardsHubJourneyFactory {
  fun create(
    navSource: ReferralNavSource,
    landingSource: RewardsLandingSource,
  ): RewardsHubJourney
}
