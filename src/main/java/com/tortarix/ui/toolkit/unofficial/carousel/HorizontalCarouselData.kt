/*
 * One carousel entry: a label, a mutable selected flag, an optional icon and a tap action.
 */
package com.tortarix.ui.toolkit.unofficial.carousel

data class HorizontalCarouselData(
  val displayName: String,
  var isSelected: Boolean = false,
  val iconRes: Int? = null,
  val onClick: () -> Unit
)
