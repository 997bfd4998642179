/*
 * Category page that always shows exactly one upgrade-prompt card, wiring the caller's callbacks
 * into it.
 */
package com.tortarix.rewards

import com.tortarix.magellan.DialogCreator
import com.tortarix.model.RewardsHubCategory

data class UpgradePromptCategoryPageViewModel(
  private val category: RewardsHubCategory,
  private val showDialog: (DialogCreator, String?) -> Unit,
  private val onLinkLaunched: (url: String, metricsName: String?) -> Unit,
  private val onCtaClick: (CardViewModel, CtaCardContentViewModel) -> Unit
) : CategoryPageViewModel {
  /**
   * Read from the category on every access.
   */
  override val title: String
    get() = category.title

  /**
   * The single card is created when the page is constructed.
   */
  override val cardViewModels = listOf(UpgradePromptCardViewModel(showDialog, onLinkLaunched, onCtaClick))
}
