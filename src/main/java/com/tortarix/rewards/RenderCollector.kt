/*
 * Renders each collected state through the step, reusing the same view scope and binding for every
 * emission.
 */
package com.tortarix.rewards

import com.tortarix.rewards.RewardsHubStep.State
import com.tortarix.rewards.databinding.RewardsHubBinding

import kotlinx.coroutines.flow.FlowCollector

internal class RenderCollector(
  private val step: RewardsHubStep,
  private val scope: RewardsHubStep.ViewScope,
  private val binding: RewardsHubBinding
) : FlowCollector<State> {
  override suspend fun emit(value: State) = step.render(scope, binding, value)
}
