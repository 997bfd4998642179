/*
 * Callback that SnapOnScrollListener uses to report a new snap position.
 */
package com.tortarix.explore.views

/** Told the adapter position of the item that a SnapHelper has snapped to, when it changes. */
interface OnSnapPositionChangeListener {
  fun onSnapPositionChange(position: Int)
}
