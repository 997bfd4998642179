/*
 * Reports a status click to the step as a result that carries the hub captured at construction.
 */
package com.tortarix.rewards

import com.tortarix.model.RewardsHub
import com.tortarix.rewards.RewardsHubStep.Result.StatusClicked

internal class StatusClickedAction(private val step: RewardsHubStep, private val hub: RewardsHub) : () -> Unit {
  override fun invoke() = step.onResult(StatusClicked(hub))
}
