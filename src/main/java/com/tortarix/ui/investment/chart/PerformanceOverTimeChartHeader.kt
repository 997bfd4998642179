/*
 * Drives the header row above a performance-over-time chart, writing into views that live inside
 * the chart's own binding. updateData turns a scrubbed ChartDataPoint into a date, a time-weighted
 * return and a duration label, and updateTaxSavings and updateInterestEarned fill the money rows.
 * The sealed base holds all of this data-to-view logic and shares one binding, the injected
 * helpers and the tooltip and tax-savings click listeners. Every nested subclass fixes three flags
 * and decides which sections show in the scrubbing and settled states. unsubscribe drops the
 * listeners that the base class sets.
 */
package com.tortarix.ui.investment.chart

import android.view.View
import androidx.core.view.isVisible
import com.tortarix.CommonComponentProvider
import com.tortarix.blend.Blend
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonPerformanceChartHeaderBinding
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.numbers.isEqualToOrGreaterThanIgnoringScale
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.time.DateFormat
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.LocalDate

sealed class PerformanceOverTimeChartHeader(
  public val performanceChart: PerformanceOverTimeChart,
  public val viewModel: PerformanceOverTimeChart.ViewModel,
) {


  /**
   * Binds to the header container the chart already inflated, so this class creates no layout and
   * shares views with the chart.
   */
  public val binding: CommonPerformanceChartHeaderBinding =
    CommonPerformanceChartHeaderBinding.bind(performanceChart.binding.chartHeaderContainer.root)

  /**
   * These lateinit fields are filled only by the injector call in init; if injector() returns null
   * they stay unset, and the first formatting or colouring call throws.
   */
  @Inject
  internal lateinit var themer: Themer

  @Inject
  internal lateinit var animator: Blend

  @Inject
  internal lateinit var moneyFormatter: MoneyFormatter

  init {
    CommonComponentProvider.injector()?.inject(this)
    // The tax-savings click listener is set for every subclass, including those that keep the
    // container hidden.
    binding.taxSavingsContainer.setOnClickListener { viewModel.taxSavingsAction.invoke() }
  }

  private var showSecondaryColorForArrowDown: Boolean = false

  /**
   * When false, updateData passes a null percentage, so only the arrow and colour flags reach
   * setReturn.
   */
  abstract val showTimeWeightedReturnPercentageIfPresent: Boolean

  abstract val showPrimaryColorForArrowUp: Boolean

  /**
   * Read by updateTaxSavings on every call and applied directly to the tax-savings container's
   * visibility.
   */
  abstract val showTaxSavingsEstimatesIfPresent: Boolean

  public fun updateData(
    datapoint: ChartDataPoint,
    accountInceptionDate: LocalDate?,
  ) {
    // A data point without a date leaves the whole header unchanged and still shows the previous
    // values.
    datapoint.date()?.let { scrubbedDate ->
      binding.scrubbedDate.text = scrubbedDate.toString(DateFormat.MONTH_NAME_DAY_YEAR_FORMAT)

      // A null inception date counts as not before, so every dated point reaches the return
      // branch.
      val isBeforeAccountInception: Boolean =
        accountInceptionDate?.let { scrubbedDate.isBefore(it) } ?: false
      if (isBeforeAccountInception) {
        // Points before the account opened clear the return and leave an empty duration label.
        updateTimeWeightedReturns(null, null, "")
      } else {
        // With the range option the label runs from inception to the scrubbed date; a null
        // inception date is passed as a null format argument.
        val durationString: String =
          if (viewModel.showTimeRangeForPerformanceWhenScrubbing) {
            binding.root.context.getString(
              R.string.common_performance_chart_selected_date_range,
              accountInceptionDate?.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT),
              scrubbedDate.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT),
            )
          } else {
            binding.root.context.getString(
              R.string.common_performance_chart_selected_date_single,
              scrubbedDate.toString(DateFormat.MONTH_NAME_DAY_YEAR_FORMAT),
            )
          }
        val timeWeightedReturn =
          if (showTimeWeightedReturnPercentageIfPresent) {
            datapoint.timeWeightedReturn()
          } else {
            null
          }
        // The dollar amount is always null on this path, so scrubbing shows at most a percentage.
        updateTimeWeightedReturns(null, timeWeightedReturn, durationString)
      }
    }
  }

  abstract fun displayOnScrubbed()

  abstract fun displayOnSettled()

  /**
   * The text style, tooltip icon and click listener are reapplied on every call, so a change to
   * viewModel.showTooltipIcon takes effect on the next update. The else branch clears both the
   * icon and the listener so no stale tooltip action remains.
   */
  public fun updateTimeWeightedReturns(
    returnInDollars: BigDecimal?,
    timeWeightedReturn: BigDecimal?,
    timeRangeLabel: String,
  ) {
    binding.timeWeightedReturn.setStyleOnText(TextStyle.BODY_BOLD)
    binding.timeWeightedReturn.setReturn(
      returnInDollars,
      timeWeightedReturn,
      true,
      showSecondaryColorForArrowDown,
      showPrimaryColorForArrowUp,
    )
    binding.duration.text = timeRangeLabel
    if (viewModel.showTooltipIcon) {
      binding.duration.trailingIcon =
        SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_caption_inline_singlecolor)
      binding.timeWeightedReturnContainer.setOnClickListener { viewModel.tooltipAction() }
    } else {
      binding.duration.trailingIcon = null
      binding.timeWeightedReturnContainer.setOnClickListener(null)
    }
  }

  public fun updateTaxSavings(
    selectedTimeRange: AbstractPeriodRange,
    taxSavingsEstimates: TaxSavingsEstimates,
  ) {
    // This overrides whatever displayOnSettled set. For IndexInvestingChartHeader it equals
    // isAccountTaxable; every other subclass gets false, so the values below are written into a
    // hidden container.
    binding.taxSavingsContainer.isVisible = showTaxSavingsEstimatesIfPresent

    // The estimate is looked up by the range identifier. For example, a range with no entry gives
    // null, so zero is shown, and because 0 >= 0 it is coloured positive.
    val taxSavingsEstimate =
      taxSavingsEstimates.taxSavingsEstimatesForEachPeriodRange[selectedTimeRange.identifier]
    val savingsEstimate = taxSavingsEstimate?.savingsEstimate ?: BigDecimal.ZERO
    binding.taxesSavedValue.text = moneyFormatter.moneyWithCents(savingsEstimate)

    // Only non-negative amounts get the positive content colour; other amounts keep whatever
    // colour the view already had.
    if (savingsEstimate isEqualToOrGreaterThanIgnoringScale BigDecimal.ZERO) {
      binding.taxesSavedValue.textColor = (
        themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentPositive, binding.root)
      )
    }

    // Interest comes from the same per-range entry; a missing entry passes null and shows the
    // "$--" placeholder.
    updateInterestEarned(taxSavingsEstimate?.totalDividendsWithPending)
  }

  public fun updateInterestEarned(
    interestReceived: BigDecimal?,
  ) {
    if (interestReceived != null) {
      binding.interestReceivedValue.text = moneyFormatter.moneyWithCents(interestReceived)
    } else {
      binding.interestReceivedValue.text = "$--"
    }

    if (interestReceived isEqualToOrGreaterThanIgnoringScale BigDecimal.ZERO) {
      binding.interestReceivedValue.textColor = (
        themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentPositive, binding.root)
      )
    }
  }

  /**
   * This removes only the two listeners set in the base class. BondLadderChartHeader's interest
   * listener stays attached.
   */
  public fun unsubscribe() {
    binding.timeWeightedReturnContainer.setOnClickListener(null)
    binding.taxSavingsContainer.setOnClickListener(null)
  }

  /**
   * Returns the visible containers in a fixed order, return first and then tax savings. The result
   * is empty when both are hidden, so it depends on visibility having been set first.
   */
  public fun viewsForLoading(): Array<View> {
    var views: Array<View> = emptyArray()
    if (binding.timeWeightedReturnContainer.isVisible) views += binding.timeWeightedReturnContainer
    if (binding.taxSavingsContainer.isVisible) views += binding.taxSavingsContainer
    return views
  }

  /**
   * Shows tax savings only for taxable accounts. While scrubbing, a taxable account keeps the
   * container INVISIBLE so the header holds its height; otherwise the container is GONE.
   */
  public class IndexInvestingChartHeader(
    performanceChart: PerformanceOverTimeChart,
    viewModel: PerformanceOverTimeChart.ViewModel,
  ) : PerformanceOverTimeChartHeader(performanceChart, viewModel) {

    override val showTimeWeightedReturnPercentageIfPresent: Boolean = true
    override val showTaxSavingsEstimatesIfPresent: Boolean = viewModel.isAccountTaxable
    override val showPrimaryColorForArrowUp: Boolean = false

    override fun displayOnScrubbed() {
      if (viewModel.isAccountTaxable) {
        binding.taxSavingsContainer.visibility = View.INVISIBLE
      } else {
        binding.taxSavingsContainer.visibility = View.GONE
      }
    }

    override fun displayOnSettled() {
      binding.timeWeightedReturnContainer.visibility = View.VISIBLE
      binding.timeWeightedReturn.visibility = View.VISIBLE
      binding.taxesSaved.visibility = View.VISIBLE
      if (viewModel.isAccountTaxable) {
        binding.taxSavingsContainer.visibility = View.VISIBLE
      } else {
        binding.taxSavingsContainer.visibility = View.GONE
      }
    }
  }

  /**
   * Colours an upward arrow with the primary colour and hides the "taxes saved" label once
   * settled. Its false tax flag means a later updateTaxSavings hides the container again.
   */
  public class PortfolioDetailChartHeader(
    performanceChart: PerformanceOverTimeChart,
    viewModel: PerformanceOverTimeChart.ViewModel,
  ) : PerformanceOverTimeChartHeader(performanceChart, viewModel) {

    override val showTimeWeightedReturnPercentageIfPresent: Boolean = true
    override val showPrimaryColorForArrowUp: Boolean = true
    override val showTaxSavingsEstimatesIfPresent: Boolean = false

    override fun displayOnScrubbed() {
      if (viewModel.isAccountTaxable) {
        binding.taxSavingsContainer.visibility = View.GONE
      }
    }

    override fun displayOnSettled() {
      binding.timeWeightedReturnContainer.visibility = View.VISIBLE
      binding.timeWeightedReturn.visibility = View.VISIBLE

      // The container is hidden first and shown again only for taxable accounts, so it ends up
      // equal to isAccountTaxable.
      binding.taxSavingsContainer.visibility = View.GONE
      binding.taxesSaved.isVisible = false

      if (viewModel.isAccountTaxable) {
        binding.taxSavingsContainer.visibility = View.VISIBLE
      }
    }
  }

  /**
   * The tax-savings container is hidden in both states, while the "taxes saved" label is turned on
   * when settled.
   */
  public class AssetDetailChartHeader(
    performanceChart: PerformanceOverTimeChart,
    viewModel: PerformanceOverTimeChart.ViewModel,
  ) : PerformanceOverTimeChartHeader(performanceChart, viewModel) {

    override val showTimeWeightedReturnPercentageIfPresent: Boolean = true
    override val showPrimaryColorForArrowUp: Boolean = false
    override val showTaxSavingsEstimatesIfPresent: Boolean = false

    override fun displayOnScrubbed() {
      binding.taxSavingsContainer.isVisible = false
    }

    override fun displayOnSettled() {
      binding.timeWeightedReturnContainer.isVisible = true
      binding.timeWeightedReturn.isVisible = true
      binding.taxSavingsContainer.isVisible = false
      binding.taxesSaved.isVisible = true
    }
  }

  /**
   * Only the return row remains visible. While scrubbing, the return container keeps whatever
   * visibility it last had, because only the interest and date containers are touched.
   */
  public class BondPortfolioChartHeader(
    performanceChart: PerformanceOverTimeChart,
    viewModel: PerformanceOverTimeChart.ViewModel,
  ) : PerformanceOverTimeChartHeader(performanceChart, viewModel) {

    override val showTimeWeightedReturnPercentageIfPresent: Boolean = true
    override val showPrimaryColorForArrowUp: Boolean = false
    override val showTaxSavingsEstimatesIfPresent: Boolean = false

    override fun displayOnScrubbed() {
      binding.interestContainer.isVisible = false
      binding.scrubbedDateContainer.isVisible = false
    }

    override fun displayOnSettled() {
      binding.timeWeightedReturnContainer.isVisible = true
      binding.timeWeightedReturn.isVisible = true
      binding.scrubbedDateContainer.isVisible = false
      binding.taxSavingsContainer.isVisible = false
      binding.taxesSaved.isVisible = false
      binding.interestContainer.isVisible = false
    }
  }

  /**
   * Shows no percentage. Scrubbing swaps the return container for the date container, and settling
   * swaps them back.
   */
  public class StockPortfolioChartHeader(
    performanceChart: PerformanceOverTimeChart,
    viewModel: PerformanceOverTimeChart.ViewModel,
  ) : PerformanceOverTimeChartHeader(performanceChart, viewModel) {

    override val showTimeWeightedReturnPercentageIfPresent: Boolean = false
    override val showPrimaryColorForArrowUp: Boolean = false
    override val showTaxSavingsEstimatesIfPresent: Boolean = false

    override fun displayOnScrubbed() {
      binding.timeWeightedReturnContainer.isVisible = false
      binding.scrubbedDateContainer.isVisible = true
      binding.taxSavingsContainer.isVisible = false
    }

    override fun displayOnSettled() {
      binding.timeWeightedReturnContainer.isVisible = true
      binding.scrubbedDateContainer.isVisible = false
      binding.taxSavingsContainer.isVisible = false
    }
  }

  /**
   * The return, date and tax rows are hidden in both states. The interest row shows only when
   * showInterestEarned is true, and it stays INVISIBLE while scrubbing so it keeps its space.
   */
  public class BondLadderChartHeader(
    performanceChart: PerformanceOverTimeChart,
    viewModel: PerformanceOverTimeChart.ViewModel,
    onInterestEarnedClick: () -> Unit,
    public val showInterestEarned: Boolean,
  ) : PerformanceOverTimeChartHeader(performanceChart, viewModel) {

    override val showTimeWeightedReturnPercentageIfPresent: Boolean = false
    override val showPrimaryColorForArrowUp: Boolean = false
    override val showTaxSavingsEstimatesIfPresent: Boolean = false

    init {
      // This runs after the base init, so this header carries both the tax-savings listener and
      // its own interest listener.
      binding.interestContainer.setOnClickListener { onInterestEarnedClick() }
    }

    override fun displayOnScrubbed() {
      binding.timeWeightedReturnContainer.isVisible = false
      binding.scrubbedDateContainer.isVisible = false
      binding.taxSavingsContainer.isVisible = false
      if (showInterestEarned) {
        binding.interestContainer.visibility = View.INVISIBLE
      } else {
        binding.interestContainer.isVisible = false
      }
    }

    override fun displayOnSettled() {
      binding.timeWeightedReturnContainer.isVisible = false
      binding.scrubbedDateContainer.isVisible = false
      binding.taxSavingsContainer.isVisible = false
      binding.interestContainer.isVisible = showInterestEarned
    }
  }
}
