/*
 * Shows a performance line chart with a header and a pill carousel of time ranges, fed by a
 * ChartDataSource, plus top-level helpers that turn chart points into plot entries and map between
 * AssetPerformanceTimeRange and RelativePeriodRange. registerChartDataSource stores the source,
 * view model and header, then asks the source for ranges. The source answers through
 * setTimeRangeList, which picks the default range, starts the loading pulse and requests data. The
 * source then calls updatePerformanceChart, which ends loading, sets the headline return, plots
 * the series and wires the scrubbing listeners. Tapping a pill repeats the request and rebuilds
 * the carousel.
 */
package com.tortarix.ui.investment.chart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.blend.Blend
import com.tortarix.common.databinding.CommonPerformanceOverTimeChartBinding
import com.tortarix.error.ErrorReporter
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.AbstractPeriodRange.AbstractPeriodRangeVisitor
import com.tortarix.model.AbstractPeriodRange.RelativePeriodRange
import com.tortarix.model.AbstractPeriodRange.YearlyPeriodRange
import com.tortarix.model.DayHistory
import com.tortarix.model.PeriodRangeCode
import com.tortarix.model.PortfolioFlavorPerformanceData
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.numbers.isStrictlyNegative
import com.tortarix.ui.chart.BaseLineChartView
import com.tortarix.ui.investment.extensions.getDisplayTitle
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselData
import java.math.BigDecimal
import java.math.BigDecimal.ONE
import java.math.BigDecimal.ZERO
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.math.abs
import org.joda.time.LocalDate
import timber.log.Timber
import com.github.mikephil.charting.data.Entry
import com.tortarix.model.AssetPerformanceTimeRange
import com.tortarix.time.Clock

@Mockable
class PerformanceOverTimeChart @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {

  /**
   * showTooltipIcon is mutable so updateTooltipVisibility can change it in place.
   * useMoneyWeightedReturns and taxSavingsEstimates decide which headline return
   * updatePerformanceChart shows.
   */
  data class ViewModel(
    var showTooltipIcon: Boolean,
    var showTimeRangeForPerformanceWhenScrubbing: Boolean,
    val useMoneyWeightedReturns: Boolean,
    val tooltipAction: () -> Unit = {},
    val taxSavingsEstimates: TaxSavingsEstimates? = null,
    val taxSavingsAction: () -> Unit = {},
    val isAccountTaxable: Boolean = false,
  )

  @Inject internal lateinit var animator: Blend
  @Inject internal lateinit var errorReporter: ErrorReporter

  init {
    // This init block is declared before the binding property, so injection runs before inflation.
    // fakeInject() is used when no injector is available.
    CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  /**
   * Inflates with attachToParent true, so the chart layout becomes this FrameLayout's child.
   */
  val binding = CommonPerformanceOverTimeChartBinding.inflate(context.layoutInflater, this, true)

  private var dataSource: ChartDataSource? = null
  private var viewModel: ViewModel? = null
  var chartHeader: PerformanceOverTimeChartHeader? = null
  private lateinit var periodRangeList: List<AbstractPeriodRange>
  /**
   * Set by updatePerformanceChart to the most recent history it plotted.
   */
  var chartData: List<ChartDataPoint>? = null
  /**
   * Date of the first plotted point; passed to the header whenever a point is scrubbed.
   */
  var accountInceptionDate: LocalDate? = null

  /**
   * Only a RelativePeriodRange whose code matches can be the default, so a yearly range is never
   * preselected. With no match the chart is hidden and nothing is requested. The carousel is built
   * after the request, with the default pill selected.
   */
  fun setTimeRangeList(timeRanges: List<AbstractPeriodRange>, defaultPeriodRange: PeriodRangeCode) {
    periodRangeList = timeRanges
    val defaultRange = periodRangeList.firstOrNull {
      it is RelativePeriodRange && it.code == defaultPeriodRange
    }
    if (defaultRange == null) {
      hidePerformanceChart()
    } else {
      requestNewData(defaultRange)
      setUpTimeRangeSelector(defaultRange, periodRangeList)
    }
  }

  fun registerChartDataSource(
    dataSource: ChartDataSource,
    viewModel: ViewModel,
    chartHeader: PerformanceOverTimeChartHeader,
  ) {
    this.dataSource = dataSource
    this.viewModel = viewModel
    this.chartHeader = chartHeader
    // Called after the fields are assigned, so a synchronous reply through setTimeRangeList and
    // requestNewData finds dataSource set. Called earlier, the request would be dropped by the
    // null-safe call.
    dataSource.onPerformanceTimeRangesRequested(this)
  }

  fun updateTooltipVisibility(showTooltip: Boolean) {
    // Does nothing while no view model is registered.
    viewModel?.showTooltipIcon = showTooltip
  }

  /**
   * Afterwards, updatePerformanceChart returns early because viewModel is null, and listener
   * callbacks that reach the data source become no-ops.
   */
  fun unregisterChartDataSource() {
    dataSource = null
    viewModel = null
    chartHeader?.unsubscribe()
    chartHeader = null
  }

  private fun requestNewData(timeRange: AbstractPeriodRange) {
    // The pulse starts before the request, so a source that replies synchronously still ends
    // loading through hidePerformanceChartLoading.
    showPerformanceChartLoading()
    dataSource?.onNewPerformanceDataRequested(timeRange, this)
  }

  /**
   * Hides the header's return container, the chart and the selector, and stops any loading pulse
   * on them.
   */
  fun hidePerformanceChart() {
    chartHeader?.binding?.timeWeightedReturnContainer?.visibility = View.GONE
    binding.accountPerformanceChart.visibility = View.GONE
    binding.timeSelector.visibility = View.GONE
    animator.stopPulsing(*viewsForLoading())
  }

  fun showPerformanceChartLoading() {
    binding.accountPerformanceChart.disableChartInteractivity()
    animator.pulse(*viewsForLoading())
  }

  fun hidePerformanceChartLoading() {
    binding.accountPerformanceChart.enableChartInteractivity()
    animator.stopPulsing(*viewsForLoading())
    // Returns the header to its settled state once loading ends.
    chartHeader?.displayOnSettled()
  }

  /**
   * The chart and selector always pulse; the header's views are added only when a header is
   * registered.
   */
  private fun viewsForLoading(): Array<View> = arrayOf<View>(
    binding.accountPerformanceChart,
    binding.timeSelector,
  ) + (chartHeader?.viewsForLoading() ?: arrayOf())

  fun updatePerformanceChart(
    performanceHistory: List<ChartDataPoint>,
    selectedPeriodRange: AbstractPeriodRange,
    moneyWeightedReturn: BigDecimal?,
    earningsForPeriodInDollars: BigDecimal?,
  ) {
    // Results that arrive without a registered view model are ignored.
    val viewModel = viewModel ?: return
    chartData = performanceHistory
    val startChartDataPoint = performanceHistory.firstOrNull()
    val endChartDataPoint = performanceHistory.lastOrNull()
    accountInceptionDate = startChartDataPoint?.date()
    // Loading is ended before the header gets its new values, so displayOnSettled runs first.
    hidePerformanceChartLoading()
    // Money-weighted mode uses the passed value as is. Otherwise a tax-savings estimate, when
    // present, supplies the return keyed by the range identifier, which is null if that key is
    // missing. With no estimate, the return is the last point's TWR minus the first, with missing
    // values counted as zero. Example: start 0.02 and end 0.07 give 0.05.
    val performanceOverTime =
      if (viewModel.useMoneyWeightedReturns) {
        moneyWeightedReturn
      } else {
        if (viewModel.taxSavingsEstimates != null) {
          viewModel.taxSavingsEstimates
            .taxSavingsEstimatesForEachPeriodRange
            .get(selectedPeriodRange.identifier)?.timeWeightedReturn
        } else {
          val endingTimeWeightedReturn = (endChartDataPoint?.timeWeightedReturn() ?: ZERO)
          val startingTimeWeightedReturn = (startChartDataPoint?.timeWeightedReturn() ?: ZERO)
          endingTimeWeightedReturn.subtract(startingTimeWeightedReturn)
        }
      }
    chartHeader?.updateTimeWeightedReturns(
      earningsForPeriodInDollars,
      performanceOverTime,
      selectedPeriodRange.displayContent,
    )

    binding.accountPerformanceChart.visibility = View.VISIBLE
    // The second series is null when no point yields a second plot value.
    val (primaryData, additionalData) = performanceHistory.toChartEntryDataPoints()
    binding.accountPerformanceChart.updateChart(primaryData, additionalData)
    // While scrubbing, the header shows per-point data. On release, the period totals captured
    // here are written back, because onValueSelected replaced them.
    binding.accountPerformanceChart.setChartHighlightedListener(
      object : BaseLineChartView.ChartHighlightedListener {
        override fun onChartHighlighted() {
          chartHeader?.displayOnScrubbed()
          dataSource?.onChartHighlighted()
        }

        override fun onChartUnhighlighted() {
          chartHeader?.displayOnSettled()
          dataSource?.onChartUnhighlighted()
          chartHeader?.updateTimeWeightedReturns(
            earningsForPeriodInDollars,
            performanceOverTime,
            selectedPeriodRange.displayContent,
          )
        }
      },
    )
    binding.accountPerformanceChart.setChartValueSelectedListener(
      object : BaseLineChartView.ChartValueSelectedListener {
        override fun onValueSelected(xIndex: Int) {
          // xIndex matches the list index, because toChartEntryDataPoints uses each point's
          // position as its x value.
          val selectedChartDataPoint = performanceHistory[xIndex]
          dataSource?.onValueSelected(selectedChartDataPoint)
          chartHeader?.updateData(selectedChartDataPoint, accountInceptionDate)
        }

        override fun onNothingSelected() {}
      },
    )
  }

  fun setUpTimeRangeSelector(
    selectedPeriodRange: AbstractPeriodRange,
    periodRangeList: List<AbstractPeriodRange>,
  ) {
    val timeSelectorItems = createListOfTimeSelector(selectedPeriodRange, periodRangeList)
    // All pills are replaced on each call, so only the range passed in is marked selected.
    binding.timeSelector.replaceAll(timeSelectorItems)
  }

  fun createListOfTimeSelector(
    selectedPeriodRange: AbstractPeriodRange,
    periodRangeList: List<AbstractPeriodRange>,
  ): List<PillSelectorCarouselData> {
    // The visitor keeps yearly and relative ranges and returns null for any other subclass, which
    // mapNotNull drops.
    val correctSelectionOptions =
      periodRangeList
        .mapNotNull {
          it.visit(
            object : AbstractPeriodRangeVisitor<AbstractPeriodRange?> {
              override fun visit(subclassInstance: YearlyPeriodRange) = subclassInstance

              override fun visit(subclassInstance: RelativePeriodRange) = subclassInstance

              override fun visitDefault(instance: AbstractPeriodRange): AbstractPeriodRange? = null
            },
          )
        }
    return correctSelectionOptions
      .map { range ->
        val rangeText = range.getDisplayTitle()
        // onClick notifies the source, requests data for the tapped range, then rebuilds the
        // carousel so the tapped pill becomes selected. It reuses the same range list captured
        // here.
        PillSelectorCarouselData(
          displayName = rangeText,
          isSelected = range == selectedPeriodRange,
          onClick = {
            dataSource?.onTimeRangeChanged(range, rangeText)
            requestNewData(range)
            setUpTimeRangeSelector(range, periodRangeList)
          },
        )
      }
  }

  fun updateTaxSavings(selectedTimeRange: AbstractPeriodRange, taxSavingsEstimates: TaxSavingsEstimates) {
    chartHeader?.updateTaxSavings(selectedTimeRange, taxSavingsEstimates)
  }

  fun getTimeRangeForAnalytics(): String {
    // Returns the header's duration text, or an empty string when no header or binding is
    // available.
    return chartHeader?.binding?.duration?.text?.toString() ?: ""
  }

  /**
   * The highest value starts at 0 and the lowest at 1, so the upper bound is never below 0 and the
   * lower bound never above 1. The upper bound is raised by the absolute lowest value. Example:
   * returns from -0.1 to 0.3 lock the axis to -0.1 and 0.4.
   */
  fun lockYAxis(data: List<PortfolioFlavorPerformanceData>) {
    var highestChartEntry = ZERO
    var lowestChartEntry = ONE
    data.forEach {
      it.dataPoints.forEach { dataPoint ->
        if (lowestChartEntry > dataPoint.returnPercentage) {
          lowestChartEntry = dataPoint.returnPercentage
        }
        if (dataPoint.returnPercentage > highestChartEntry) {
          highestChartEntry = dataPoint.returnPercentage
        }
      }
    }

    val minHeightOffset = abs(lowestChartEntry.toFloat())
    binding.accountPerformanceChart.lockYAxisScale(
      lowestChartEntry.toFloat(),
      highestChartEntry.toFloat() + minHeightOffset,
    )
  }

  /**
   * Works only when every day's time-weighted return stays within TAMP_RANGE. It takes the day
   * with the smallest min(deposits, market value) and the day with the largest max, then derives
   * axis bounds about 5% beyond them, scaled by 1/(1+TWR). Example: market value 100 with TWR 0
   * gives a top bound of about 105. Any exception, such as a null TWR hitting !!, is logged and
   * leaves the chart unchanged.
   */
  fun maybeReduceVisualVolatility(performanceHistory: List<DayHistory>) {
    try {
      if (performanceHistory.isEmpty()) return
      // Only flatten the chart when every time-weighted return stays within TAMP_RANGE
      val isMoreThanFivePercentWOA = performanceHistory.any {
        abs(it.timeWeightedReturn!!.toFloat()) > TAMP_RANGE
      }
      if (isMoreThanFivePercentWOA) return

      var bottomPeak: DayHistory? = null
      var topPeak: DayHistory? = null

      performanceHistory.forEach {
        if (
          bottomPeak == null ||
          minOf(bottomPeak!!.sumNetDeposits, bottomPeak!!.marketValue) >
          minOf(it.sumNetDeposits, it.marketValue)
        ) {
          bottomPeak = it
        }
        if (
          topPeak == null ||
          maxOf(topPeak!!.sumNetDeposits, topPeak!!.marketValue) <
          maxOf(it.sumNetDeposits, it.marketValue)
        ) {
          topPeak = it
        }
      }

      // Cannot be null here, because the empty list returned earlier.
      topPeak = topPeak!!
      // A top bound is set only when the top day's market value is at least its net deposits;
      // otherwise null is passed.
      val topYAxis =
        if (topPeak.sumNetDeposits <= topPeak.marketValue) {
          BigDecimal.valueOf(1.0 + TAMP_RANGE).multiply(topPeak.marketValue)
            .divide((topPeak.timeWeightedReturn!!.add(ONE)), RoundingMode.HALF_EVEN)
        } else {
          null
        }

      bottomPeak = bottomPeak!!
      // A bottom bound is set only when the bottom day's net deposits are not negative.
      val bottomYAxis =
        if (!bottomPeak.sumNetDeposits.isStrictlyNegative()) {
          BigDecimal.valueOf(1.0 - TAMP_RANGE).multiply(bottomPeak.marketValue)
            .divide((bottomPeak.timeWeightedReturn!!.add(ONE)), RoundingMode.HALF_EVEN)
        } else {
          null
        }

      // Both bounds are shifted by the same lowest-value offset that toChartEntryDataPoints adds,
      // so they line up with the plotted entries.
      val absoluteValueWOA = performanceHistory.map { InvestmentAccountDataPoint(it) }.getLowestChartValue()
      reduceVisualVolatility(
        topYAxis?.toFloat()?.plus(absoluteValueWOA),
        bottomYAxis?.toFloat()?.plus(absoluteValueWOA),
      )
    } catch (e: Exception) {
      Timber.e(e, "PerformanceOverTimeChart: Incomplete data to reduce visual volatility")
    }
  }

  fun reduceVisualVolatility(min: Float?, max: Float?) {
    binding.accountPerformanceChart.reduceVisualVolatility(min, max)
  }

  companion object {
    /**
     * The 5% band as a fraction. It is both the volatility threshold and the margin around the
     * peaks.
     */
    const val TAMP_RANGE: Float = .05f
  }
}

/**
 * Each point's list index becomes its x value. Every y value is raised by the absolute lowest
 * first value. Example: first values -20 and 10 give an offset of 20 and y values 0 and 30. A
 * positive minimum, such as 5, also shifts every point up by 5. Points with no second value leave
 * gaps in the second series.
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
    dataPoints.second?.let {
      timeWeightedReturnEntries.add(
          Entry(
              index.toFloat(), dataPoints.second!!.toFloat() + lowestPointValue.toFloat()
          )
      )
    }
  }

  return when {
    // A null second series tells the chart to draw only the primary line.
    timeWeightedReturnEntries.isEmpty() -> Pair(cumulativeFlowsEntries, null)
    else -> Pair(cumulativeFlowsEntries, timeWeightedReturnEntries)
  }
}

/**
 * To handle the case of returns with a negative floor
 */
private fun List<ChartDataPoint>.getLowestChartValue(): Float {
  // Picks the point with the smallest first plot value; an empty list gives 0.
  val chartDataPointWithLowestValue = this.minByOrNull { chartPoint ->
    chartPoint.toLinePlotPoints().first
  }

  val chartFloatValue = if (chartDataPointWithLowestValue != null)
    chartDataPointWithLowestValue.toLinePlotPoints().first.toFloat() else 0f
  return abs(chartFloatValue)
}

/**
 * Builds a relative range that ends today by the clock and starts the matching number of months or
 * years earlier. Its identifier is the PeriodRangeCode name, the key the tax-savings lookup uses.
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

    // The default value maps to a zero-length range, starting and ending today, with empty display
    // text.
    AssetPerformanceTimeRange.ENUM_DEFAULT_VALUE -> AbstractPeriodRange.RelativePeriodRange.with()
            .code(PeriodRangeCode.ENUM_DEFAULT_VALUE)
            .displayContent("").identifier(PeriodRangeCode.ENUM_DEFAULT_VALUE.name)
            .endDate(today)
            .startDate(today)
            .build()
  }
}

/**
 * Reverses toAbstractTimeRange for relative ranges, so THREE_MONTHS maps back to THREE_MONTHS. ALL
 * and any yearly range throw IllegalArgumentException. Any other subclass maps to
 * ENUM_DEFAULT_VALUE.
 */
fun AbstractPeriodRange.toAssetPerformanceTimeRange(): AssetPerformanceTimeRange =
    if (this is AbstractPeriodRange.RelativePeriodRange) {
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
