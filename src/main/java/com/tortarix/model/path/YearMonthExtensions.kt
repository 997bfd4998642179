/*
 * Converts between the model's year-month type and Joda-Time YearMonth, and cuts a Joda LocalDate
 * down to its year and month.
 */
package com.tortarix.model.path

import org.joda.time.LocalDate
import org.joda.time.YearMonth
import com.tortarix.model.YearMonth as TortarixYearMonth

fun TortarixYearMonth.toJodaTimeYearMonth(): YearMonth {
  return YearMonth(year, month)
}

fun YearMonth.toTortarixYearMonth(): TortarixYearMonth {
  return TortarixYearMonth.with().year(year).month(monthOfYear).build()
}

fun LocalDate.toYearMonth(): YearMonth {
  return YearMonth(year, monthOfYear)
}
