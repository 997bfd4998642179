/*
 * Pairs a Position with a pixel amount and is compared by value as a data class.
 */
package com.tortarix.path.views.affordabilityslider

data class SelectedTickOffsetData(
  val position: Position,
  val valueInPixels: Int
)
