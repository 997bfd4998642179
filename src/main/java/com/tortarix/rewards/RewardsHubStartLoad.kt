/*
 * Starts a hub load with the current state, passing it only when idle and null otherwise.
 */
package com.tortarix.rewards

import android.content.Context

import com.tortarix.rewards.RewardsHubStep.State

public suspend fun RewardsHubStep.loadRewardsHubOnShow(context: Context) {
  val currentState = state.value
  loadRewardsHub(context, currentState as? State.Idle)
}
