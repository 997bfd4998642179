/*
 * Turns period units and dates into display text using the app's resources. getPeriodInWords
 * chooses a plural string resource by unit and count, and throws for units that have no plural
 * resource. getDateInWords prints the month and day through one shared Joda formatter; these
 * formatters are immutable, so every instance can share it.
 */
package com.tortarix.ui

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.common.R
import com.tortarix.model.Period

import dagger.Reusable

import javax.inject.Inject

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

@Mockable
@Reusable
class TimeFormatter @Inject constructor(val context: Context) {

  fun getPeriodInWords(periodUnit: Period, numberOfPeriods: Int): CharSequence = when (periodUnit) {
    // numberOfPeriods only chooses the plural form here. No format arguments are passed to
    // getQuantityString.
    Period.DAY -> context.resources.getQuantityString(R.plurals.common_number_time_period_day, numberOfPeriods)
    Period.WEEK -> context.resources.getQuantityString(R.plurals.common_number_time_period_week, numberOfPeriods)
    Period.MONTH -> context.resources.getQuantityString(R.plurals.common_number_time_period_month, numberOfPeriods)
    Period.QUARTER -> context.resources.getQuantityString(R.plurals.common_number_time_period_quarter, numberOfPeriods)
    Period.YEAR -> context.resources.getQuantityString(R.plurals.common_number_time_period_year, numberOfPeriods)
    // These units have no plural resource, so passing any of them throws IllegalStateException.
    Period.HALF_YEAR, Period.THREE_YEAR, Period.FIVE_YEAR, Period.SINCE, Period.YTD, Period.ENUM_DEFAULT_VALUE ->
      error("Unexpected periodUnit $periodUnit")
  }

  fun getDateInWords(localDate: LocalDate): CharSequence {
    return DATE_TIME_FORMAT.print(localDate)
  }

  companion object {
    /**
     * Exposes the formatter to Java as a static field rather than through a getter.
     */
    @JvmField
    val DATE_TIME_FORMAT: DateTimeFormatter = DateTimeFormat.forPattern("MM/dd")
  }
}
