/*
 * Wraps a flow of triples holding an Idle state, a time and a date list. Each collection goes
 * through NonEmptyDatesCollector, so only triples with at least one date reach the downstream
 * collector.
 */
package com.tortarix.rewards

import com.tortarix.rewards.RewardsHubStep.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime

internal class NonEmptyDatesFlow(
  private val upstream: Flow<Triple<State.Idle, DateTime, List<DateTime>>>
) : Flow<Triple<State.Idle, DateTime, List<DateTime>>> {
      override suspend fun collect(collector: FlowCollector<Triple<State.Idle, DateTime, List<DateTime>>>) {
    upstream.collect(
        collector =
            NonEmptyDatesCollector(
                collector = collector
            )
    )
  }
}
