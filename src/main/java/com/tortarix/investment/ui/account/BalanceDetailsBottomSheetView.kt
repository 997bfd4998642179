/*
 * Shows a breakdown of an investment account balance for one chosen period and lets the user
 * switch periods through a pill carousel. setUpView must run first: it stores the selected period,
 * the period list, the per-period estimates map and the listener in lateinit fields, wires the
 * header click callbacks, then renders. Each render rebuilds the carousel and looks up the
 * estimate for the selected period's identifier. It then fills the balance rows or hides that
 * section, and always hides the tax-loss-harvesting section. A pill tap changes the selected
 * period, notifies the listener and renders again from the same stored map.
 */
package com.tortarix.investment.ui.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentBalanceDetailsBottomSheetBinding
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.InvestmentAccountBalanceDetails
import com.tortarix.model.PeriodRangeList
import com.tortarix.model.TaxSavingsEstimate
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.addAnnotation
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.theme.Themer
import com.tortarix.ui.investment.extensions.getDisplayTitle
import com.tortarix.ui.investment.extensions.isAllPeriodRange
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselData
import java.math.BigDecimal
import javax.inject.Inject
import com.tortarix.colorsystem.R as colorSystemR

@Mockable
open class BalanceDetailsBottomSheetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * onTimeRangeClicked receives the period only after selectedTimeRange has been updated, and the
   * view re-renders right after the call returns.
   */
  interface BalanceDetailsBottomSheetListener {
    fun onTimeRangeClicked(periodRange: AbstractPeriodRange)
    fun onEstimatedTaxSavingsClicked()
  }

  /**
   * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
   * during construction, before the init block runs injection.
   */
  val binding: InvestmentBalanceDetailsBottomSheetBinding =
    InvestmentBalanceDetailsBottomSheetBinding.inflate(
      LayoutInflater.from(context),
      this,
      true,
    )

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  /**
   * This field and the three below are assigned only in setUpView, so reading any of them earlier
   * throws UninitializedPropertyAccessException.
   */
  lateinit var selectedTimeRange: AbstractPeriodRange

  lateinit var periodRangeList: PeriodRangeList

  /**
   * Keyed by AbstractPeriodRange.identifier, and renderView requires an entry for whichever period
   * is selected.
   */
  lateinit var taxSavingsEstimatesByPeriodRange: Map<String, TaxSavingsEstimate>

  lateinit var listener: BalanceDetailsBottomSheetListener

  init {
    // When injector() returns null, fakeInject() is called instead of component injection.
    InvestmentComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun setUpView(
    selectedTimeRange: AbstractPeriodRange,
    periodRangeList: PeriodRangeList,
    taxSavingsEstimatesByPeriodRange: Map<String, TaxSavingsEstimate>,
    listener: BalanceDetailsBottomSheetListener,
    onMarketChangeClicked: (BigDecimal?) -> Unit,
    onAdvisoryFeeClicked: () -> Unit,
  ) {
    this.selectedTimeRange = selectedTimeRange
    this.periodRangeList = periodRangeList
    this.taxSavingsEstimatesByPeriodRange = taxSavingsEstimatesByPeriodRange
    this.listener = listener

    // The lambda reads this.selectedTimeRange at click time rather than the parameter, so after a
    // pill tap it reports the newly selected period's market changes. It passes null when that
    // period has no estimate or no balance details.
    binding.marketChangesHeader.setOnClickListener {
      onMarketChangeClicked(
        taxSavingsEstimatesByPeriodRange[this.selectedTimeRange.identifier]?.balanceDetails?.marketChanges,
      )
    }

    binding.tortarixAdvisoryFeeHeader.setOnClickListener {
      onAdvisoryFeeClicked()
    }

    renderView()
  }

  private fun renderView() {
    binding.timeRangeSelector.replaceAll(createTimeRangeList(periodRangeList))
    // The !! throws if the map lacks the selected identifier, including after a tap on a pill
    // whose period is missing from the map.
    val taxSavingForPeriodRange = taxSavingsEstimatesByPeriodRange[selectedTimeRange.identifier]!!
    taxSavingForPeriodRange.balanceDetails?.let {
      renderBalanceDetails(it)
    } ?: hideBalanceDetailsSection()

    hideTaxLossHarvestingSection()
  }

  private fun createTimeRangeList(periodRangeList: PeriodRangeList): List<PillSelectorCarouselData> {
    // Builds one pill per range in list order and marks the one equal to selectedTimeRange.
    // Because isSelected is fixed when the pill is built, each tap re-renders to rebuild the list.
    // The field is updated before the listener call and renderView so both see the new period.
    return periodRangeList.periodRanges.map { periodRange ->
      PillSelectorCarouselData(
        displayName = periodRange.getDisplayTitle(),
        isSelected = periodRange == selectedTimeRange,
        onClick = {
          selectedTimeRange = periodRange
          listener.onTimeRangeClicked(selectedTimeRange)
          renderView()
        },
      )
    }
  }

  fun renderBalanceDetails(balanceDetailsForPeriod: InvestmentAccountBalanceDetails) {
    // The positive color applies only when earnings are strictly above zero with scale ignored, so
    // 0.00 and negative amounts get the primary color.
    val earningsValueColor = if (balanceDetailsForPeriod.earnings.isGreaterThanIgnoringScale(BigDecimal.ZERO)) {
      context.getColorFromAttrRes(colorSystemR.attr.colorToolkitContentPositive)
    } else {
      context.getColorFromAttrRes(colorSystemR.attr.colorToolkitContentPrimary)
    }
    // Earnings use moneyWithCentsAndSign, while every other row uses
    // moneyWithCentsAndNegativeSignOnly.
    val earnings = moneyFormatter.moneyWithCentsAndSign(balanceDetailsForPeriod.earnings)
    // The formatted string is passed as both the text and the span target, so the color covers the
    // whole value.
    binding.earningsValue.text = (
      earnings.addAnnotation(earnings, AnnotationKey.TEXT_COLOR, AnnotationValue.Color(earningsValueColor))
    )
    binding.marketChangesValue.text = (
      moneyFormatter.moneyWithCentsAndNegativeSignOnly(balanceDetailsForPeriod.marketChanges)
    )
    // The interest row's header is relabelled with the dividends string, and its value shows
    // dividendsReceived.
    binding.interestHeader.textRes = R.string.investment_balance_details_bottom_sheet_dividends
    binding.interestValue.text = (
      moneyFormatter.moneyWithCentsAndNegativeSignOnly(balanceDetailsForPeriod.dividendsReceived)
    )
    // A null advisory fee is shown as zero instead of hiding the row.
    binding.tortarixAdvisoryFeeValue.text = (
      moneyFormatter.moneyWithCentsAndNegativeSignOnly(
        balanceDetailsForPeriod.advisoryFees ?: BigDecimal.ZERO,
      )
    )
    binding.netDepositsValue.text = (
      moneyFormatter.moneyWithCentsAndNegativeSignOnly(balanceDetailsForPeriod.netDeposits)
    )
    // Header and value visibility is set on both branches because the same views are reused when
    // switching periods, and a row hidden for one period must reappear for another.
    if (balanceDetailsForPeriod.deposits != null) {
      binding.depositsHeader.visibility = View.VISIBLE
      binding.depositsValue.visibility = View.VISIBLE
      binding.depositsValue.text = (
        moneyFormatter.moneyWithCentsAndNegativeSignOnly(balanceDetailsForPeriod.deposits!!)
      )
    } else {
      binding.depositsHeader.visibility = View.GONE
      binding.depositsValue.visibility = View.GONE
    }
    if (balanceDetailsForPeriod.withdrawals != null) {
      binding.withdrawalsHeader.visibility = View.VISIBLE
      binding.withdrawalsValue.visibility = View.VISIBLE
      binding.withdrawalsValue.text = (
        moneyFormatter.moneyWithCentsAndNegativeSignOnly(balanceDetailsForPeriod.withdrawals!!)
      )
    } else {
      binding.withdrawalsHeader.visibility = View.GONE
      binding.withdrawalsValue.visibility = View.GONE
    }
    // divider2 is shown or hidden together with this row. The header reads as current balance for
    // the all-period range and as net change otherwise.
    if (balanceDetailsForPeriod.netChangeInBalance != null) {
      binding.divider2.visibility = View.VISIBLE
      binding.netChangeInBalanceHeader.text = (
        if (selectedTimeRange.isAllPeriodRange()) {
          context.getString(
            R.string.investment_balance_details_bottom_sheet_current_balance,
          )
        } else {
          context.getString(
            R.string.investment_balance_details_bottom_sheet_net_change_in_balance,
          )
        }
      )
      binding.netChangeInBalanceHeader.visibility = View.VISIBLE
      binding.netChangeInBalanceValue.visibility = View.VISIBLE
      binding.netChangeInBalanceValue.text = (
        moneyFormatter.moneyWithCentsAndNegativeSignOnly(
          balanceDetailsForPeriod.netChangeInBalance!!,
        )
      )
    } else {
      binding.divider2.visibility = View.GONE
      binding.netChangeInBalanceHeader.visibility = View.GONE
      binding.netChangeInBalanceValue.visibility = View.GONE
    }
    // Set last so that a render following hideBalanceDetailsSection makes the section visible
    // again.
    binding.balanceDetailsSection.visibility = View.VISIBLE
  }

  fun hideBalanceDetailsSection() {
    binding.balanceDetailsSection.visibility = View.GONE
  }

  /**
   * Uses the same strictly-above-zero coloring rule as earnings. The click handler calls listener,
   * so this must run after setUpView.
   */
  fun renderTaxSavingsSection(estimatedTaxSavings: BigDecimal) {
    val taxSavingsColor = if (estimatedTaxSavings.isGreaterThanIgnoringScale(BigDecimal.ZERO)) {
      context.getColorFromAttrRes(colorSystemR.attr.colorToolkitContentPositive)
    } else {
      context.getColorFromAttrRes(colorSystemR.attr.colorToolkitContentPrimary)
    }
    val taxSavings = moneyFormatter.moneyWithCentsAndNegativeSignOnly(estimatedTaxSavings)
    binding.taxLossHarvestingValue.text = (
      taxSavings.addAnnotation(
        taxSavings,
        AnnotationKey.TEXT_COLOR,
        AnnotationValue.Color(taxSavingsColor),
      )
    )
    binding.taxLossHarvestingValue.setOnClickListener {
      listener.onEstimatedTaxSavingsClicked()
    }
  }

  /**
   * Called on every renderView.
   */
  fun hideTaxLossHarvestingSection() {
    binding.taxLossHarvestingSection.visibility = View.GONE
  }
}
