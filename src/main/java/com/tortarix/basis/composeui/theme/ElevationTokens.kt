package com.tortarix.basis.composeui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Elevations are used to describe the depth of UI elements on the z-axis.
 */
object ElevationTokens {
  /**
   * Ordered by depth: 0, 2 and 4 dp.
   */
  val noElevation: Dp = 0f.dp
  val smallElevation: Dp = 2f.dp
  val largeElevation: Dp = 4f.dp
}
