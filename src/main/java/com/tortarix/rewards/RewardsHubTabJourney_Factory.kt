/*
 * Constructs RewardsHubTabJourney instances by combining dependencies resolved from providers with
 * the caller's assisted arguments. get resolves both step factories and hands everything to
 * newInstance, which calls the journey constructor directly.
 */
package com.tortarix.rewards

import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.navigation.RewardsPortal
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier",
    "RemoveRedundantQualifierName",
    "unused"
)
class RewardsHubTabJourney_Factory(
  private val rewardsHubStepFactory: Provider<RewardsHubStepFactory>,
  private val rewardsStatusStepFactory: Provider<RewardsStatusStepFactory>,
) {
  /**
   * Both providers are read on each call rather than when the factory is built, so each journey
   * receives whatever the providers return at that moment.
   */
  fun get(
    navSource: ReferralNavSource,
    landingSource: RewardsLandingSource,
    onResult: (RewardsPortal.RewardsHubResult) -> Unit,
  ): RewardsHubTabJourney = newInstance(rewardsHubStepFactory.get(), rewardsStatusStepFactory.get(),
      navSource, landingSource, onResult)

  public companion object {
    @JvmStatic
    public fun create(rewardsHubStepFactory: Provider<RewardsHubStepFactory>,
        rewardsStatusStepFactory: Provider<RewardsStatusStepFactory>): RewardsHubTabJourney_Factory
        = RewardsHubTabJourney_Factory(rewardsHubStepFactory, rewardsStatusStepFactory)

    // Takes already-resolved step factories, so callers can skip the providers; its argument order
    // must match the journey constructor exactly.
    @JvmStatic
    public fun newInstance(rewardsHubStepFactory: RewardsHubStepFactory,
        rewardsStatusStepFactory: RewardsStatusStepFactory, navSource: ReferralNavSource,
        landingSource: RewardsLandingSource, onResult: (RewardsPortal.RewardsHubResult) -> Unit):
        RewardsHubTabJourney = RewardsHubTabJourney(rewardsHubStepFactory, rewardsStatusStepFactory,
        navSource, landingSource, onResult)
  }
}
