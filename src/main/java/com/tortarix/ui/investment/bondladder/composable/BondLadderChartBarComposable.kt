/*
 * Draws one horizontal bar of the bond ladder chart as a rounded, coloured box inside a Column,
 * placed by a leading offset and sized by the bar length from its UI state. The corner radius
 * comes from getCornerRadiusForBar, which scales with bar thickness. The bar either gets a fixed
 * height or shares the Column's height through weight. Private previews stack four sample bars in
 * a 200dp column.
 */
package com.tortarix.ui.investment.bondladder.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.tortarix.ui.investment.AssetClassColor

import kotlin.math.ceil
import kotlin.math.min

import unnamed.TortarixTheme

@Composable
fun ColumnScope.BondLadderChartBar(
    uiState: BondLadderChartBarUiState,
    barThickness: Dp,
    reinvestmentType: Boolean = false
) {
    // Total width is offset plus bar length, and the start padding comes before background, so
    // colour fills only the bar length after the gap. Example: offset 10dp and length 64dp give a
    // 74dp box coloured from 10dp to 74dp.
    val filledBarModifier = Modifier
        .width(uiState.offset + uiState.barLength)
        .padding(start = uiState.offset)
        .background(
            uiState.barColor,
            RoundedCornerShape(getCornerRadiusForBar(barThickness))
        )
    // With reinvestmentType the bar has a fixed height of barThickness; otherwise weight(1f)
    // splits the Column's remaining height evenly among weighted children, which is why this
    // function needs ColumnScope.
    if (reinvestmentType) {
        Box(modifier = filledBarModifier.height(barThickness))
    } else {
        Box(
            modifier = filledBarModifier.weight(1f)
        )
    }
}

// Corner radius grows with bar thickness, capped at 5dp.
fun getCornerRadiusForBar(barThickness: Dp): Dp {
    val sittingThicknessRatio = 0.28f

    // Example: 8dp gives ceil(2.24) = 3dp, while 18dp gives ceil(5.04) = 6dp, which the min below
    // cuts to 5dp.
    val calculatedRadius = ceil(barThickness.value * sittingThicknessRatio)

    return min(calculatedRadius, 5.0f).dp
}

@Composable
private fun ColumnScope.BondLadderChartBarPreviewThickLong() {
    val barLength = 64f.dp
    BondLadderChartBar(
        uiState = BondLadderChartBarUiState(
            barLength = barLength,
            barColor = Color(
                LocalContext.current.resources.getColor(
                    AssetClassColor.GLOBAL_STOCKS.color,
                    null
                )
            ),
            offset = 0f.dp
        ),
        barThickness = 8f.dp,
    )
}

@Composable
private fun ColumnScope.BondLadderChartBarPreviewThickShort() {
    val barLength = 16f.dp
    BondLadderChartBar(
        uiState = BondLadderChartBarUiState(
            barLength = barLength,
            barColor = Color(
                LocalContext.current.resources.getColor(
                    AssetClassColor.COMMODITIES.color,
                    null
                )
            ),
            offset = 0f.dp
        ),
        barThickness = 8f.dp,
    )
}

@Composable
private fun ColumnScope.BondLadderChartBarPreviewThinLong() {
    val barLength = 64f.dp
    BondLadderChartBar(
        uiState = BondLadderChartBarUiState(
            barLength = barLength,
            barColor = Color(
                LocalContext.current.resources.getColor(
                    AssetClassColor.US_STOCKS.color,
                    null
                )
            ),
            offset = 10f.dp
        ),
        barThickness = 8f.dp,
    )
}

@Composable
private fun ColumnScope.BondLadderChartBarPreviewThinShort() {
    val barLength = 16f.dp
    BondLadderChartBar(
        uiState = BondLadderChartBarUiState(
            barLength = barLength,
            barColor = Color(
                LocalContext.current.resources.getColor(
                    AssetClassColor.INFL_BONDS.color,
                    null
                )
            ),
            offset = 20f.dp
        ),
        barThickness = 8f.dp
    )
}

@Preview
@Composable
private fun BondLadderChartBarPreviewCombined() {
    // The ColumnScope previews can only be called inside this Column; none passes
    // reinvestmentType, so each bar takes a weighted share of the height.
    TortarixTheme {
        Column(modifier = Modifier.width(200.dp)) {
            BondLadderChartBarPreviewThinLong()
            BondLadderChartBarPreviewThinShort()
            Spacer(modifier = Modifier.height(16.dp))
            BondLadderChartBarPreviewThickLong()
            BondLadderChartBarPreviewThickShort()
        }
    }
}
