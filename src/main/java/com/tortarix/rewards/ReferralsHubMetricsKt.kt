/*
 * Derives metrics values from rewards-hub data.
 */
@file:JvmName("ReferralsHubMetricsKt")

package com.tortarix.rewards

import com.tortarix.model.ReferralRewardsSummary
import com.tortarix.model.RewardsHub
import com.tortarix.model.TimestackReferralRewardState

internal val RewardsHub.programsForMetrics: List<String>
  get() = categories.map { "${it.metricsName}-account" }.sorted()

internal fun getRewardState(rewards: List<ReferralRewardsSummary>): TimestackReferralRewardState? =
  rewards.firstNotNullOfOrNull { it.state }
