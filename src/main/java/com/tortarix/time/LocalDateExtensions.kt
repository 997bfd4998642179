/*
 * Converts dates between Joda and java.time by copying the year, month and day fields.
 */
package com.tortarix.time

import org.joda.time.LocalDate

fun LocalDate.toJavaTimeLocalDate() =
  java.time.LocalDate.of(year, monthOfYear, dayOfMonth)

fun java.time.LocalDate.toJodaTimeLocalDate() =
  LocalDate(year, monthValue, dayOfMonth)
