/*
 * Slider tick item holding its index and month value, plus the affordability band and colour
 * attribute chosen for it. The layout defaults to the path tick view.
 */
package com.tortarix.path.views.affordabilityslider

import com.tortarix.Mockable
import com.tortarix.model.AffordabilityType
import com.tortarix.path.R

@Mockable
data class TickViewItem(
  override val itemPosition: Int,
  override val itemValue: Int,
  val itemAffordability: AffordabilityType,
  val itemColorAttr: Int,
  override val itemLayout: Int = R.layout.path_tick_view
) : AffordabilitySliderItem
