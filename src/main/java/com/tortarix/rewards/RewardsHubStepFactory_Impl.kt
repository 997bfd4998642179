/*
 * Implements RewardsHubStepFactory by passing each create call's three arguments, in the same
 * order, to RewardsHubStep_Factory.get, which returns the step.
 */
package com.tortarix.rewards

import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.referral.ReferralNavSource

import dagger.internal.InstanceFactory

import javax.inject.Provider

public class RewardsHubStepFactory_Impl(
  private val delegateFactory: RewardsHubStep_Factory,
) : RewardsHubStepFactory {
  override fun create(
    navSource: ReferralNavSource,
    landingSource: RewardsLandingSource,
    onResult: (RewardsHubStep.Result) -> Unit,
  ): RewardsHubStep = delegateFactory.get(
    navSource,
    landingSource,
    onResult)

  public companion object {
    // Wraps a single factory instance in a Provider, so every request through that provider
    // returns the same factory object.
    @JvmStatic
    public fun create(delegateFactory: RewardsHubStep_Factory): Provider<RewardsHubStepFactory> {
      return InstanceFactory.create(RewardsHubStepFactory_Impl(delegateFactory))
    }
  }
}
