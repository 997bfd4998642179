/*
 * Slider item that draws a dot at a position, with a value of 0 and the dot layout by default.
 */
package com.tortarix.path.views.affordabilityslider

import com.tortarix.path.R

data class DotViewItem(
  override val itemPosition: Int,
  override val itemValue: Int = 0,
  override val itemLayout: Int = R.layout.path_dot_view
) : AffordabilitySliderItem
