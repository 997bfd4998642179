/*
 * Builds both halves of a category from one RewardsHubCategory. The first is an IconViewModel that
 * carries the selection flag and click handler. The second is a page view model that receives the
 * dialog, call-to-action and link callbacks. Both are created lazily on first access and then
 * cached. isSelected is fixed at construction, so a change of selection needs a new instance.
 */
package com.tortarix.rewards

import com.tortarix.magellan.DialogCreator
import com.tortarix.model.RewardsHubCategory

data class CategoryViewModelImpl(
  private val rewardsHubCategory: RewardsHubCategory,
  private val isSelected: Boolean,
  private val onIconClicked: () -> Unit,
  private val onShowDialog: (DialogCreator, String?) -> Unit,
  private val onCtaClick: (CardViewModel, CtaCardContentViewModel) -> Unit,
  private val onLinkClick: (String, String?) -> Unit,
  private val onLinkLaunched: (String, String?) -> Unit,
) : CategoryViewModel {
  override val iconViewModel: IconViewModel by lazy {
    IconViewModel(
      rewardsHubCategory.icon,
      rewardsHubCategory.title,
      isSelected,
      onIconClicked,
    )
  }

  override val categoryPageViewModel: CategoryPageViewModelImpl by lazy {
    CategoryPageViewModelImpl(
      rewardsHubCategory,
      onShowDialog,
      onCtaClick,
      onLinkClick,
      onLinkLaunched,
    )
  }
}
