/*
 * Forwards a triple only when its third element, a list of date-times, is non-empty; a value that
 * is not a Triple makes the cast throw.
 */
package com.tortarix.rewards

import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime

class NonEmptyDatesCollector<T>(
  private val collector: FlowCollector<T>
) : FlowCollector<T> {
      override suspend fun emit(value: T) {
    val (_, _, targetDates) = value as Triple<*, *, List<DateTime>>
    if (targetDates.isNotEmpty()) {
      collector.emit(value)
    }
  }
}
