/*
 * Resizes a line data set or a list of amounts to an expected length, removing items from the end
 * and padding with zero values, so the series and amounts line up index by index.
 */
package com.tortarix.ui.chart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import java.math.BigDecimal

fun ILineDataSet.fillOrRemoveToSize(expectedSize: Int) {
  while (entryCount > expectedSize) {
    removeEntry(entryCount - 1)
  }

  while (entryCount < expectedSize) {
    // A new entry takes the current count as its x, so padding three entries to five adds x 3 and
    // 4, both with y 0.
    this.addEntry(Entry(entryCount.toFloat(), 0f))
  }
}

fun MutableList<BigDecimal>.fillOrRemoveToSize(expectedSize: Int) {
  // Trim from the end while the list is bigger than expected
  while (this.size > expectedSize) {
    removeAt(this.size - 1)
  }

  while (this.size < expectedSize) {
    this.add(BigDecimal.ZERO)
  }
}
