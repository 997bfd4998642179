/*
 * Collects idle rewards hub states. For the selected category page, it records a crash breadcrumb
 * naming the page's title and reports an impression for every card on that page.
 */
package com.tortarix.rewards

import com.tortarix.crash.Breadcrumb
import com.tortarix.rewards.RewardsHubStep.State

import kotlinx.coroutines.flow.FlowCollector

private class CategoryImpressionCollector(private val step: RewardsHubStep) : FlowCollector<State.Idle> {
  override suspend fun emit(state: State.Idle) {
    val categoryPageViewModels = state.rewardsHubViewModel.categoryPageViewModels

    // With no category pages there is nothing to select, so no breadcrumb or impression is
    // recorded.
    if (categoryPageViewModels.isEmpty()) return

    val selectedCategory = categoryPageViewModels[state.selectedCategoryIndex]
    step.crashReporter.recordBreadcrumb(
      Breadcrumb.Info("RewardsHub", "Switched to category titled: ${selectedCategory.title}"))

    for (cardModel in selectedCategory.cardViewModels) {
      step.analytics.trackCardComponentImpression(cardModel.impression)
    }
  }
}
