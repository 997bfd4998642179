/*
 * Adapts an AssetPerformanceDataPoint to ChartDataPoint, using its return percentage both as the
 * time-weighted return and as the only plotted value.
 */
package com.tortarix.ui.investment.chart

import com.tortarix.model.AssetPerformanceDataPoint
import java.math.BigDecimal
import org.joda.time.LocalDate

data class AssetDataPoint(val dataPoint: AssetPerformanceDataPoint) : ChartDataPoint {
  override fun timeWeightedReturn(): BigDecimal = dataPoint.returnPercentage

  override fun date(): LocalDate = dataPoint.timestamp

  override fun toLinePlotPoints(): Pair<BigDecimal, BigDecimal?> {
    // The second value is null because an asset has no second line.
    return Pair(dataPoint.returnPercentage, null)
  }

  override fun backingDataPoint(): AssetPerformanceDataPoint = dataPoint
}
