/*
 * Pairs the arrive-by date with the send date worked out for it.
 */
package com.tortarix.check.sendcheck

import org.joda.time.LocalDate

data class SendCheckSchedule(
  val arriveByDate: LocalDate,
  val sendDate: LocalDate,
)
