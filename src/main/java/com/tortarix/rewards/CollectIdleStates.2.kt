package com.tortarix.rewards

import android.content.Context
import com.tortarix.rewards.RewardsHubStep.State
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

internal suspend fun RewardsHubStep.collectIdleStates(context: Context) {
  // Idle states with an empty date list never load; a newer state cancels an unfinished load.
  IdleStateMapFlow(state.filterIsInstance<State.Idle>(), this)
    .filter { (_, _, dates) -> dates.isNotEmpty() }
    .collectLatest { (idleState, _, _) ->
      loadRewardsHub(context, idleState)
    }
}
