/*
 * Renders a bottom sheet with a stock portfolio's performance figures for one selected period
 * range. setUpView stores its inputs in lateinit fields and then calls renderView. renderView
 * rebuilds the period pill carousel and looks up the summary for the selected range by its
 * identifier. It then fills in the earnings, market change, dividend, deposit, balance and
 * money-weighted return rows. Tapping a pill replaces selectedTimeRange and renders again from the
 * same stored map, so setUpView must run before any render. Tooltip taps on headers go to the
 * stored listener.
 */
package com.tortarix.stockinvesting

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.Notice
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.PeriodRangeList
import com.tortarix.model.StockPortfolioInvestmentSummary
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.stockinvesting.databinding.StockPortfolioPerformanceBottomSheetBinding
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.ui.investment.extensions.getDisplayTitle
import com.tortarix.ui.investment.extensions.isAllPeriodRange
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselData
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
class StockPortfolioPerformanceBottomSheetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Set from init through the injector or fakeInject, before setUpView can reach renderView, which
   * reads both formatter and themer.
   */
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var themer: Themer

  /**
   * Inflated and attached to this view as the object is built, so every child view exists before
   * setUpView is called.
   */
  val binding: StockPortfolioPerformanceBottomSheetBinding =
    StockPortfolioPerformanceBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Written by setUpView and again by pill taps; its identifier is the key used to read
   * summaryByPeriodRange.
   */
  lateinit var selectedTimeRange: AbstractPeriodRange
  lateinit var periodRangeList: PeriodRangeList
  lateinit var summaryByPeriodRange: Map<String, StockPortfolioInvestmentSummary>
  lateinit var listener: StockPortfolioPerformanceBottomSheetListener
  lateinit var betaFeedbackNotice: Notice
  /**
   * When true, separate pending and received dividend rows replace the single combined dividends
   * row.
   */
  var showPendingAndReceivedDividends = false

  /**
   * Runs after binding is initialised, because Kotlin runs property initialisers and init blocks
   * in declaration order.
   */
  init {
    // Falls back to fake injection when no component is available
    StockInvestingComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun setUpView(
    selectedTimeRange: AbstractPeriodRange,
    periodRangeList: PeriodRangeList,
    summaryByPeriodRange: Map<String, StockPortfolioInvestmentSummary>,
    showPendingAndReceivedDividends: Boolean,
    betaFeedbackNotice: Notice,
    listener: StockPortfolioPerformanceBottomSheetListener
  ) {
    // All fields are assigned before renderView runs, because it reads every one; rendering
    // earlier would throw UninitializedPropertyAccessException.
    this.selectedTimeRange = selectedTimeRange
    this.periodRangeList = periodRangeList
    this.summaryByPeriodRange = summaryByPeriodRange
    this.betaFeedbackNotice = betaFeedbackNotice
    this.listener = listener
    this.showPendingAndReceivedDividends = showPendingAndReceivedDividends
    renderView()
  }

  private fun renderView() {
    // Rebuilt on every render so that the pill marked as selected follows selectedTimeRange.
    binding.timeRangeSelector.replaceAll(createTimeRangeList(periodRangeList))

    // Any range that can be selected needs a map entry under its identifier; a missing key makes
    // the !! throw NullPointerException.
    val performanceSummary: StockPortfolioInvestmentSummary =
      summaryByPeriodRange[selectedTimeRange.identifier]!!
    val earningsText = SpannableString(moneyFormatter.moneyWithCentsAndSign(performanceSummary.earnings))
    // The colour covers the whole text and is positive only when earnings are strictly above zero,
    // ignoring scale: 12.50 gets the positive colour, while 0.00 and -3 both get the primary
    // colour.
    earningsText.setSpan(
      ForegroundColorSpan(
        (if (performanceSummary.earnings.isGreaterThanIgnoringScale(BigDecimal.ZERO)) {
         themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentPositive, this)
       } else {
         themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary, this)
       })),
      0,
      earningsText.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    binding.earningsValue.text = earningsText
    binding.marketChangesValue.text =
      moneyFormatter.moneyWithCentsAndNegativeSignOnly(performanceSummary.marketChanges)
    // The pending and received rows are filled here and the combined row is hidden.
    if (showPendingAndReceivedDividends) {
      val dividendsReceived = performanceSummary.dividendsReceived
      binding.dividendsReceivedValue.text =
        moneyFormatter.moneyWithCentsOrUnknown(dividendsReceived)
      // A null amount is shown through moneyWithCentsOrUnknown. The old click listener is cleared
      // because renderView runs again on pill taps, and a listener left from another range would
      // still fire.
      if (dividendsReceived != null) {
        binding.dividendsReceivedHeader.setOnClickListener {
          listener.onDividendsReceivedTooltipClicked(dividendsReceived)
        }
      } else {
        binding.dividendsReceivedHeader.setOnClickListener(null)
        binding.dividendsReceivedHeader.trailingIcon = null
      }

      val dividendsPending = performanceSummary.dividendsPending
      binding.dividendsPendingValue.text = moneyFormatter.moneyWithCentsOrUnknown(dividendsPending)
      if (dividendsPending != null) {
        binding.dividendsPendingHeader.setOnClickListener {
          listener.onDividendsPendingTooltipClicked(dividendsPending)
        }
      } else {
        binding.dividendsPendingHeader.setOnClickListener(null)
        binding.dividendsPendingHeader.trailingIcon = null
      }

      binding.dividendsHeader.visibility = GONE
      binding.dividendsValue.visibility = GONE
    } else {
      // In combined mode, all four pending and received views are hidden.
      binding.dividendsValue.text =
        moneyFormatter.moneyWithCentsAndNegativeSignOnly(performanceSummary.dividends)
      binding.dividendsHeader.visibility = VISIBLE
      binding.dividendsValue.visibility = VISIBLE
      binding.dividendsPendingHeader.visibility = GONE
      binding.dividendsPendingValue.visibility = GONE
      binding.dividendsReceivedHeader.visibility = GONE
      binding.dividendsReceivedValue.visibility = GONE
    }
    binding.netDepositsValue.text =
      moneyFormatter.moneyWithCentsAndNegativeSignOnly(performanceSummary.netDeposits)
    binding.depositsValue.text =
      moneyFormatter.moneyWithCentsAndNegativeSignOnly(performanceSummary.deposits)
    binding.withdrawalsValue.text =
      moneyFormatter.moneyWithCentsAndNegativeSignOnly(performanceSummary.withdrawals)

    val netChangeInBalance = performanceSummary.netChangeInBalance
    // A null balance change hides divider2 together with its header and value. Otherwise the
    // header reads as the current balance for the all-period range, and as the net change in
    // balance for any other range.
    if (netChangeInBalance != null) {
      binding.netChangeInBalanceHeader.text = if (selectedTimeRange.isAllPeriodRange()) context.getString(com.tortarix.stockinvesting.R.string.stock_portfolio_performance_tooltip_current_balance) else context.getString(com.tortarix.stockinvesting.R.string.stock_portfolio_performance_tooltip_net_change_in_balance)
      binding.divider2.visibility = VISIBLE
      binding.netChangeInBalanceHeader.visibility = VISIBLE
      binding.netChangeInBalanceValue.text =
        moneyFormatter.moneyWithCentsAndNegativeSignOnly(netChangeInBalance)
      binding.netChangeInBalanceValue.visibility = VISIBLE
    } else {
      binding.divider2.visibility = GONE
      binding.netChangeInBalanceHeader.visibility = GONE
      binding.netChangeInBalanceValue.visibility = GONE
    }

    // Set again on each render, so the listener gets the summary of the range selected at that
    // moment.
    binding.percentReturnTitle.setOnClickListener {
      listener.onPercentReturnTooltipClicked(performanceSummary)
    }
    // A null return is treated as zero, so it is shown formatted as zero in the primary colour.
    val moneyWeightedReturn = performanceSummary.moneyWeightedReturn ?: BigDecimal.ZERO
    val returnText = SpannableString(moneyFormatter.signedPercentUpToTwoDecimals(moneyWeightedReturn))
    returnText.setSpan(
      ForegroundColorSpan(
        (if (moneyWeightedReturn.isGreaterThanIgnoringScale(BigDecimal.ZERO)) {
                  themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentPositive, this)
                } else {
                  themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary, this)
                })),
      0,
      returnText.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    binding.moneyWeightedReturnValue.text = returnText

    // The feedback list always holds exactly the one stored notice.
    binding.stockPortfoliosBetaFeedbackList.adapter.replaceAll(listOf(betaFeedbackNotice))
  }

  /**
   * Makes one pill per period range, in list order, and flags the one that equals
   * selectedTimeRange.
   */
  private fun createTimeRangeList(periodRangeList: PeriodRangeList): List<PillSelectorCarouselData> {
    val periodRanges = periodRangeList.periodRanges
    val timeRangeList: MutableList<PillSelectorCarouselData> =
      ArrayList(periodRanges.size)
    periodRanges.forEach { periodRange ->
      timeRangeList.add(
        PillSelectorCarouselData(
          periodRange.getDisplayTitle(),
          periodRange == selectedTimeRange
        ) {
          // A tap re-renders the whole sheet, and that render builds this list again with the new
          // selection flagged.
          selectedTimeRange = periodRange
          renderView()
        }
      )
    }
    return timeRangeList
  }

  /**
   * The dividend callbacks receive only non-null amounts, because renderView removes a header's
   * click listener whenever its amount is null.
   */
  interface StockPortfolioPerformanceBottomSheetListener {
    fun onPercentReturnTooltipClicked(currentPerformanceSummary: StockPortfolioInvestmentSummary)
    fun onDividendsReceivedTooltipClicked(dividendsReceived: BigDecimal)
    fun onDividendsPendingTooltipClicked(dividendsPending: BigDecimal)
  }
}
