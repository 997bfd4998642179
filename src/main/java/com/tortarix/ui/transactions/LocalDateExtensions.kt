/*
 * Checks that two dates share month and year; null gives false.
 */
package com.tortarix.ui.transactions

import org.joda.time.LocalDate

infix fun LocalDate.isSameMonth(otherDate: LocalDate?): Boolean {
  return otherDate != null &&
    monthOfYear == otherDate.monthOfYear &&
    year == otherDate.year
}
