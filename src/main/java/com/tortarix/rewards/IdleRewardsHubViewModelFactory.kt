/*
 * Builds a view model from an idle state's hub and selected index. Icon and CTA clicks are bound
 * to that state, and its dialog and link callbacks pass through unchanged.
 */
package com.tortarix.rewards

import com.tortarix.rewards.RewardsHubStep.State

internal class IdleRewardsHubViewModelFactory(private val idle: State.Idle) :
    () -> RewardsHubViewModel {
  override fun invoke() =
      idle.run {
        RewardsHubViewModel(
            rewardsHub,
            selectedCategoryIndex,
            IdleCategoryIconHandler(idle),
            onShowDialog,
            IdleCtaHandler(idle),
            onLinkClick,
            onLinkLaunched)
      }
}
