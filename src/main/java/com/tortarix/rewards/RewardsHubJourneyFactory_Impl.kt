/*
 * Implements RewardsHubJourneyFactory by forwarding create to RewardsHubJourney_Factory.get, which
 * adds the injected dependencies. The companion wraps one implementation instance in an
 * InstanceFactory. The returned Provider hands back that same instance on every call.
 */
package com.tortarix.rewards

import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.referral.ReferralNavSource
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class RewardsHubJourneyFactory_Impl(
  private val delegateFactory: RewardsHubJourney_Factory,
) : RewardsHubJourneyFactory {
  public override fun create(navSource: ReferralNavSource,
      landingSource: RewardsLandingSource): RewardsHubJourney = delegateFactory.`get`(navSource,
      landingSource)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: RewardsHubJourney_Factory): Provider<RewardsHubJourneyFactory>
        = InstanceFactory.create<RewardsHubJourneyFactory>(RewardsHubJourneyFactory_Impl(delegateFactory))
  }
}
