/*
 * Wraps a rewards-hub image as card content whose view type is the image layout.
 */
package com.tortarix.rewards

import com.tortarix.model.AbstractRewardsHubCardContent

data class ImageViewModel(val image: AbstractRewardsHubCardContent.RewardsHubImage) :
  CardContentViewModel {
  override val itemViewType: Int = R.layout.rewards_card_content_image
}
