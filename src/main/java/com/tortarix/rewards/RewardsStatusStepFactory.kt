/*
 * Dagger assisted factory that builds RewardsStatusStep from per-screen rewards, referrals and
 * notice text, injecting all other dependencies.
 */
package com.tortarix.rewards

import com.tortarix.model.ReferralRewardsSummary
import com.tortarix.model.ReferralStatus
import dagger.assisted.AssistedFactory

@AssistedFactory
interface RewardsStatusStepFactory {
    fun create(
        rewards: List<ReferralRewardsSummary>,
        referrals: List<ReferralStatus>,
        noticeText: String?,
    ): RewardsStatusStep
}
