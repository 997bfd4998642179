/*
 * Drag callbacks reporting a money amount, each with an empty default.
 */
package com.tortarix.views

import java.math.BigDecimal

interface PathMoneySeekBarChangeListener {
  fun onStartDragging() {}
  fun onStopDragging(amount: BigDecimal) {}
  fun onDraggedValueChanged(amount: BigDecimal) {}
}
