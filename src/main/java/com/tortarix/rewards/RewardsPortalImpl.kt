/*
 * Implements RewardsPortal by handing each request to one of two journey factories, chosen by
 * overload. Without a result callback, the rewards hub journey is built. With one, the tab journey
 * is built and receives onResult. Anvil binds this class as the AppScope RewardsPortal, and
 * SingleIn keeps one instance per AppScope component.
 */
package com.tortarix.rewards

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.di.AppScope
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.navigation.RewardsPortal
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
@Mockable
class RewardsPortalImpl @Inject constructor(
  private val rewardsHubJourneyFactory: RewardsHubJourneyFactory,
  private val rewardsHubTabJourneyFactory: RewardsHubTabJourneyFactory,
) : RewardsPortal {
  override fun createRewardsHubNavigable(
    navSource: ReferralNavSource,
    landingSource: RewardsLandingSource,
  ): NavigableCompat = rewardsHubJourneyFactory.create(
    navSource,
    landingSource,
  )

  /**
   * onResult is forwarded unchanged, and when it fires is up to the tab journey.
   */
  override fun createRewardsHubNavigable(
    navSource: ReferralNavSource,
    landingSource: RewardsLandingSource,
    onResult: (RewardsPortal.RewardsHubResult) -> Unit,
  ): NavigableCompat = rewardsHubTabJourneyFactory.create(
    navSource,
    landingSource,
    onResult,
  )
}
