/*
 * Builds a BadgeViewModel from server badge content, wrapping its icon in
 * ServerBadgeIconViewModel.
 */
@file:JvmName("BadgeViewModelKt")

package com.tortarix.rewards

import com.tortarix.model.AbstractRewardsHubCardContent

fun BadgeViewModel(badge: AbstractRewardsHubCardContent.RewardsHubBadge): BadgeViewModel =
  BadgeViewModel(badge.badgeText, ServerBadgeIconViewModel(badge.icon))
