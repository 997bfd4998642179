/*
 * Common shape of every chart point: return, date, backing record, and one or two plotted values.
 */
package com.tortarix.ui.investment.chart

import java.math.BigDecimal
import org.joda.time.LocalDate

sealed interface ChartDataPoint {
  fun timeWeightedReturn(): BigDecimal

  fun date(): LocalDate

  fun backingDataPoint(): Any

  fun toLinePlotPoints(): Pair<BigDecimal, BigDecimal?>
}
