/*
 * Adapts a DayHistory to ChartDataPoint, plotting market value with net deposits as the second
 * line; a missing return or date throws NullPointerException through the !! assertions.
 */
package com.tortarix.ui.investment.chart

import com.tortarix.model.DayHistory
import java.math.BigDecimal
import org.joda.time.LocalDate

data class InvestmentAccountDataPoint(val dataPoint: DayHistory) : ChartDataPoint {
  override fun timeWeightedReturn(): BigDecimal = dataPoint.timeWeightedReturn!!

  override fun date(): LocalDate = dataPoint.date!!

  override fun toLinePlotPoints(): Pair<BigDecimal, BigDecimal?> {
    return Pair(dataPoint.marketValue, dataPoint.sumNetDeposits)
  }

  override fun backingDataPoint(): DayHistory = dataPoint
}
