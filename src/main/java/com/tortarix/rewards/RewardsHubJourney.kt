/*
 * Runs the rewards hub flow. onCreate opens the hub tab journey, built from the assisted nav and
 * landing sources, and listens for its result. Only a VerifyWorkEmailClicked result opens the
 * employer verification screen. Every other result is ignored here.
 */
package com.tortarix.rewards

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.navigation.CoworkerReferralPortal
import com.tortarix.navigation.RewardsPortal
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class RewardsHubJourney @AssistedInject constructor(
  private val coworkerReferralPortal: CoworkerReferralPortal,
  private val rewardsHubTabJourneyFactory: RewardsHubTabJourneyFactory,
  @Assisted private val navSource: ReferralNavSource,
  @Assisted private val landingSource: RewardsLandingSource,
) : SimpleJourney() {

  override fun onCreate(context: Context) {
    goToHub(navSource, landingSource) { result ->
      if (result is RewardsPortal.RewardsHubResult.VerifyWorkEmailClicked) {
        goToVerifyWorkEmail {
          // The verification exit callback calls goBack once.
          navigator.goBack()
        }
      }
    }
  }

  private fun goToHub(
    navSource: ReferralNavSource,
    landingSource: RewardsLandingSource,
    onResult: (RewardsPortal.RewardsHubResult) -> Unit,
  ) = navigator.goTo(hub(navSource, landingSource, onResult))

  private fun hub(
    navSource: ReferralNavSource,
    landingSource: RewardsLandingSource,
    onResult: (RewardsPortal.RewardsHubResult) -> Unit,
  ): Navigable {
    // onResult is handed to the tab journey factory, so results from the hub reach the listener
    // set up in onCreate.
    return rewardsHubTabJourneyFactory.create(
      navSource,
      landingSource,
      onResult,
    )
  }

  private fun goToVerifyWorkEmail(exit: () -> Unit) = navigator.goTo(
    verifyWorkEmail(exit)
  )

  private fun verifyWorkEmail(exit: () -> Unit): Navigable {
    // The exit callback is passed through unchanged, so the portal's navigable decides when to
    // call it.
    return coworkerReferralPortal.createEmployerVerificationNavigable(exit)
  }
}
