package com.tortarix.rewards

import com.tortarix.rewards.RewardsHubStep.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime

/**
 * Cold flow: every collect starts a fresh upstream collection with its own FutureTargetDatesCollector.
 */
internal class IdleStateMapFlow(
  private val upstream: Flow<State.Idle>,
  private val step: RewardsHubStep) :
  Flow<Triple<State.Idle, DateTime, List<DateTime>>> {
  override suspend fun collect(
    collector: FlowCollector<Triple<State.Idle, DateTime, List<DateTime>>>
  ) {
    upstream.collect(FutureTargetDatesCollector(collector, step))
  }
}
