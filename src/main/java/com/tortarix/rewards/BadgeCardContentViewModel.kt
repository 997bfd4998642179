/*
 * Describes a card content item that shows one badge under a given rewards hub theme.
 */
package com.tortarix.rewards

import androidx.annotation.LayoutRes
import com.tortarix.model.RewardsHubTheme

data class BadgeCardContentViewModel(
  val theme: RewardsHubTheme,
  val badge: BadgeViewModel
) : CardContentViewModel {

  @LayoutRes
  override val itemViewType: Int = R.layout.rewards_card_content_badge
}
