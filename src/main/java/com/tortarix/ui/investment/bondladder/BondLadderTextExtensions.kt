/*
 * Turns bond ladder durations into display text built from string and plural resources. The range
 * formatter picks a month range when the longest rung is at most 24 months; otherwise it shows a
 * range of years counted from the clock's current month. The two Int extensions turn a rung length
 * in months into year and month text, except that a count of one year is shown as months only.
 */
package com.tortarix.ui.investment.bondladder

import android.content.Context
import com.tortarix.common.R
import com.tortarix.model.YearMonth
import com.tortarix.model.path.toJodaTimeYearMonth
import com.tortarix.text.getQuantityText
import com.tortarix.time.Clock
import java.math.BigDecimal
import java.math.RoundingMode

private const val MONTHS_PER_YEAR = 12
private const val TWO_YEARS_IN_MONTHS = 24

/**
 * Both maturity months must be non-null on either path, or the !! throws. On the short path, equal
 * months such as Mar 2025 to Mar 2025 give the abbreviated month and year, while different months
 * use a range resource whose year comes from the latest month only.
 */
fun formatBondLadderRungGroupMaturityRange(
  longestRungForLadderInMonths: Int,
  clock: Clock,
  earliestMaturityMonth: YearMonth?,
  latestMaturityMonth: YearMonth?,
  context: Context,
) =
  if (longestRungForLadderInMonths <= TWO_YEARS_IN_MONTHS) {
    val earliestDate = earliestMaturityMonth!!.toJodaTimeYearMonth()
    val latestDate = latestMaturityMonth!!.toJodaTimeYearMonth()
    val firstMonthText = earliestDate.toString("MMM")
    val secondMonthText = latestDate.toString("MMM")
    val maturityRangeYear = latestMaturityMonth.toJodaTimeYearMonth().year
    if (
      earliestDate.monthOfYear == latestDate.monthOfYear && earliestDate.year == latestDate.year
    ) {
      String.format("%s %s", secondMonthText, latestDate.year)
    } else {
      context.getString(
        R.string.common_bond_ladder_rung_group_months_range,
        firstMonthText,
        secondMonthText,
        maturityRangeYear,
      )
    }
  } else {
    val today = YearMonth(clock.now().year, clock.now().monthOfYear)
    // Rounding the earliest month down and the latest up keeps the whole span inside the shown
    // range. Example: today Jan 2025, earliest Jun 2026 is 17 months away, 17/12 floors to 1;
    // latest Aug 2028 is 43 months away, ceils to 4, giving 1 to 4.
    val firstMonthYears =
      ((earliestMaturityMonth!!.year - today.year) * MONTHS_PER_YEAR +
          (earliestMaturityMonth.month - today.month))
        .toBigDecimal()
        .divide(BigDecimal(MONTHS_PER_YEAR), RoundingMode.FLOOR)
        .toInt()
    val secondMonthYears =
      ((latestMaturityMonth!!.year - today.year) * MONTHS_PER_YEAR +
          (latestMaturityMonth.month - today.month))
        .toBigDecimal()
        .divide(BigDecimal(MONTHS_PER_YEAR), RoundingMode.CEILING)
        .toInt()
    context.getString(
      R.string.common_bond_ladder_rung_group_years_range,
      firstMonthYears,
      secondMonthYears,
    )
  }

fun Int.longestRungMonthsToFormattedString(
  context: Context,
  delimiter: String = "",
  usePlurals: Boolean = true,
): String {
  // Integer division and remainder split the count, e.g. 30 gives 2 years and 6 months.
  val years = this / MONTHS_PER_YEAR
  var months = this % MONTHS_PER_YEAR
  // Zero or one year yields no year text. With usePlurals false the quantity is forced to 1, which
  // picks the singular form while the real count is still the format argument.
  val yearsText =
    if (years == 0 || years == 1) ""
    else
      context.getQuantityText(
        R.plurals.common_bond_ladder_longest_rung_years,
        if (usePlurals) years else 1,
        years,
      )

  // A single year is shown as a month count instead
  val monthsText =
    if (years == 1) {
      // Folds the year back into months, so 18 becomes a single month count of 18 instead of 1
      // year and 6 months.
      months += MONTHS_PER_YEAR
      context.getQuantityText(
        R.plurals.common_bond_ladder_longest_rung_months,
        if (usePlurals) months else 1,
        months,
      )
    } else if (months == 0) {
      ""
    } else {
      context.getQuantityText(
        R.plurals.common_bond_ladder_longest_rung_months,
        if (usePlurals) months else 1,
        months,
      )
    }

  // A blank delimiter joins with one space, a comma attaches directly to the years, and any other
  // delimiter is set off by spaces. When both parts are empty, as for 0 or 12, the result is
  // empty.
  return if (yearsText.isNotEmpty() && monthsText.isNotEmpty() && delimiter.isBlank()) {
    "$yearsText $monthsText"
  } else if (yearsText.isNotEmpty() && monthsText.isNotEmpty() && delimiter == ",") {
    "$yearsText, $monthsText"
  } else if (yearsText.isNotEmpty() && monthsText.isNotEmpty()) {
    "$yearsText $delimiter $monthsText"
  } else if (yearsText.isNotEmpty() && monthsText.isEmpty()) {
    "$yearsText"
  } else if (yearsText.isEmpty() && monthsText.isNotEmpty()) {
    "$monthsText"
  } else {
    ""
  }
}

fun Int.longestRungMonthsToSingleMeasurementFormattedString(context: Context): String {
  val years = this / MONTHS_PER_YEAR
  // Anything under 36 months stays in months, e.g. 30 gives 30 months; from 36 on, the count is
  // whole years only, so 40 gives 3 years and its 4 remaining months are dropped.
  return if (years <= 2) {
    context.getQuantityText(
        R.plurals.common_bond_ladder_longest_rung_months,
        this,
        this,
      )
      .toString()
  } else {
    context.getQuantityText(
        R.plurals.common_bond_ladder_longest_rung_years,
        years,
        years,
      )
      .toString()
  }
}
