/*
 * Wraps another clock and reports its instant in US/Eastern; the inherited local-timezone
 * conversion still uses the JVM default.
 */
package com.tortarix.time

import dagger.Reusable

import javax.inject.Inject

import org.joda.time.DateTime

@Reusable
class EasternTimeClock @Inject constructor(private val clock: Clock) : Clock {

  override fun now(): DateTime {
    return clock.now().withZone(EASTERN_TIME_ZONE)
  }

  override fun getTimezoneId(): String {
    return "US/Eastern"
  }
}
