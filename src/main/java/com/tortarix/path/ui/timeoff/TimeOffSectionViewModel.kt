/*
 * Immutable holder of a time-off section's start month, income, monthly spending and display
 * texts; only the bottom-row description defaults to null.
 */
package com.tortarix.path.ui.timeoff

import com.tortarix.model.RetirementMoneys
import java.math.BigDecimal
import org.joda.time.YearMonth

data class TimeOffSectionViewModel(
  val startYearMonth: YearMonth,
  val houseHoldIncome: BigDecimal,
  val spendingTitle: CharSequence,
  val monthlySpending: RetirementMoneys,
  val bottomRowDescription: CharSequence? = null,
  val infoText: CharSequence,
  val incomeHeader: CharSequence
)
