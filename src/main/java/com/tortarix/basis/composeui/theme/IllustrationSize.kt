/*
 * Illustration sizes reuse the Sizes icon values, so Medium equals Sizes.iconSize, the same size
 * as IconSize.Default.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.ui.unit.Dp

sealed class IllustrationSize(val size: Dp) {
  object Medium : IllustrationSize(Sizes.iconSize)

  object Large : IllustrationSize(Sizes.iconSizeLarge)

  object XLarge : IllustrationSize(Sizes.iconSizeXLarge)
}
