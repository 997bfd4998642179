/*
 * Shows a tax-savings estimate and the fees paid for one period, with a pill carousel for choosing
 * the period. Dependencies are injected in the init block, and setUpView must then be called to
 * store the periods, estimates and listener before anything renders. renderView rebuilds the pills
 * and looks up the estimate by the selected period's identifier. Tapping a pill updates the
 * selection, tells the listener and re-renders.
 */
package com.tortarix.investment.ui.account.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.databinding.InvestmentTaxSavingsBottomSheetBinding
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.PeriodRangeList
import com.tortarix.model.TaxSavingsEstimate
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.extensions.getDisplayTitle
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselData

import java.math.BigDecimal

import javax.inject.Inject

import android.widget.LinearLayout

@Mockable
class TaxSavingsBottomSheetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var markupText: MarkupText

  @Inject
  internal lateinit var animator: Blend

  @Inject
  internal lateinit var toaster: Toaster

  @Inject
  internal lateinit var moneyFormatter: MoneyFormatter

  /**
   * Inflated and attached to this view as a property initializer, so it exists before the init
   * block runs.
   */
  val binding = InvestmentTaxSavingsBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

  var selectedTimeRange: AbstractPeriodRange? = null
  var taxSavingsEstimate: TaxSavingsEstimate? = null

  lateinit var periodRangeList: PeriodRangeList
  lateinit var periodRangeListperiodRangeList: PeriodRangeList
  lateinit var taxSavingsEstimates: TaxSavingsEstimates
  lateinit var taxSavingsListener: TaxSavingsListener

  init {
    // When injector() yields null, fakeInject() runs instead of real injection.
    InvestmentComponentProvider.injector()?.inject(this) ?: fakeInject()
    orientation = VERTICAL
  }

  fun setUpView(
    selectedTimeRange: AbstractPeriodRange,
    periodRangeList: PeriodRangeList,
    taxSavingsEstimates: TaxSavingsEstimates,
    taxSavingsListener: TaxSavingsListener
  ) {
    this.selectedTimeRange = selectedTimeRange
    this.periodRangeList = periodRangeList
    this.taxSavingsEstimates = taxSavingsEstimates
    this.taxSavingsEstimates = taxSavingsEstimates
    this.taxSavingsListener = taxSavingsListener
    // Runs after every field is assigned, because renderView reads periodRangeList,
    // taxSavingsEstimates and selectedTimeRange.
    renderView()
    binding.calculationExplanation.setOnClickListener {
      taxSavingsListener.onTaxSavingsExplanationClicked()
    }
  }

  private fun renderView() {
    binding.timeRangeSelector.replaceAll(createList())
    // Relies on setUpView having set selectedTimeRange. A null result here, such as when the map
    // has no entry for the identifier, makes both amounts below show as formatted zero.
    taxSavingsEstimate = taxSavingsEstimates.taxSavingsEstimatesForEachPeriodRange[selectedTimeRange!!.identifier]
    binding.estimatedTaxSavingsValue.text = moneyFormatter.moneyWithCents(taxSavingsEstimate?.savingsEstimate ?: BigDecimal.ZERO)
    binding.feesPaidValue.text =
      moneyFormatter.moneyWithCents(taxSavingsEstimate?.feesPaid ?: BigDecimal.ZERO)
  }

  /**
   * Builds one pill per period, marked selected when it equals selectedTimeRange. Each pill's
   * click handler captures its own period.
   */
  private fun createList(): List<PillSelectorCarouselData> {
    return periodRangeList.periodRanges
      .map { timeRange ->
        PillSelectorCarouselData(
          timeRange.getDisplayTitle(),
          timeRange == selectedTimeRange
        ) {
          selectedTimeRange = timeRange
          taxSavingsListener.onTimeRangeClicked(selectedTimeRange!!)
          // Re-rendering rebuilds the pills, so the selected mark moves to the tapped period and
          // the amounts update.
          renderView()
        }
      }
  }

  interface TaxSavingsListener {
    fun onTaxSavingsExplanationClicked()

    fun onTimeRangeClicked(periodRange: AbstractPeriodRange)
  }
}
