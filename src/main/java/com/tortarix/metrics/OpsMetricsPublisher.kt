/*
 * The contract has three kinds of call: session bracketing, event publishing in several overloads,
 * and an explicit flush.
 */
package com.tortarix.metrics

import android.app.Activity
import com.tortarix.magellan.navigation.NavigableCompat

/**
 * Publishes operational metrics events, each under a category and a name, with an optional
 * payload. A session id ties together the events of one app session.
 */
interface OpsMetricsPublisher {
  fun startSession()

  fun endSession()

  fun getSessionId(): String

  fun publishEvent(category: String, name: String)

  /**
   * The payload may be null.
   */
  fun publishEventWithPayload(category: String, name: String, payload: Any?)

  /** Uses the navigable's class name as the category. */
  fun publishEvent(navigable: NavigableCompat, name: String)

  /**
   * Payload form of the navigable overload, which takes its category the same way.
   */
  fun publishEventWithPayload(navigable: NavigableCompat, name: String, payload: Any?)

  /** Uses the activity's class name as the category. */
  fun publishEvent(activity: Activity, name: String)

  /** Sends the queued events now. */
  fun publishEventsToApi()
}
