/*
 * Binds a time-based rewards promotion to its dedicated card layout for list rendering.
 */
package com.tortarix.rewards

import com.tortarix.model.AbstractRewardsHubPromotion.TimeBasedRewardsHubPromotion

data class TimeBasedPromotionViewModel(val promotion: TimeBasedRewardsHubPromotion) : CardContentViewModel {
  override val itemViewType = R.layout.rewards_time_based_promotion
}
