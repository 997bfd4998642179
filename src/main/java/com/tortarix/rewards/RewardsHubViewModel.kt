/*
 * Turns a RewardsHub model into view models for a category icon strip and the category pages,
 * marking the category at selectedCategoryIndex as selected. Each CategoryViewModel is built once,
 * on first use, and supplies both an icon and a page view model, so both lists share the same
 * order and indexes. Callbacks pass straight through, and an icon click reports its category's
 * position.
 */
package com.tortarix.rewards

import com.tortarix.magellan.DialogCreator
import com.tortarix.model.RewardsHub

internal data class RewardsHubViewModel(
  private val rewardsHub: RewardsHub,
  val selectedCategoryIndex: Int,
  private val onCategoryIconClicked: (selectedCategoryIndex: Int) -> Unit,
  private val onShowDialog: (DialogCreator, String?) -> Unit,
  private val onCtaClick: (CardViewModel, CtaCardContentViewModel) -> Unit,
  private val onLinkClick: (verbatim: String, linkId: String?) -> Unit,
  private val onLinkLaunched: (viewId: String, link: String?) -> Unit,
) {
  /**
   * An out-of-range selectedCategoryIndex leaves nothing selected; for example, index 5 with three
   * categories matches no position.
   */
  private val categoryViewModels: List<CategoryViewModel> by lazy {
    rewardsHub.categories.mapIndexed { index, category ->
      CategoryViewModel(
        rewardsHubCategory = category,
        isSelected = index == selectedCategoryIndex,
        onIconClicked = { onCategoryIconClicked(index) },
        onShowDialog,
        onCtaClick,
        onLinkClick,
        onLinkLaunched,
      )
    }
  }

  /**
   * Derived from the same cached category list, so position i here and in categoryPageViewModels
   * is the same category.
   */
  val iconViewModels: List<IconViewModel> by lazy {
    categoryViewModels.map { it.iconViewModel }
  }

  val categoryPageViewModels: List<CategoryPageViewModel> by lazy {
    categoryViewModels.map { it.categoryPageViewModel }
  }

  val title: String by rewardsHub::title

  val statusCtaText: String by rewardsHub::statusCtaText

  val statusCtaVisible: Boolean
    get() = rewardsHub.referralStatuses.isNotEmpty() || rewardsHub.rewards.isNotEmpty()

  /**
   * The icon strip only shows with two or more categories, so a single category hides it.
   */
  val iconsVisible: Boolean
    get() = iconViewModels.size > 1
}
