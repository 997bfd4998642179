/*
 * Wraps a rewards-hub paragraph as card content with two callbacks: one shows dialogs, the other
 * handles hyperlinks launched from the paragraph's inline items.
 */
package com.tortarix.rewards

import com.tortarix.magellan.DialogCreator
import com.tortarix.model.AbstractRewardsHubCardContent
import com.tortarix.model.InlineItem

data class ParagraphViewModel(
  val paragraph: AbstractRewardsHubCardContent.RewardsHubParagraph,
  val showDialog: (dialog: DialogCreator, dialogRendererKey: String?) -> Unit,
  val onLinkLaunched: (link: InlineItem.InlineItemHyperlink) -> Unit,
) : CardContentViewModel {
  override val itemViewType: Int = R.layout.rewards_card_content_paragraph
}
