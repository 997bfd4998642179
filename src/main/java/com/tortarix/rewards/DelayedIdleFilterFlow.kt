/*
 * Wraps an upstream flow so that each collection routes values through DelayedIdleFilterCollector,
 * which lets only Idle states reach the downstream collector.
 */
package com.tortarix.rewards

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DelayedIdleFilterFlow(
  private val upstream: Flow<Any?>
) : Flow<Any?> {
      override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(
        collector =
            DelayedIdleFilterCollector(
                collector = collector
            )
    )
  }
}
