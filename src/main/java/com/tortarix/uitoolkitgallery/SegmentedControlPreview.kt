/*
 * Builds the gallery's chart-color tab control from three composable previews, each paired with
 * its label, and tags it so UI tests can look it up.
 */
package com.tortarix.uitoolkitgallery

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.tortarix.uitoolkitgallery.compose.SegmentedControlTab

internal val SegmentedControlPreview: @Composable () -> Unit = {
    SegmentedControlTab(
      listOf<Pair<@Composable () -> Unit, String>>(
        @Composable { NeutralChartColorsPreview() } to "Neutral",
        QuantitativeChartColorsPreview to "Quantitative",
        FixedChartColorsPreview to "Categorical",
      ),
      Modifier.testTag("GalleryComposeList"),
    )
}
