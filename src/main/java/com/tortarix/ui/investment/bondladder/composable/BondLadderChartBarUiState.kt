package com.tortarix.ui.investment.bondladder.composable

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A data transfer object containing the necessary UI state for a single BarChart bar.
 */
data class BondLadderChartBarUiState(
  val barLength: Dp,
  val barColor: Color,
  val offset: Dp = 0.dp,
)
