/*
 * Fixed text padding scale in sp, rising from noPadding (0) through 2, 4, 8, 12, 16, 24, 32 and 48
 * to 64, plus a separate legacy 40 step.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.ui.unit.sp

/**
 * Standard text paddings.
 */
object TextDimensions {
  // Paddings
  val noPadding = 0f.sp
  val xxxSmallPadding = 2.sp
  val xxSmallPadding = 4.sp
  val xSmallPadding = 8.sp
  val smallPadding = 12.sp
  val mediumPadding = 16.sp
  val largePadding = 24.sp

  val contentPadding = 24.sp

  val xLargePadding = 32.sp
  val xxLargePadding = 48.sp
  val xxxLargePadding = 64.sp

  // Legacy paddings
  val legacyGiganticPadding = 40.sp
}
