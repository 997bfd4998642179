/*
 * Passes to the wrapped collector only values that are RewardsHubStep.State.Idle and drops every
 * other emission.
 */
package com.tortarix.rewards

import kotlinx.coroutines.flow.FlowCollector

class IdleStateFilterCollector<T>(
  private val collector: FlowCollector<Any?>
) : FlowCollector<T> {
      override suspend fun emit(value: T) {
    if (value is RewardsHubStep.State.Idle) {
      collector.emit(value)
    }
  }
}
