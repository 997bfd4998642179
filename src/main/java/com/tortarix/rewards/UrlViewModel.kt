/*
 * Pairs a rewards-hub URL with its click callback and selects the URL content row layout for the
 * card list.
 */
package com.tortarix.rewards

import com.tortarix.model.AbstractRewardsHubCardContent

data class UrlViewModel(
  val url: AbstractRewardsHubCardContent.RewardsHubUrl,
  val onUrlClick: () -> Unit
) : CardContentViewModel {
  override val itemViewType = R.layout.rewards_card_content_url
}
