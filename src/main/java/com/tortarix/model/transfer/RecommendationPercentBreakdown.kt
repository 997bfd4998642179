/*
 * Holds four BigDecimal ratios splitting recommendations into keep, sell-and-reinvest, cash and
 * leave shares.
 */
package com.tortarix.model.transfer

import java.math.BigDecimal

data class RecommendationPercentBreakdown(
    val keepRatio: BigDecimal,
    val sellAndReinvestRatio: BigDecimal,
    val cashRatio: BigDecimal,
    val leaveRatio: BigDecimal,
)
