package com.tortarix.ui.investment.chart

import com.github.mikephil.charting.data.Entry
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.AssetPerformanceTimeRange
import com.tortarix.model.PeriodRangeCode
import com.tortarix.time.Clock
import kotlin.math.abs

/**
 * Builds the chart entries with the list index as x. Both series get the same upward shift, so
 * they stay aligned; first values [-5, 3] give a shift of 5 and y values 0 and 8.
 */
internal fun List<ChartDataPoint>.toChartEntryDataPoints(): Pair<List<Entry>, List<Entry>?> {
  val cumulativeFlowsEntries = mutableListOf<Entry>()
  val timeWeightedReturnEntries = mutableListOf<Entry>()
  val lowestPointValue = this.getLowestChartValue()

  this.forEachIndexed { index, chartPoint ->
    val dataPoints = chartPoint.toLinePlotPoints()
    cumulativeFlowsEntries.add(
        Entry(
            index.toFloat(), dataPoints.first.toFloat() + lowestPointValue.toFloat()
        )
    )
    // Points without a second value add no entry, so the second series can have gaps in x.
    dataPoints.second?.let {
      timeWeightedReturnEntries.add(
          Entry(
              index.toFloat(), dataPoints.second!!.toFloat() + lowestPointValue.toFloat()
          )
      )
    }
  }

  return when {
    // A null second list means no point had a second value.
    timeWeightedReturnEntries.isEmpty() -> Pair(cumulativeFlowsEntries, null)
    else -> Pair(cumulativeFlowsEntries, timeWeightedReturnEntries)
  }
}

/**
 * To handle the case of returns with a negative floor
 */
private fun List<ChartDataPoint>.getLowestChartValue(): Float {
  // Only first values decide the shift; an empty list yields 0.
  val chartDataPointWithLowestValue = this.minByOrNull { chartPoint ->
    chartPoint.toLinePlotPoints().first
  }

  val chartFloatValue = if (chartDataPointWithLowestValue != null)
    chartDataPointWithLowestValue.toLinePlotPoints().first.toFloat() else 0f
  // The absolute value is taken even when the lowest value is positive, so [2, 4] is shifted by 2
  // to 4 and 6.
  return abs(chartFloatValue)
}

/**
 * Every range ends today by the given clock. Month subtraction clamps the day, so May 31 minus 3
 * months lands on Feb 28 or 29.
 */
fun AssetPerformanceTimeRange.toAbstractTimeRange(
    clock: Clock
): AbstractPeriodRange.RelativePeriodRange {
  val today = clock.now().toLocalDate()
  return when (this) {
    AssetPerformanceTimeRange.THREE_MONTHS -> AbstractPeriodRange.RelativePeriodRange.with()
        .code(PeriodRangeCode.THREE_MONTHS)
        .displayContent("last 3 months")
        .identifier(PeriodRangeCode.THREE_MONTHS.name)
        .endDate(today)
        .startDate(today.minusMonths(3))
        .build()

    AssetPerformanceTimeRange.SIX_MONTHS -> AbstractPeriodRange.RelativePeriodRange.with()
        .code(PeriodRangeCode.SIX_MONTHS)
        .displayContent("last 6 months")
        .identifier(PeriodRangeCode.SIX_MONTHS.name)
        .endDate(today)
        .startDate(today.minusMonths(6))
        .build()

    AssetPerformanceTimeRange.ONE_YEAR -> AbstractPeriodRange.RelativePeriodRange.with()
        .code(PeriodRangeCode.ONE_YEAR)
        .displayContent("last year")
        .identifier(PeriodRangeCode.ONE_YEAR.name)
        .endDate(today)
        .startDate(today.minusYears(1))
        .build()

    AssetPerformanceTimeRange.THREE_YEARS -> AbstractPeriodRange.RelativePeriodRange.with()
        .code(PeriodRangeCode.THREE_YEARS)
        .displayContent("last 3 years")
        .identifier(PeriodRangeCode.THREE_YEARS.name)
        .endDate(today)
        .startDate(today.minusYears(3))
    .build()

    AssetPerformanceTimeRange.FIVE_YEARS -> AbstractPeriodRange.RelativePeriodRange.with()
        .code(PeriodRangeCode.FIVE_YEARS)
        .displayContent("last 5 years")
        .identifier(PeriodRangeCode.FIVE_YEARS.name)
        .endDate(today)
        .startDate(today.minusYears(5))
        .build()

    AssetPerformanceTimeRange.TEN_YEARS -> AbstractPeriodRange.RelativePeriodRange.with()
        .code(PeriodRangeCode.TEN_YEARS)
        .displayContent("last 10 years")
        .identifier(PeriodRangeCode.TEN_YEARS.name)
        .endDate(today)
        .startDate(today.minusYears(10))
        .build()

    // The default value yields a zero-length range on today with empty display text.
    AssetPerformanceTimeRange.ENUM_DEFAULT_VALUE -> AbstractPeriodRange.RelativePeriodRange.with()
            .code(PeriodRangeCode.ENUM_DEFAULT_VALUE)
            .displayContent("").identifier(PeriodRangeCode.ENUM_DEFAULT_VALUE.name)
            .endDate(today)
            .startDate(today)
            .build()
  }
}

/**
 * Reverse of toAbstractTimeRange. ALL and yearly ranges throw; any other non-relative range falls
 * back to ENUM_DEFAULT_VALUE.
 */
fun AbstractPeriodRange.toAssetPerformanceTimeRange(): AssetPerformanceTimeRange =
    if (this is AbstractPeriodRange.RelativePeriodRange) {
      // As an expression this when must cover every PeriodRangeCode, so a new code must be mapped
      // before it compiles.
      when (code) {
        PeriodRangeCode.THREE_MONTHS -> AssetPerformanceTimeRange.THREE_MONTHS
        PeriodRangeCode.SIX_MONTHS -> AssetPerformanceTimeRange.SIX_MONTHS
        PeriodRangeCode.ONE_YEAR -> AssetPerformanceTimeRange.ONE_YEAR
        PeriodRangeCode.THREE_YEARS -> AssetPerformanceTimeRange.THREE_YEARS
        PeriodRangeCode.FIVE_YEARS -> AssetPerformanceTimeRange.FIVE_YEARS
        PeriodRangeCode.TEN_YEARS -> AssetPerformanceTimeRange.TEN_YEARS
        PeriodRangeCode.ENUM_DEFAULT_VALUE -> AssetPerformanceTimeRange.ENUM_DEFAULT_VALUE
        PeriodRangeCode.ALL -> {
          throw IllegalArgumentException(
              "Time range of ALL not supported for AssetPerformance-driven charts")
        }
      }
    } else if (this is AbstractPeriodRange.YearlyPeriodRange) {
          throw IllegalArgumentException(
              "YearlyPeriodRanges not supported for AssetPerformance-driven charts")
        }
     else { AssetPerformanceTimeRange.ENUM_DEFAULT_VALUE }
