package com.tortarix.accountquiz

/**
 * Quiz details already formatted for display: the six-month ladder's gross yield range and the
 * current cash APY, each as a percent string.
 */
data class AccountQuizDetailsRendering(
  val minGrossYieldForSixMonthLadderPercent: String,
  val maxGrossYieldForSixMonthLadderPercent: String,
  val currentCashApyPercent: String,
)
