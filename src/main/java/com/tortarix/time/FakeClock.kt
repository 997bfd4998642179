/*
 * Clock whose time stays fixed until setDateTime or advanceTimeBy changes it; there is one
 * instance per AppScope, so changes reach every injected user.
 */
package com.tortarix.time

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration

@SingleIn(AppScope::class)
class FakeClock @Inject constructor(): Clock {

  /**
   * The starting instant is built in the JVM default zone, so its absolute moment depends on where
   * the code runs.
   */
  private var dateTime = DateTime(2016, 3, 20, 12, 23, 22)

  constructor(dateTime: DateTime) : this() {
    this.dateTime = dateTime;
  }

  override fun now(): DateTime {
    return dateTime
  }

  fun setDateTime(dateTime: DateTime) {
    this.dateTime = dateTime
  }

  fun advanceTimeBy(ms: Long) {
    // Adds a millisecond duration; negative values move the time backward.
    dateTime = dateTime.plus(Duration(ms))
  }

  override fun getTimezoneId(): String {
    return WESTERN_TIME_ZONE.id
  }

  override fun getTimeInLocalTimezone(time: DateTime): DateTime {
    return time.withZone(WESTERN_TIME_ZONE)
  }

  companion object {
    val WESTERN_TIME_ZONE: DateTimeZone = DateTimeZone.forID("America/Los_Angeles")

    /** A clock at the fixed default instant, for previews. */
    val DEFAULT: FakeClock = FakeClock()
  }
}
