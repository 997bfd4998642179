/*
 * Groups the bar states of one bond ladder rung group with the ladder length in months, a label
 * colour and a clock.
 */
package com.tortarix.ui.investment.bondladder.composable

import androidx.compose.ui.graphics.Color

import com.tortarix.time.Clock

data class BondLadderChartBarGroupUiState(
    val bars: List<BondLadderChartBarUiState>,
    val rungGroup: BondLadderVisualizationRungGroup,
    val bondLadderLengthInMonths: Int,
    val groupLabelColor: Color,
    val clock: Clock
)
