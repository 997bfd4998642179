package com.tortarix.basis.composeui.theme

import androidx.compose.ui.unit.dp

object Dimensions {
  val noPadding = 0.dp

  val xxxSmallPadding = 2.dp
  val xxSmallPadding = 4.dp
  val xSmallPadding = 8.dp
  val smallPadding = 12.dp
  val mediumPadding = 16.dp
  val largePadding = 24.dp
  val contentPadding = 24.dp
  val xLargePadding = 32.dp
  val xxLargePadding = 48.dp
  val xxxLargePadding = 64.dp

  /**
   * Outside the main scale: 40.dp falls between xLarge (32) and xxLarge (48).
   */
  val legacyGiganticPadding = 40.dp

  val dividerThickness = 1.dp

  /** The side of a small colour swatch, as in a chart legend. */
  val progressJellyBeanSize = 12.dp
}
