/*
 * Supplies the current time and a timezone id, and by default shifts times into the JVM's default
 * zone.
 */
package com.tortarix.time

import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

interface Clock {
  fun now(): DateTime

  fun getTimezoneId(): String

  fun getTimeInLocalTimezone(time: DateTime): DateTime {
    return time.withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()))
  }
}
