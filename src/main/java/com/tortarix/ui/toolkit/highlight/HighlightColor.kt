/*
 * Lists the colors a highlight can be drawn in, each tied to a color resource id that rules return
 * inside DoHighlight.
 */
package com.tortarix.ui.toolkit.highlight

import androidx.annotation.ColorRes
import com.tortarix.core.R

enum class HighlightColor(@ColorRes val colorRes: Int) {
  RED(R.color.polaris_red),
  AQUA(R.color.polaris_dark_aqua),
  ORANGE(R.color.polaris_orange);
}
