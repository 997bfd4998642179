/*
 * Common shape of slider cells: layout, stable position and value.
 */
package com.tortarix.path.views.affordabilityslider

import androidx.annotation.LayoutRes

interface AffordabilitySliderItem {
  @get:LayoutRes
  val itemLayout: Int
  val itemPosition: Int
  val itemValue: Int
}
