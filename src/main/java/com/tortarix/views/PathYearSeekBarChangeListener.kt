/*
 * Drag callbacks reporting a year, each with an empty default.
 */
package com.tortarix.views

interface PathYearSeekBarChangeListener {
  fun onStartDragging() {}
  fun onStopDragging(year: Int) {}
  fun onDraggedValueChanged(year: Int) {}
}
