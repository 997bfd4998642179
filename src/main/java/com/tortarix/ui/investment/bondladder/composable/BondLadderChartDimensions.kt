/*
 * Holds fixed sizes for the bond ladder chart: dp heights, a rung count, and width and spacing
 * fractions.
 */
package com.tortarix.ui.investment.bondladder.composable

import androidx.compose.ui.unit.dp

internal object BondLadderChartDimensions {
  val totalChartHeight = 324.dp
  val reinvestmentRungGroupHeight = 48.dp
  const val numReinvestmentRungs = 12
  const val chartBarContainerWidthPercentage = 0.66f
  /**
   * Equals the bar container fraction of 0.66; with the 0.33 label share, the two sum to 0.99.
   */
  const val horizontalSpaceForBarChart = chartBarContainerWidthPercentage
  const val standardBondLadderChartBarSpacingPercentage = 0.35f
  const val minimumBondLadderChartBarSpacing = 3f
  const val fadingGradientVerticalStartOffsetPercentage = 0.6f
  const val horizontalSpaceForLabels = 0.33f
}
