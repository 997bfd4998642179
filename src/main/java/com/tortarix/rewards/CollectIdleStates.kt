/*
 * Two collectors over the step's state flow react to Idle states. One sends a ComputeTargetDates
 * effect only when the view model changes; the other reloads the hub for entries with non-empty
 * dates.
 */
package com.tortarix.rewards

import com.tortarix.rewards.RewardsHubStep.State
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import android.content.Context
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

internal suspend fun RewardsHubStep.collectIdleStates() {
  state
      .filterIsInstance<State.Idle>()
      .distinctUntilChangedBy { (rewardsHubViewModel) -> rewardsHubViewModel }
      .collect { (rewardsHubViewModel) -> effect(Effect.ComputeTargetDates(rewardsHubViewModel)) }
}

internal suspend fun RewardsHubStep.collectIdleStates(context: Context) {
  // collectLatest cancels a load that is still running when a newer entry arrives.
  IdleStateMapFlow(state.filterIsInstance<State.Idle>(), this)
    .filter { (_, _, dates) -> dates.isNotEmpty() }
    .collectLatest { (idleState, _, _) ->
      loadRewardsHub(context, idleState)
    }
}
