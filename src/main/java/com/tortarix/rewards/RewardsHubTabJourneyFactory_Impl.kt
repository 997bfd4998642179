/*
 * Implements the assisted factory interface by forwarding every create call to a
 * RewardsHubTabJourney_Factory, which adds the injected step factories.
 */
package com.tortarix.rewards

import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.navigation.RewardsPortal
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class RewardsHubTabJourneyFactory_Impl(
  private val delegateFactory: RewardsHubTabJourney_Factory,
) : RewardsHubTabJourneyFactory {
  /**
   * Arguments are forwarded in the same order the delegate's get expects, and each call yields a
   * newly constructed journey.
   */
  override fun create(
    navSource: ReferralNavSource,
    landingSource: RewardsLandingSource,
    onResult: (RewardsPortal.RewardsHubResult) -> Unit,
  ): RewardsHubTabJourney = delegateFactory.get(navSource, landingSource, onResult)

  public companion object {
    // InstanceFactory wraps a single implementation object, so every get on this Provider returns
    // that same factory instance.
    @JvmStatic
    public fun create(delegateFactory: RewardsHubTabJourney_Factory):
        Provider<RewardsHubTabJourneyFactory> =
        InstanceFactory.create(RewardsHubTabJourneyFactory_Impl(delegateFactory))
  }
}
