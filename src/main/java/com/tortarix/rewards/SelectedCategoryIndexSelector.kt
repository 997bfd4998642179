/*
 * Reads the selected category index out of an idle state.
 */
package com.tortarix.rewards

import com.tortarix.rewards.RewardsHubStep.State

private class SelectedCategoryIndexSelector : (State.Idle) -> Int? {
  override fun invoke(idle: State.Idle) = idle.selectedCategoryIndex
}
