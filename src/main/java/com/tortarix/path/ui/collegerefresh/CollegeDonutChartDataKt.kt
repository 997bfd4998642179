/*
 * Supplies donut chart data as either a fixed all-zero placeholder or values mapped from a
 * CollegeProjectionData.
 */
@file:JvmName("CollegeDonutChartDataKt")

package com.tortarix.path.ui.collegerefresh

import com.tortarix.model.AffordabilityType
import com.tortarix.model.CollegeProjectionData
import java.math.BigDecimal

/**
 * This zero-ratio placeholder is classed UNAFFORDABLE.
 */
val EMPTY_CHART_DATA = CollegeDonutChartData(
  financialAidRatio = BigDecimal.ZERO,
  contributionRatio = BigDecimal.ZERO,
  otherSourcesRatio = BigDecimal.ZERO,
  affordabilityType = AffordabilityType.UNAFFORDABLE
)

/**
 * The projected grants ratio becomes financialAidRatio; every ratio passes through unchanged, with
 * no scaling or summing.
 */
fun CollegeProjectionData.getCollegeDonutChartData() = CollegeDonutChartData(
  financialAidRatio = projectedGrantsRatio,
  contributionRatio = projectedContributionRatio,
  otherSourcesRatio = projectedOtherSourcesRatio,
  affordabilityType = projectedAffordability
)
