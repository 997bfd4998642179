/*
 * Wraps a rewards-hub header as card content, with a callback the header uses to show dialogs.
 */
package com.tortarix.rewards

import com.tortarix.magellan.DialogCreator
import com.tortarix.model.AbstractRewardsHubCardContent

data class HeaderViewModel(
  val header: AbstractRewardsHubCardContent.RewardsHubHeader,
  val showDialog: (dialog: DialogCreator, dialogRendererKey: String?) -> Unit,
) :
  CardContentViewModel {
  override val itemViewType: Int = R.layout.rewards_card_content_header
}
