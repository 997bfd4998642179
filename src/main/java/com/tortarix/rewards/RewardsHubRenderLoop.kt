/*
 * Renders every state the step emits, using one fresh view scope shared across that whole
 * collection.
 */
package com.tortarix.rewards

import com.tortarix.rewards.databinding.RewardsHubBinding

public suspend fun RewardsHubStep.renderRewardsHubLoop(binding: RewardsHubBinding) {
  val viewScope = RewardsHubStep.ViewScope(null, false)
  state.collect(RenderCollector(this, viewScope, binding))
}
