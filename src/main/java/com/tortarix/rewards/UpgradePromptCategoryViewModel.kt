/*
 * Builds the two view models for a rewards-hub category that is shown as an upgrade prompt: an
 * icon model for the category selector and a page model for the category's content. Constructor
 * callbacks are passed through unchanged to whichever child model uses them.
 */
package com.tortarix.rewards

import com.tortarix.magellan.DialogCreator
import com.tortarix.model.RewardsHubCategory

data class UpgradePromptCategoryViewModel(
  private val rewardsHubCategory: RewardsHubCategory,
  private val isSelected: Boolean,
  private val onIconClicked: () -> Unit,
  private val onShowDialog: (DialogCreator, String?) -> Unit,
  private val onCtaClick: (CardViewModel, CtaCardContentViewModel) -> Unit,
  private val onLinkClick: (linkTitle: String, url: String?) -> Unit,
  private val onLinkLaunched: (cardTitle: String, linkTitle: String?) -> Unit
) : CategoryViewModel {
  /**
   * Created on first access and then reused, so isSelected is read only once; reflecting a new
   * selection needs a new instance, for example through copy.
   */
  override val iconViewModel: UnrecognizedIconViewModel by lazy {
    UnrecognizedIconViewModel(
      title = rewardsHubCategory.title,
      isSelected = isSelected,
      onIconClicked = onIconClicked
    )
  }

  /**
   * The page model gets the whole category, not just its title, and receives the dialog,
   * link-launch and CTA callbacks.
   */
  override val categoryPageViewModel: UpgradePromptCategoryPageViewModel by lazy {
    UpgradePromptCategoryPageViewModel(
      category = rewardsHubCategory,
      showDialog = onShowDialog,
      onLinkLaunched = onLinkLaunched,
      onCtaClick = onCtaClick
    )
  }
}
