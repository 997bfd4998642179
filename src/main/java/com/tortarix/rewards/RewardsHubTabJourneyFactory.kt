/*
 * Declares the assisted factory through which callers obtain a RewardsHubTabJourney, passing the
 * per-instance sources and result callback.
 */
package com.tortarix.rewards

import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.navigation.RewardsPortal
import dagger.assisted.AssistedFactory

@AssistedFactory
interface RewardsHubTabJourneyFactory {
  fun create(
    navSource: ReferralNavSource,
    landingSource: RewardsLandingSource,
    onResult: (RewardsPortal.RewardsHubResult) -> Unit
  ): RewardsHubTabJourney
}
