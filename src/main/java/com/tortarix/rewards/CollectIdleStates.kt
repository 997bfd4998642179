package com.tortarix.rewards

import com.tortarix.rewards.RewardsHubStep.State
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance

internal suspend fun RewardsHubStep.collectIdleStates() {
  // An Idle state with a view model equal to the previous one does not trigger ComputeTargetDates
  // again.
  state
      .filterIsInstance<State.Idle>()
      .distinctUntilChangedBy { (rewardsHubViewModel) -> rewardsHubViewModel }
      .collect { (rewardsHubViewModel) -> effect(Effect.ComputeTargetDates(rewardsHubViewModel)) }
}
