/*
 * Implements MetricsLogger with a method that discards every category, name and payload.
 */
package com.tortarix.metrics

class NoOpMetricsLoggerImpl : MetricsLogger {
    override fun logEventWithPayload(category: String, name: String, payload: Any?) {

    }
}
