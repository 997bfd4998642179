/*
 * Maps each navigation icon choice to its drawable; NONE has no drawable, which makes the setter
 * clear the icon.
 */
package com.tortarix.basis.ui.toolbar

import androidx.annotation.DrawableRes
import com.tortarix.colorsystem.R

enum class NavigationIconStyle(@DrawableRes val iconRes: Int?) {
  NONE(null),
  CLOSE(R.drawable.x_singlecolor),
  BACK(R.drawable.arrow_left_singlecolor)
}
