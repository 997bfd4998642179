package com.tortarix.ui.investment.bondladder.composable

import com.tortarix.time.Clock
import kotlinx.collections.immutable.PersistentList

/**
 * A data transfer object containing the necessary UI state for the chart visual.
 */
data class BondLadderChartUiState(
  val rungGroups: PersistentList<BondLadderVisualizationRungGroup>,
  val clock: Clock,
)
