/*
 * Adapts the generated step factory to the RewardsStatusStepFactory interface: callers supply only
 * rewards, referrals and notice text, and the delegate fills in the injected services.
 */
package com.tortarix.rewards

import com.tortarix.model.ReferralRewardsSummary
import com.tortarix.model.ReferralStatus
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class RewardsStatusStepFactory_Impl(
  private val delegateFactory: RewardsStatusStep_Factory,
) : RewardsStatusStepFactory {
  public override fun create(
    rewards: List<ReferralRewardsSummary>,
    referrals: List<ReferralStatus>,
    noticeText: String?,
  ): RewardsStatusStep = delegateFactory.get(rewards, referrals, noticeText)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: RewardsStatusStep_Factory): Provider<RewardsStatusStepFactory> {
      // Wraps one adapter in a provider that returns that same instance on every get.
      return InstanceFactory.create(RewardsStatusStepFactory_Impl(delegateFactory))
    }
  }
}
