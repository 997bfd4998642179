/*
 * Draws a monthly bond-portfolio dividend bar chart with one column per data point, a row of month
 * letters, year markers and a horizontal line that marks a chosen value. setUpView stores the
 * ViewModel, sets the y-axis top from the largest earned amount, then builds a bar view and a
 * month view for each point and sends clicks from both to onColumnClicked. Every height is an
 * amount divided by chartMaxValue times the bar container's pixel height, so the scale must be set
 * before any bar is built. Clicks toggle a selection held in the selected* fields. With nothing
 * selected, the line shows the last month with positive earned dividends.
 */
package com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.error.ErrorReporter
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentBondPortfolioDividendHistoryChartBinding
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.ColumnState.LEFT_OF_SELECTED
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.ColumnState.SELECTED
import com.tortarix.investment.ui.account.bondportfolio.dividendhistorychart.ColumnState.UNSELECTED
import com.tortarix.model.BondPortfolioDividendHistoryDataPoint
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.numbers.isLessThanIgnoringScale
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.math.RoundingMode
import javax.inject.Inject

@Mockable
class BondPortfolioDividendHistoryChartView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * Inflated and attached to this FrameLayout as soon as the view is constructed, so every binding
   * field exists before setUpView runs.
   */
  val binding = InvestmentBondPortfolioDividendHistoryChartBinding
    .inflate(LayoutInflater.from(context), this, true)
  private val Y_AXIS_MAX_SCALE_FACTOR = BigDecimal(1.30)
  private val SELECTED_VALUE_LINE_VISIBILITY_THRESHOLD = BigDecimal(0.07)
  /**
   * Pixel height of the bar area, kept as a BigDecimal so it can multiply the amount-to-maximum
   * ratio without a type conversion.
   */
  private val barContainerHeight =
    BigDecimal(context.resources.getDimensionPixelSize(R.dimen.investment_bond_portfolio_dividend_history_chart_height))

  private val defaultChartMaxValue = BigDecimal(10)
  /**
   * Y-axis top in money units. Stays at 10 until setUpView rescales it, and every height
   * calculation divides by it.
   */
  var chartMaxValue = defaultChartMaxValue
  /**
   * Container child index of the selected column, or -1 when none is selected. resetSelectedViews
   * uses it to find the left neighbour it must clear.
   */
  var selectedColumnIndex = -1
  var selectedBarDataPoint: BondPortfolioDividendHistoryDataPoint? = null
  var selectedBarView: BondPortfolioDividendHistoryBarView? = null
  var selectedMonthView: BondPortfolioDividendHistoryMonthView? = null
  /**
   * Last data point with positive earned dividends. Its value is what the line and label fall back
   * to when no column is selected.
   */
  var staticStateSelectedDataPoint: BondPortfolioDividendHistoryDataPoint? = null

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var errorReporter: ErrorReporter

  private var viewModel: ViewModel? = null

  init {
    // The Themer, MoneyFormatter and ErrorReporter fields are filled here, before setUpView can
    // use them.
    InvestmentComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun setUpView(viewModel: ViewModel) {
    this.viewModel = viewModel
    val dataPoints = viewModel.dataPoints
    if (dataPoints.isEmpty()) {
      // An empty list is reported but not fatal. Rendering continues, and the scale falls back to
      // the default because the max is null.
      errorReporter.reportSoftError(
        IllegalStateException("Cannot render chart without any data points"),
        "BondPortfolioDividendHistoryChartVIew:InvalidData"
      )
    }
    val maxValueInDataSet = dataPoints.map { it.dividendInfo?.dividendsEarned ?: ZERO }.maxOrNull()
    setChartScaleAndYAxisLabels(maxValueInDataSet ?: ZERO)

    // lastOrNull picks the most recent month with earnings above zero; months whose dividendInfo
    // is null or zero are skipped.
    staticStateSelectedDataPoint = dataPoints.lastOrNull {
      it.dividendInfo != null && it.dividendInfo!!.dividendsEarned.isGreaterThanIgnoringScale(ZERO)
    }
    val selectedValueLineHeight = if (staticStateSelectedDataPoint != null) {
      val selectedDividendHeight = staticStateSelectedDataPoint?.dividendInfo?.dividendsEarned
        ?.divide(chartMaxValue, 10, RoundingMode.HALF_UP)?.multiply(barContainerHeight)?.toInt() ?: 0
      // Shows the static value's label and line at once, so the chart opens with that value
      // marked.
      calculateHeightAndShowSelectedValue(staticStateSelectedDataPoint!!.dividendInfo!!.dividendsEarned)
      selectedDividendHeight
    } else {
      0
    }

    // -1 when all points share one year, so no column gets a solid divider in that case.
    val yearSplitIndex = getYearSplitIndex(dataPoints)
    dataPoints.forEachIndexed { index, dataPoint ->
      val isLastMonth: Boolean = index == dataPoints.size - 1
      // Example: with 35 earned, a scale of 70 and a 200 px container, 35/70 = 0.5 and 0.5 × 200
      // gives a bar 100 px tall; toInt drops any fraction.
      val dividendToPay = dataPoint.dividendInfo?.dividendsEarned
        ?.divide(chartMaxValue, 10, RoundingMode.HALF_UP)?.multiply(barContainerHeight)?.toInt() ?: 0
      val pending = dataPoint.dividendInfo?.dividendsPending
        ?.divide(chartMaxValue, 10, RoundingMode.HALF_UP)?.multiply(barContainerHeight)?.toInt() ?: 0
      val received = dataPoint.dividendInfo?.dividendsReceived
        ?.divide(chartMaxValue, 10, RoundingMode.HALF_UP)?.multiply(barContainerHeight)?.toInt() ?: 0
      // The last column has no divider on its right. The first column of the second year gets a
      // solid one, and every other column gets a dashed one.
      val dividerState = when {
        isLastMonth -> DividerState.HIDDEN
        yearSplitIndex == index -> DividerState.SOLID
        else -> DividerState.DASHED
      }
      // True for a month with no dividend data that still carries an ex-date message.
      // onColumnClicked also lets such months be selected.
      val alternateDrawDate = dataPoint.dividendInfo == null && dataPoint.exDateMessage != null
      val viewModel = BondPortfolioDividendHistoryBarView.ViewModel(
        dividendToPay,
        pending,
        received,
        selectedValueLineHeight,
        dividerState,
        alternateDrawDate
      )
      val barView = BondPortfolioDividendHistoryBarView(context)
      val width = barView.context.resources
        .getDimensionPixelSize(R.dimen.investment_bond_portfolio_dividend_history_chart_column_width)
      barView.layoutParams = LayoutParams(width, MATCH_PARENT)
      barView.setUpView(viewModel)

      val monthView = BondPortfolioDividendHistoryMonthView(context)
      val monthLetter = dataPoint.yearMonth.toMonthLetter()
      monthView.setUpView(
        BondPortfolioDividendHistoryMonthView.ViewModel(
          monthLetter,
          dividerState
        )
      )
      // The bar and the month label share one handler, so tapping either toggles the same column.
      barView.setOnClickListener { onColumnClicked(dataPoint, barView, monthView) }
      monthView.setOnClickListener { onColumnClicked(dataPoint, barView, monthView) }

      // Bars and month labels are added in the same order, so child i of each container is the
      // same month. selectValue and resetSelectedViews rely on that when they look up neighbours
      // by index.
      binding.dividendHistoryChartBarContainer.addView(barView)
      binding.monthLabelsContainer.addView(monthView)
    }

    setYearMarkers(dataPoints)
  }

  private fun setChartScaleAndYAxisLabels(maxValue: BigDecimal) {
    // Scale the axis to 30% above the largest value, rounded up to the next multiple of 10
    chartMaxValue = if (maxValue.isEqualToIgnoringScale(ZERO)) {
      defaultChartMaxValue
    } else {
      // Example: a maximum of 47 gives 47 × 1.30 = 61.1, then 61.1 / 10 rounds up to 7, then 7 ×
      // 10 = 70.
      maxValue.multiply(Y_AXIS_MAX_SCALE_FACTOR).divide(10.toBigDecimal(), 0, RoundingMode.CEILING).multiply(BigDecimal(10))
    }

    binding.minLabel.text = moneyFormatter
      .moneyInKWithOneDecimalNoRoundingUnder1K(ZERO)
    binding.maxLabel.text =
      moneyFormatter.moneyInKWithOneDecimalNoRoundingUnder1K(chartMaxValue)
  }

  private fun setYearMarkers(dataPoints: List<BondPortfolioDividendHistoryDataPoint>) {
    // groupBy keeps the order of first appearance, so keys.first() is the earlier year and
    // keys.last() the later one when the points are in time order.
    val years = dataPoints.groupBy { it.yearMonth.year }
    when (years.size) {
      0 -> {
        binding.yearMarker1.isGone = true
        binding.yearMarker2.isGone = true
      }
      1 -> {
        binding.yearMarkerContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
          horizontalBias = 0.5f
        }
        binding.yearMarker1.apply {
          text = dataPoints.first().yearMonth.year.toString()
          isVisible = true
        }
        binding.yearMarker2.isGone = true
      }
      2 -> {
        val yearSplitIndex = getYearSplitIndex(dataPoints)
        // Places the marker container so its right edge, one year-label width in, meets the first
        // column of the second year. Example: a split at column 3 gives 3 column widths minus one
        // label width.
        val currentYearChartOffset = yearSplitIndex *
          context.resources.getDimensionPixelSize(R.dimen.investment_bond_portfolio_dividend_history_chart_column_width) -
          context.resources.getDimensionPixelSize(R.dimen.investment_bond_portfolio_dividend_history_chart_year_label_width)
        binding.yearMarkerContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
          setMargins(
            currentYearChartOffset,
            binding.yearMarkerContainer.context.resources.getDimensionPixelSize(com.tortarix.core.R.dimen.xSmallPadding),
            0,
            0
          )
        }
        binding.yearMarker1.apply {
          text = years.keys.first().toString()
          // The earlier year's label is shown only when that year has at least two columns to sit
          // over.
          isVisible = yearSplitIndex >= 2
        }
        binding.yearMarker2.apply {
          text = years.keys.last().toString()
          // With a single column for the later year (split index equal to size − 1), its label is
          // hidden but still takes up space.
          isInvisible = yearSplitIndex > dataPoints.size - 2
        }
        binding.leftYearExtraPadding.visibility = if (yearSplitIndex < 2) INVISIBLE else GONE
      }
      else -> error("Only two years expected")
    }
  }

  fun onColumnClicked(
    dataPoint: BondPortfolioDividendHistoryDataPoint,
    barView: BondPortfolioDividendHistoryBarView,
    monthView: BondPortfolioDividendHistoryMonthView
  ) {
    // Months that have neither dividend data nor an ex-date message cannot be selected.
    if (dataPoint.dividendInfo == null && dataPoint.exDateMessage == null) {
      return
    }
    // Tapping the column that is already selected clears the selection instead of selecting it
    // again.
    val isDeselected = selectedBarView == barView
    if (isDeselected) {
      deselectValue()
    } else {
      selectValue(dataPoint, barView, monthView)
    }
  }

  fun deselectValue() {
    viewModel?.onBarDeselected?.invoke()
    resetSelectedViews()
    // Puts the line and label back on the static month's value, if there is one.
    staticStateSelectedDataPoint?.let { calculateHeightAndShowSelectedValue(it.dividendInfo!!.dividendsEarned) }
    selectedBarDataPoint = null
    selectedBarView = null
    selectedMonthView = null
    selectedColumnIndex = -1
  }

  fun selectValue(
    dataPoint: BondPortfolioDividendHistoryDataPoint,
    barView: BondPortfolioDividendHistoryBarView,
    monthView: BondPortfolioDividendHistoryMonthView
  ) {
    viewModel?.onBarSelected?.invoke(dataPoint)
    // Must run before selectedColumnIndex is updated below, because it uses the old index to clear
    // the previous neighbour.
    resetSelectedViews()
    staticStateSelectedDataPoint?.let { calculateHeightAndShowSelectedValue(it.dividendInfo!!.dividendsEarned) }

    val index = binding.dividendHistoryChartBarContainer.indexOfChild(barView)
    val previousIndex = index - 1
    val previousColumn =
      if (previousIndex >= 0) binding.dividendHistoryChartBarContainer.getChildAt(previousIndex) else null
    val previousMonthLabel =
      if (previousIndex >= 0) binding.monthLabelsContainer.getChildAt(previousIndex) else null
    (previousColumn as? BondPortfolioDividendHistoryBarView)?.setBarState(LEFT_OF_SELECTED)
    (previousMonthLabel as? BondPortfolioDividendHistoryMonthView)?.setMonthSelectedState(LEFT_OF_SELECTED)
    barView.setBarState(SELECTED)
    monthView.setMonthSelectedState(SELECTED)
    // A month without dividendInfo (ex-date only) is highlighted, but the line keeps the static
    // value.
    dataPoint.dividendInfo?.let { calculateHeightAndShowSelectedValue(it.dividendsEarned) }
    selectedBarDataPoint = dataPoint
    selectedBarView = barView
    selectedMonthView = monthView
    selectedColumnIndex = index
  }

  fun resetSelectedViews() {
    // Clears the column that selectValue marked LEFT_OF_SELECTED. With index -1 or 0 there is no
    // neighbour, so nothing is looked up.
    val previousIndex = selectedColumnIndex - 1
    val previousColumn =
      if (previousIndex >= 0) binding.dividendHistoryChartBarContainer.getChildAt(previousIndex) else null
    val previousMonthLabel =
      if (previousIndex >= 0) binding.monthLabelsContainer.getChildAt(previousIndex) else null
    (previousColumn as? BondPortfolioDividendHistoryBarView)?.setBarState(UNSELECTED)
    (previousMonthLabel as? BondPortfolioDividendHistoryMonthView)?.setMonthSelectedState(UNSELECTED)
    selectedBarView?.setBarState(UNSELECTED)
    selectedMonthView?.setMonthSelectedState(UNSELECTED)
  }

  /**
   * Shows selectedValue as a label and moves the line up by the value's share of the bar height,
   * via its bottom margin. It then hides whichever y-axis label the line would overlap.
   */
  fun calculateHeightAndShowSelectedValue(selectedValue: BigDecimal) {
    binding.selectedLabel.run {
      text = moneyFormatter.moneyInKWithOneDecimalNoRoundingUnder1K(selectedValue)
      isVisible = true
    }
    val selectedValueHeight = selectedValue.divide(chartMaxValue, 10, RoundingMode.HALF_UP)
      ?.multiply(barContainerHeight)?.toInt() ?: 0
    binding.selectedValueLine.run {
      updateLayoutParams<ConstraintLayout.LayoutParams> {
        setMargins(0, 0, 0, selectedValueHeight)
      }
      isVisible = true
    }
    // Both axis labels are shown again first, so a label hidden for an earlier value comes back.
    resetYAxisLabels()

    // Hide the axis label that the selected value label would overlap
    val percentOfChartMaxHeight: BigDecimal = selectedValue.divide(chartMaxValue, 10, RoundingMode.HALF_UP)
    // Example: 3 on a scale of 70 is about 0.043, which is under 0.07, so the min label is hidden.
    // 66 of 70 is about 0.943, above 0.93, so the max label is hidden instead.
    if (percentOfChartMaxHeight.isLessThanIgnoringScale(SELECTED_VALUE_LINE_VISIBILITY_THRESHOLD)) {
      binding.minLabel.isGone = true
    } else {
      val maxLabelVisibilityThreshold =
        BigDecimal(1.0).subtract(SELECTED_VALUE_LINE_VISIBILITY_THRESHOLD)
      if (percentOfChartMaxHeight.isGreaterThanIgnoringScale(maxLabelVisibilityThreshold)) {
        binding.maxLabel.isGone = true
      }
    }
  }

  fun resetYAxisLabels() {
    binding.minLabel.isVisible = true
    binding.maxLabel.isVisible = true
  }

  /**
   * Returns the index of a point whose year differs from the point before it, or -1 if no year
   * changes. Example: years Y, Y, Y+1 give 2. If the year changed more than once, the last change
   * wins.
   */
  fun getYearSplitIndex(dataPoints: List<BondPortfolioDividendHistoryDataPoint>): Int {
    var previousYear = -1
    var yearSplitIndex = -1
    dataPoints.forEachIndexed { index, dataPoint ->
      if (dataPoint.yearMonth.year != previousYear && previousYear != -1) {
        yearSplitIndex = index
      }
      previousYear = dataPoint.yearMonth.year
    }
    return yearSplitIndex
  }

  /**
   * dataPoints should be in time order. onBarSelected receives the tapped month, and
   * onBarDeselected runs when the selected column is tapped again.
   */
  data class ViewModel(
    val dataPoints: List<BondPortfolioDividendHistoryDataPoint>,
    val onBarSelected: (BondPortfolioDividendHistoryDataPoint) -> Unit,
    val onBarDeselected: () -> Unit
  )
}
