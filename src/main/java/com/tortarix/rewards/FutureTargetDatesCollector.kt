/*
 * Turns each Idle state into a triple: the state, the current time read once from the step's
 * clock, and every target date-time in its cards' content that lies strictly after that time. A
 * date equal to now is dropped, and the list may be empty.
 */
package com.tortarix.rewards

import com.tortarix.rewards.RewardsHubStep.State
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime

internal class FutureTargetDatesCollector<T>(
  private val collector: FlowCollector<Triple<State.Idle, DateTime, List<DateTime>>>,
  private val step: RewardsHubStep
) : FlowCollector<T> {
      override suspend fun emit(value: T) {
    // Upstream must emit only Idle states, because any other value makes this cast throw
    // ClassCastException.
    val state = value as State.Idle
    val now = step.clock.now()
    val targetDates =
        state
            .rewardsHubViewModel
            .categoryPageViewModels
            .flatMap(CategoryPageViewModel::cardViewModels)
            .flatMap(CardViewModel::contentViewModels)
            .filterIsInstance<TargetDateTimeViewModel>()
            .map(TargetDateTimeViewModel::targetDateTime)
            .filter { targetDate -> targetDate.isAfter(now) }
    collector.emit(Triple(state, now, targetDates))
  }
}
