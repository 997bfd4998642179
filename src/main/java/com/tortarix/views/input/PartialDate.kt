package com.tortarix.views.input

import com.tortarix.Mockable
import com.tortarix.time.DateFormat
import org.joda.time.IllegalFieldValueException
import org.joda.time.LocalDate

/**
 * Try to keep the day and month as ints rather than strings by keeping track of which fields the
 * user has already entered, and making 0-padding assumptions based on that.
 *
 * For example, when you type a new day such as "3", the state should be 3--i.e. 03-- rather than having an equivalent state like 30--.
 */
@Mockable
data class PartialDate(
  val yearInt: Int?,
  val monthInt: Int?,
  val dayInt: Int?,
  val monthDone: Boolean, // True once a separator follows the month.
  val dayDone: Boolean,
) {

  constructor(date: LocalDate?) : this(
    date?.year,
    date?.monthOfYear,
    date?.dayOfMonth,
    true,
    true
  )

  companion object Constructors {
    fun from(stringRepresentation: String): PartialDate {
      // Everything but digits and slashes is dropped before splitting, so "3/" gives ["3", ""] and
      // the empty trailing part still counts toward lastIndex.
      val singlePartDates = stringRepresentation.replace(Regex("[^\\d/]"), "").split("/")

      val lastIndex = singlePartDates.size - 1

      // Blank parts are skipped, so positions can shift: "/5" yields month 5, not day 5.
      val partInts = singlePartDates.filter { it.isNotBlank() }.map {
        it.toInt()
      }
      val month = partInts.getOrNull(0)
      val day = partInts.getOrNull(1)
      val year = partInts.getOrNull(2)

      // Extra digits are dropped from the right until the value fits, e.g. month 45 becomes 4 and
      // day 345 becomes 3.
      val monthInt = month?.let { removeDigitsUntilLessThan(it, MONTH_INT_MAX) }
      val dayInt = day?.let { removeDigitsUntilLessThan(it, DAY_INT_MAX) }
      val yearInt = year?.let { removeDigitsUntilLessThan(it, YEAR_INT_MAX) }

      // A part is done only when a slash follows it, e.g. "3/" sets monthDone but "3" does not.
      val monthDone = monthInt != null && lastIndex > 0
      val dayDone = dayInt != null && lastIndex > 1

      return PartialDate(yearInt, monthInt, dayInt, monthDone, dayDone)
    }
  }

  fun toLocalDate(): LocalDate? =
    if (yearInt != null && monthInt != null && dayInt != null) {
      try {
        LocalDate(yearInt, monthInt, dayInt)
      } catch (e: IllegalFieldValueException) {
        null
      }
    } else {
      null
    }

  override fun toString(): String {
    // A complete date uses the fixed slash format. Otherwise the typed parts are rebuilt with
    // slashes only where they were entered.
    return toLocalDate()?.toString(DateFormat.MONTH_DAY_YEAR_SLASH_FORMAT)
      ?: buildString {
        monthInt?.let(::append)
        if (monthDone) {
          append("/")
        }
        dayInt?.let(::append)
        if (dayDone) {
          append("/")
        }
        yearInt?.let(::append)
      }
  }
}

internal const val DAY_INT_MAX = 31
internal const val MONTH_INT_MAX = 12
internal const val YEAR_INT_MAX = 9999

private fun removeDigitsUntilLessThan(value: Int, target: Int): Int {
  var result = value
  // The loop stops once the value is at most target, so 12 stays 12 and 13 becomes 1. Zero is
  // returned unchanged.
  while (result > target) {
    result /= 10
  }
  return result
}

internal fun LocalDate.toPartialDate() = PartialDate(this)
