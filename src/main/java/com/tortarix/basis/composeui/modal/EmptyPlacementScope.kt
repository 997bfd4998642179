/*
 * Placement block that places nothing when run in a layout.
 */
package com.tortarix.basis.composeui.modal

import androidx.compose.ui.layout.Placeable

private object EmptyPlacementScope : (Placeable.PlacementScope) -> Unit {
  override fun invoke(layout: Placeable.PlacementScope) {}
}
