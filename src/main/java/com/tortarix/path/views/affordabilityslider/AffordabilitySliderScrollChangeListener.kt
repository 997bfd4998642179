/*
 * Receives user-scroll events, the settled value and, optionally through an empty default, the
 * selected view's window position.
 */
package com.tortarix.path.views.affordabilityslider

interface AffordabilitySliderScrollChangeListener {
  fun onUserScrollStarted(sliderItem: TickViewItem)
  fun onUserScrollChanged(sliderItem: TickViewItem)
  fun onUserScrollStopped(sliderItem: TickViewItem)
  fun onValueUpdated(itemValue: Int)
  fun initSelectedViewMeasurements(xPositionInWindow: Float, yPositionInWindow: Float) = Unit
}
