/*
 * Declares factories for rewards hub navigables. The overload that takes onResult reports outcomes
 * through the sealed RewardsHubResult, which has one case.
 */
package com.tortarix.navigation

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.referral.ReferralNavSource

interface RewardsPortal {
  fun createRewardsHubNavigable(
    navSource: ReferralNavSource,
    landingSource: RewardsLandingSource = RewardsLandingSource.DASHBOARD,
  ): NavigableCompat

  /**
   * A trailing lambda selects this overload, while a call with navSource alone resolves to the one
   * above.
   */
  fun createRewardsHubNavigable(
    navSource: ReferralNavSource,
    landingSource: RewardsLandingSource = RewardsLandingSource.DASHBOARD,
    onResult: (RewardsHubResult) -> Unit,
  ): NavigableCompat

  sealed interface RewardsHubResult {
    object VerifyWorkEmailClicked : RewardsHubResult
  }
}
