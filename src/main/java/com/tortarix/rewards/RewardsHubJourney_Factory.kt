/*
 * Builds RewardsHubJourney instances by combining injected dependencies with the assisted
 * arguments of each call. create only stores the providers, so nothing is resolved until get runs.
 */
package com.tortarix.rewards

import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.navigation.CoworkerReferralPortal
import javax.inject.Provider

public class RewardsHubJourney_Factory(
  private val coworkerReferralPortal: Provider<CoworkerReferralPortal>,
  private val rewardsHubTabJourneyFactory: Provider<RewardsHubTabJourneyFactory>,
) {
  /**
   * Both providers are resolved on every call, and their values are handed to newInstance along
   * with the two sources.
   */
  public fun `get`(navSource: ReferralNavSource, landingSource: RewardsLandingSource):
      RewardsHubJourney = newInstance(coworkerReferralPortal.get(), rewardsHubTabJourneyFactory.get(),
      navSource, landingSource)

  public companion object {
    @JvmStatic
    public fun create(
      coworkerReferralPortal: Provider<CoworkerReferralPortal>,
      rewardsHubTabJourneyFactory: Provider<RewardsHubTabJourneyFactory>,
    ): RewardsHubJourney_Factory = RewardsHubJourney_Factory(coworkerReferralPortal,
        rewardsHubTabJourneyFactory)

    // Argument order must match the RewardsHubJourney constructor: portal, tab journey factory,
    // nav source, then landing source. Swapping the two sources would not compile, because their
    // types differ.
    @JvmStatic
    public fun newInstance(
      coworkerReferralPortal: CoworkerReferralPortal,
      rewardsHubTabJourneyFactory: RewardsHubTabJourneyFactory,
      navSource: ReferralNavSource,
      landingSource: RewardsLandingSource,
    ):
        RewardsHubJourney = RewardsHubJourney(coworkerReferralPortal, rewardsHubTabJourneyFactory,
        navSource, landingSource)
  }
}
