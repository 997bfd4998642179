/*
 * Reports a category selection to analytics first, then passes the same state and index on to the
 * step's own selection handling.
 */
package com.tortarix.rewards

import com.tortarix.rewards.RewardsHubStep.State

internal class CategorySelectedHandler(private val step: RewardsHubStep) : (State.Idle, Int) -> Unit {
  override fun invoke(current: State.Idle, categoryIndex: Int) {
    step.analytics.trackReferralsInvitesTabCategory(current.rewardsHub, categoryIndex)
    step.onCategorySelected(current, categoryIndex)
  }
}
