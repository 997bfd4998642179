/*
 * Picks the view model for one rewards hub category. If the forward-compat check finds
 * unrecognized types in the category, it builds an upgrade-prompt model; otherwise it builds the
 * regular implementation. Both branches get the same seven arguments in the same order, so callers
 * never need to know which one they got.
 */
package com.tortarix.rewards

import com.tortarix.magellan.DialogCreator
import com.tortarix.model.RewardsHubCategory

fun CategoryViewModel(
  rewardsHubCategory: RewardsHubCategory,
  isSelected: Boolean,
  onIconClicked: () -> Unit,
  onShowDialog: (DialogCreator, String?) -> Unit,
  onCtaClick: (CardViewModel, CtaCardContentViewModel) -> Unit,
  onLinkClick: (String, String?) -> Unit,
  onLinkLaunched: (String, String?) -> Unit
): CategoryViewModel =
  if (RewardsHubForwardCompat.containsUnrecognizedTypes(rewardsHubCategory)) {
    UpgradePromptCategoryViewModel(
      rewardsHubCategory,
      isSelected,
      onIconClicked,
      onShowDialog,
      onCtaClick,
      onLinkClick,
      onLinkLaunched
    )
  } else {
    CategoryViewModelImpl(
      rewardsHubCategory,
      isSelected,
      onIconClicked,
      onShowDialog,
      onCtaClick,
      onLinkClick,
      onLinkLaunched
    )
  }
