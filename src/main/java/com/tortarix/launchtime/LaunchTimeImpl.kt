/*
 * Measures launch duration: recordLaunchBegin stores the clock's current time, and recordLaunchEnd
 * computes the time elapsed since then and publishes it with the destination as a launch-complete
 * metric event. Both calls pass through Once wrappers.
 */
package com.tortarix.launchtime

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Once
import com.tortarix.di.AppScope
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.time.Clock
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Duration

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class LaunchTimeImpl @Inject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val clock: Clock
) : LaunchTime {
  private var launchBeginTimestamp: DateTime? = null

  override fun recordLaunchBegin() {
    launchBegin()
  }

  override fun recordLaunchEnd(destination: String) {
    launchEnd(destination)
  }

  private val launchBegin = Once {
    launchBeginTimestamp = clock.now()
  }

  private val launchEnd = Once { destination: String ->
    val launchEndTimestamp = clock.now()

    // recordLaunchBegin must run first, or the !! throws; a begin at 1000 ms and an end at 3500 ms
    // gives launchTimeMs 2500.
    val launchTimeDuration = Duration(launchBeginTimestamp!!, launchEndTimestamp)

    opsMetricsPublisher.publishEventWithPayload(
      "launch-time",
      "launch-complete",
      mapOf(
        "aeo" to true,
        "launchTimeMs" to launchTimeDuration.millis,
        "destination" to destination
      )
    )
  }
}
