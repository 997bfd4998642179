/*
 * Immutable ratios for the three funding slices of a college donut chart, plus its affordability
 * type.
 */
package com.tortarix.path.ui.collegerefresh

import com.tortarix.model.AffordabilityType
import java.math.BigDecimal

data class CollegeDonutChartData(
  val financialAidRatio: BigDecimal,
  val contributionRatio: BigDecimal,
  val otherSourcesRatio: BigDecimal,
  val affordabilityType: AffordabilityType
)
