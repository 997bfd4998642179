/*
 * Builds a two-screen navigation flow. On creation it opens the hub step. When the hub reports a
 * status click, it navigates to a status step built from that hub's rewards, referral statuses and
 * notice text. A work-email verification click is passed outward through the injected onResult
 * callback, and any other hub result is ignored. The nav source, landing source and callback are
 * supplied per instance through assisted injection, while both step factories come from the
 * dependency graph.
 */
package com.tortarix.rewards

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.model.RewardsHub
import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.navigation.RewardsPortal
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class RewardsHubTabJourney @AssistedInject constructor(
  private val rewardsHubStepFactory: RewardsHubStepFactory,
  private val rewardsStatusStepFactory: RewardsStatusStepFactory,
  @Assisted private val navSource: ReferralNavSource,
  @Assisted private val landingSource: RewardsLandingSource,
  @Assisted private val onResult: (RewardsPortal.RewardsHubResult) -> Unit
) : SimpleJourney() {

  override fun onCreate(context: Context) {
    goToHub(navSource, landingSource) { result ->
      when (result) {
        is RewardsHubStep.Result.StatusClicked -> goToStatus(result.hub)
        is RewardsHubStep.Result.VerifyWorkEmailClicked ->
          onResult.invoke(RewardsPortal.RewardsHubResult.VerifyWorkEmailClicked)
        else -> {}
      }
    }
  }

  /**
   * The onResult parameter shadows the constructor's onResult, so inside this function it is the
   * hub step's callback rather than the outward one.
   */
  private fun goToHub(
    navSource: ReferralNavSource,
    landingSource: RewardsLandingSource,
    onResult: (RewardsHubStep.Result) -> Unit
  ) {
    navigator.goTo(hub(navSource, landingSource, onResult))
  }

  private fun hub(
    navSource: ReferralNavSource,
    landingSource: RewardsLandingSource,
    onResult: (RewardsHubStep.Result) -> Unit
  ): Navigable =
    rewardsHubStepFactory.create(navSource, landingSource, onResult)

  /**
   * The hub passed in is the one carried by the StatusClicked result, so the status screen shows
   * the data the hub held at the moment of the click.
   */
  private fun goToStatus(hub: RewardsHub) {
    navigator.goTo(status(hub))
  }

  private fun status(hub: RewardsHub): Navigable =
    rewardsStatusStepFactory.create(
      hub.rewards,
      hub.referralStatuses,
      hub.rewardsStatusNoticeText
    )
}
