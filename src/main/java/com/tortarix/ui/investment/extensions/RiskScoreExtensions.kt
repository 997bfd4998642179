/*
 * Converts integer progress to half-step risk scores and back: progress 0 gives 0.5, and progress
 * 5 gives 3.
 */
package com.tortarix.ui.investment.extensions

import java.math.BigDecimal

fun progressToRiskScore(progress: Int): BigDecimal {
  return BigDecimal.valueOf((progress + 1).toLong()).divide(BigDecimal.valueOf(2))
}

fun riskScoreToProgress(riskScore: BigDecimal): Int {
  return riskScore.multiply(BigDecimal.valueOf(2)).subtract(BigDecimal.valueOf(1)).toInt()
}
