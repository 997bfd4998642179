/*
 * Wraps one portfolio flavor performance data point as a ChartDataPoint, reporting its return
 * percentage as the time-weighted return and plot value, and its timestamp as a date.
 */
package com.tortarix.ui.investment.chart

import com.tortarix.model.PortfolioFlavorPerformanceDataPoint
import java.math.BigDecimal
import org.joda.time.LocalDate

internal data class PortfolioDataPoint(val dataPoint: PortfolioFlavorPerformanceDataPoint) :
    ChartDataPoint {
  override fun timeWeightedReturn(): BigDecimal {
    return dataPoint.returnPercentage
  }

  override fun date(): LocalDate {
    return LocalDate(dataPoint.timestamp)
  }

  override fun toLinePlotPoints(): Pair<BigDecimal, BigDecimal?> {
    // Only the first plot value is set, and the second slot of the pair is always null.
    return Pair(dataPoint.returnPercentage, null)
  }

  override fun backingDataPoint(): PortfolioFlavorPerformanceDataPoint {
    return dataPoint
  }
}
