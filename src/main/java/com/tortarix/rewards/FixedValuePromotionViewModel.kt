/*
 * Wraps a fixed-value promotion, and the item view type selects the fixed-value promotion layout
 * for it.
 */
package com.tortarix.rewards

import com.tortarix.model.AbstractRewardsHubPromotion

data class FixedValuePromotionViewModel(
  val promotion: AbstractRewardsHubPromotion.FixedValueRewardsHubPromotion
) : CardContentViewModel {
  override val itemViewType = R.layout.rewards_fixed_value_promotion
}
