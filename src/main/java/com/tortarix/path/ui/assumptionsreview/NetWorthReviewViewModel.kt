/*
 * An immutable snapshot of the net worth review screen. NetWorthReviewStep rebuilds it from every
 * successful plan result, and only the sections in sectionSet are shown.
 */
package com.tortarix.path.ui.assumptionsreview

import com.tortarix.path.R
import java.math.BigDecimal

data class NetWorthReviewViewModel(
  val netWorth: BigDecimal,
  val preTaxAnnualIncome: BigDecimal?,
  val isMarried: Boolean,
  val secondaryIncome: BigDecimal?,
  val primaryResidenceType: PrimaryResidenceType,
  val monthlyDiscretionarySpending: BigDecimal,
  val shouldForceLinking: Boolean,
  val sectionSet: Set<NetWorthReviewSection>,
  val continueButtonRes: Int = R.string.path_net_worth_review_continue
)
