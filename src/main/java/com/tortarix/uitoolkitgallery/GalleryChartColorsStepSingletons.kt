/*
 * Wraps GalleryChartColors in a private composable that takes no parameters.
 */
package com.tortarix.uitoolkitgallery

import androidx.compose.runtime.Composable

@Composable
private fun GalleryChartColorsStepContent() {
  GalleryChartColors()
}
