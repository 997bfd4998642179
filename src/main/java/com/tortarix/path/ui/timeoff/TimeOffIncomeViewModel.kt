/*
 * Carries the income amounts, married flag, month range, per-income states and goal type for a
 * time-off view as one immutable value.
 */
package com.tortarix.path.ui.timeoff

import java.math.BigDecimal
import org.joda.time.YearMonth

/**
 * Of the income amounts, only timeOffPrimaryIncome is non-null; the others may be absent.
 */
data class TimeOffIncomeViewModel(
  val householdIncome: BigDecimal?,
  val primaryIncome: BigDecimal?,
  val secondaryIncome: BigDecimal?,
  val timeOffPrimaryIncome: BigDecimal,
  val timeOffSecondaryIncome: BigDecimal?,
  val isMarried: Boolean,
  val startMonth: YearMonth,
  val endMonth: YearMonth,
  val primaryIncomeState: TimeOffIncomeState,
  val secondaryIncomeState: TimeOffIncomeState,
  val goalType: GoalType
)
