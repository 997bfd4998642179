/*
 * Holds one pill's label, mutable selection flag and click action.
 */
package com.tortarix.ui.toolkit.unofficial.carousel

data class PillSelectorCarouselData(
  val displayName: String,
  var isSelected: Boolean = false,
  val onClick: () -> Unit
)
