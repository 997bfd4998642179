/*
 * Wraps a rewards-hub number-remaining block as card content whose view type is its own layout
 * resource id.
 */
package com.tortarix.rewards

import com.tortarix.model.AbstractRewardsHubCardContent

data class NumberRemainingModel(
  val numberRemaining: AbstractRewardsHubCardContent.RewardsHubNumberRemaining,
) :
  CardContentViewModel {
  override val itemViewType: Int = R.layout.rewards_card_content_number_remaining
}
