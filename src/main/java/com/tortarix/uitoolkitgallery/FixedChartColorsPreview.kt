/*
 * Wraps FixedColors as a composable value the gallery can pass around.
 */
package com.tortarix.uitoolkitgallery

import androidx.compose.runtime.Composable

internal val FixedChartColorsPreview: @Composable () -> Unit = {
    FixedColors()
}
