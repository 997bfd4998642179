/*
 * Clock frozen at one instant with a -04:00 offset; asking it for a zone id throws.
 */
package com.tortarix.time

import org.joda.time.DateTime

class PreviewClock @Deprecated("Avoid passing services into Composable") constructor() : Clock {
  override fun now(): DateTime = DateTime.parse("2020-04-30T14:25:37.000-04:00")

  override fun getTimezoneId(): String {
    throw NotImplementedError()
  }
}
