/*
 * System clock: now reads the current instant in the JVM default zone, and it reports that zone's
 * id.
 */
package com.tortarix.time

import dagger.Reusable

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@Reusable
class RealClock @Inject constructor() : Clock {
  override fun now(): DateTime = DateTime.now()

  override fun getTimezoneId(): String = DateTimeZone.getDefault().id
}
