/*
 * Wraps a countdown card content, and the item view type picks the countdown layout.
 */
package com.tortarix.rewards

import com.tortarix.model.AbstractRewardsHubCardContent

data class CountdownViewModel(
  val countdown: AbstractRewardsHubCardContent.RewardsHubCountdown
) : CardContentViewModel {
  override val itemViewType = R.layout.rewards_card_content_countdown
}
