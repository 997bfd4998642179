/*
 * Receives the category, name and payload of each published ops event.
 */
package com.tortarix.metrics

/**
 * Sees every ops metrics event as it is published, before it is queued.
 */
interface MetricsLogger {
  fun logEventWithPayload(category: String, name: String, payload: Any?)
}
