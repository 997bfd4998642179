/*
 * Bottom sheet view that shows time-weighted return, money-weighted return and dividends earned
 * for one selected period, with a pill carousel for switching periods. Callers must call setUpView
 * once after construction; it stores the period list, the per-period estimates and the listener,
 * then renders. Tapping a pill changes selectedTimeRange, notifies the listener and re-renders
 * from the same stored estimates, so no new data is fetched here. Tooltip taps go to the listener,
 * and the dividends tooltip comes from the estimate of the period currently shown.
 */
package com.tortarix.investment.ui.account.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.databinding.InvestmentAccountPerformanceBottomSheetBinding
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.PeriodRangeList
import com.tortarix.model.TaxSavingsEstimate
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.model.TaxSavingsTooltipSection
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.extensions.getDisplayTitle
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselData
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
open class AccountPerformanceBottomSheetView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
  LinearLayout(context, attrs, defStyleAttr) {
  /**
   * Inflated and attached to this layout as soon as the view is constructed, before injection runs
   * in the init block below.
   */
  val binding =
    InvestmentAccountPerformanceBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var markupText: MarkupText

  @Inject
  internal lateinit var moneyFormatter: MoneyFormatter

  @Inject
  internal lateinit var toaster: Toaster

  @Inject
  internal lateinit var animator: Blend

  lateinit var periodRangeList: PeriodRangeList
  lateinit var periodRangeListperiodRangeList: PeriodRangeList
  lateinit var taxSavingsEstimates: TaxSavingsEstimates
  /**
   * Set by setUpView and by pill taps; renderView dereferences it with !!, so it must be set
   * before any render.
   */
  var selectedTimeRange: AbstractPeriodRange? = null
  /**
   * Cached result of the last render; it is null when the estimates map has no entry for the
   * selected period's identifier.
   */
  var taxSavingsEstimate: TaxSavingsEstimate? = null
  lateinit var accountPerformanceListener: AccountPerformanceListener

  constructor(context: Context) : this(context, null)
  constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

  init {
    // Falls back to fake injection when no component is available
    InvestmentComponentProvider.injector()?.inject(this) ?: fakeInject()
    orientation = VERTICAL
  }

  fun setUpView(
    selectedTimeRange: AbstractPeriodRange,
    periodRangeList: PeriodRangeList,
    taxSavingsEstimates: TaxSavingsEstimates,
    accountPerformanceListener: AccountPerformanceListener,
  ) {
    this.selectedTimeRange = selectedTimeRange
    this.periodRangeList = periodRangeList
    this.taxSavingsEstimates = taxSavingsEstimates
    this.accountPerformanceListener = accountPerformanceListener
    renderView()

    binding.timeWeightedReturn.setOnClickListener {
      accountPerformanceListener.onTimeWeightedReturnTooltipClicked()
    }

    binding.moneyWeightedReturn.setOnClickListener {
      accountPerformanceListener.onMoneyWeightedReturnTooltipClicked()
    }

    binding.dividendsEarned.setOnClickListener {
      // The tooltip is read when tapped, not when the listener is attached, so it follows period
      // changes; it falls back to an empty list.
      accountPerformanceListener.onDividendsEarnedTooltipClicked(taxSavingsEstimate?.dividendsEarnedTooltip ?: emptyList())
    }
  }

  private fun renderView() {
    binding.timeRangeSelector.replaceAll(createList())
    // For example, if the map lacks the selected identifier, the lookup yields null and every
    // value below shows zero.
    taxSavingsEstimate = taxSavingsEstimates.taxSavingsEstimatesForEachPeriodRange[selectedTimeRange!!.identifier]

    binding.timeWeightedReturnValue.setStyleOnText(TextStyle.BODY)
    binding.timeWeightedReturnValue.setReturn(taxSavingsEstimate?.timeWeightedReturn ?: BigDecimal.ZERO, false)

    binding.moneyWeightedReturnValue.setStyleOnText(TextStyle.BODY)
    binding.moneyWeightedReturnValue.setReturn(taxSavingsEstimate?.moneyWeightedReturn ?: BigDecimal.ZERO, false)

    binding.dividendsEarnedValue.text = moneyFormatter.moneyWithCents(taxSavingsEstimate?.dividendsEarned ?: BigDecimal.ZERO)
  }

  private fun createList(): List<PillSelectorCarouselData> {
    return periodRangeList.periodRanges.map {
      // A pill is marked selected only when it equals the current selection; its tap handler
      // re-renders, which rebuilds this list so the highlight moves.
      PillSelectorCarouselData(it.getDisplayTitle(), it == selectedTimeRange) {
        selectedTimeRange = it
        accountPerformanceListener.onTimeRangeClicked(selectedTimeRange!!)
        renderView()
      }
    }
  }

  interface AccountPerformanceListener {
    fun onTimeWeightedReturnTooltipClicked()
    fun onMoneyWeightedReturnTooltipClicked()
    fun onDividendsEarnedTooltipClicked(taxSavingsTooltip: List<TaxSavingsTooltipSection>)
    fun onTimeRangeClicked(periodRange: AbstractPeriodRange)
  }
}
