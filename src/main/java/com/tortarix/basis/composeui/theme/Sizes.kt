package com.tortarix.basis.composeui.theme

import androidx.compose.ui.unit.dp

/**
 * Standard dimensions of the design system
 */
object Sizes {
  /** Small icon size */
  val iconSizeSmall = 16.dp

  /** Default icon size */
  val iconSize = 24.dp

  /** Large icon size */
  val iconSizeLarge = 40.dp

  /** Extra large icon size */
  val iconSizeXLarge = 64.dp

  /** Default stroke width thickness */
  val strokeWidth = 2f.dp

  /** Default corner radius */
  val defaultCornerRadius = 16.0.dp
}
