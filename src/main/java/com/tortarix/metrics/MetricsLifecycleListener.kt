/*
 * Forwards each resume and pause of the root lifecycle to the publisher's session calls, with
 * nothing else done in between.
 */
package com.tortarix.metrics

import android.content.Context
import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.time.Clock
import javax.inject.Inject

/**
 * Ties the ops metrics session to the app's root lifecycle: resuming starts (or continues) a
 * session, pausing ends it, which also flushes the queued events.
 */
class MetricsLifecycleListener @Inject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val clock: Clock,
) : LifecycleAware {

  override fun resume(context: Context) {
    // Called on every resume, including those that follow a pause, so startSession runs again
    // after each pause.
    opsMetricsPublisher.startSession()
  }

  override fun pause(context: Context) {
    opsMetricsPublisher.endSession()
  }
}
