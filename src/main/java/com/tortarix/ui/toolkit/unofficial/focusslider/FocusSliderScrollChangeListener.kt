/*
 * Callbacks the slider sends with the centered tick item; the window-position callback defaults to
 * doing nothing.
 */
package com.tortarix.ui.toolkit.unofficial.focusslider

interface FocusSliderScrollChangeListener {

  fun onUserScrollStarted(sliderItem: TickViewItem)
  fun onUserScrollStopped(sliderItem: TickViewItem)
  fun onUserScrollChanged(sliderItem: TickViewItem)
  fun initSelectedViewMeasurements(xPositionInWindow: Float, yPositionInWindow: Float) {}
}
