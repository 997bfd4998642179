/*
 * Groups card styling options: Variant pairs an elevation with an optional border, and Padding
 * gives one padding size for all sides.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.tortarix.basis.composeui.theme.Dimensions

object CardParams {

  enum class Variant(val elevation: Dp) {
    CALLOUT(ToolkitCardDefaults.cardElevation),
    DEFAULT(ToolkitCardDefaults.noElevation),
    SOLID(ToolkitCardDefaults.noElevation),
  }

  /**
   * Only DEFAULT draws a border; CALLOUT relies on its elevation, and SOLID has neither.
   */
  @Composable
  internal fun Variant.toBorderStroke(): BorderStroke? =
    when (this) {
      Variant.DEFAULT -> ToolkitCardDefaults.borderStroke()
      Variant.CALLOUT -> null
      Variant.SOLID -> null
    }

  enum class Padding(val allPaddingValue: Dp) {
    NONE(Dimensions.noPadding),
    MEDIUM(Dimensions.mediumPadding),
    LARGE(Dimensions.largePadding),
  }
}
