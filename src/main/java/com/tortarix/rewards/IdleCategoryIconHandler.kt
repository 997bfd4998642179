/*
 * Binds an idle state so a category icon click needs only the index.
 */
package com.tortarix.rewards

import com.tortarix.rewards.RewardsHubStep.State

internal class IdleCategoryIconHandler(private val idle: State.Idle) : (Int) -> Unit {
  override fun invoke(index: Int) = idle.onCategoryIconClicked(idle, index)
}
