/*
 * Fixed icon sizes taken from Sizes: a Small object and a Default object.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.ui.unit.Dp

sealed class IconSize(val size: Dp) {
  object Small : IconSize(Sizes.iconSizeSmall)

  object Default : IconSize(Sizes.iconSize)
}
