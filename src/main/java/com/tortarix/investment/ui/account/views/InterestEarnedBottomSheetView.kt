/*
 * Shows the interest received and pending for one selected period, a pill carousel for switching
 * periods, and a feedback notice. Callers must call setupView first: it fills the lateinit fields
 * and the selected range, then hands off to renderView. renderView reads everything from those
 * fields. Picking a pill stores the new range, tells the caller through onTimeRangeChanged and
 * runs renderView again, so the whole sheet is rebuilt for that range. Tapping either amount logs
 * analytics and then passes that period's tooltip sections to the caller's callback.
 */
package com.tortarix.investment.ui.account.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.fakeinject.fakeInject
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentInterestEarnedBottomSheetBinding
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.PeriodRangeList
import com.tortarix.model.Survey
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.model.TaxSavingsTooltipSection
import com.tortarix.numbers.isNotEqualToIgnoringScale
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.ui.investment.extensions.getDisplayTitle
import com.tortarix.ui.investment.feedback.createFeedbackNotice
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselData
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import com.tortarix.colorsystem.R as ColorSystemR

@Mockable
class InterestEarnedBottomSheetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  @Inject lateinit var themer: Themer
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var investmentAccountDashboardAnalytics: InvestmentAccountDashboardAnalytics
  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var snackbarDisplayer: SnackbarDisplayer
  @Inject lateinit var rxDisposer: RxDisposer

  val binding: InvestmentInterestEarnedBottomSheetBinding

  /**
   * These lateinit fields are set only in setupView, so reading them before that call throws
   * UninitializedPropertyAccessException.
   */
  lateinit var taxSavingsEstimates: TaxSavingsEstimates
  lateinit var periodRangeList: PeriodRangeList
  lateinit var onInterestReceivedTooltip: (List<TaxSavingsTooltipSection>) -> Unit
  lateinit var onInterestPendingTooltip: (List<TaxSavingsTooltipSection>) -> Unit
  lateinit var onTimeRangeChanged: (AbstractPeriodRange) -> Unit

  /**
   * The field is nullable, but renderView dereferences it with !!, so it must be set through
   * setupView before any render.
   */
  var selectedTimeRange: AbstractPeriodRange? = null

  init {
    val inflater = LayoutInflater.from(context)
    binding = InvestmentInterestEarnedBottomSheetBinding.inflate(inflater, this, true)
    // When no injector is available, fakeInject runs instead, so the injected fields may not come
    // from the real graph.
    InvestmentComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun setupView(
    taxSavingsEstimates: TaxSavingsEstimates,
    periodRangeList: PeriodRangeList,
    selectedTimeRange: AbstractPeriodRange,
    interestReceivedTooltip: (List<TaxSavingsTooltipSection>) -> Unit,
    interestPendingTooltip: (List<TaxSavingsTooltipSection>) -> Unit,
    onTimeRangeChanged: (AbstractPeriodRange) -> Unit,
    dialogComponent: DialogComponent,
    shownScope: CoroutineScope
  ) {
    this.taxSavingsEstimates = taxSavingsEstimates
    this.periodRangeList = periodRangeList
    this.selectedTimeRange = selectedTimeRange
    this.onInterestReceivedTooltip = interestReceivedTooltip
    this.onInterestPendingTooltip = interestPendingTooltip
    this.onTimeRangeChanged = onTimeRangeChanged

    // All assignments above must happen before this call, because renderView and the pill
    // callbacks read the fields rather than the parameters.
    renderView(dialogComponent, shownScope)
  }

  private fun renderView(
    dialogComponent: DialogComponent,
    coroutineScope: CoroutineScope
  ) {
    // The carousel is rebuilt on every render so that exactly the pills equal to selectedTimeRange
    // show as selected.
    binding.timeRangeSelector.replaceAll(createList(dialogComponent, coroutineScope))

    // The estimate is looked up by the range's identifier. If there is no entry, the estimate is
    // null, both amounts are formatted from null, and both tooltip lists end up empty through
    // orEmpty.
    val taxSavingsEstimate = taxSavingsEstimates
      .taxSavingsEstimatesForEachPeriodRange[selectedTimeRange!!.identifier]

    binding.interestReceivedValue.apply {
      text = moneyFormatter.moneyWithCentsOrUnknown(taxSavingsEstimate?.dividendsEarned)
      textColor = themer.getColor(ColorSystemR.attr.colorToolkitContentPositive, this)
      trailingIconTint = (
        themer.getColor(ColorSystemR.attr.colorToolkitContentInteractiveDefault, this)
      )
    }
    binding.interestPendingValue.apply {
      val pendingDividends = taxSavingsEstimate?.pendingDividends
      // Missing or zero pending interest is shown as not yet determined
      if (pendingDividends == null || !pendingDividends.isNotEqualToIgnoringScale(BigDecimal.ZERO)) {
        text = context.getString(R.string.investment_interest_earned_bottom_sheet_not_yet_determined)
        textStyle = TextStyle.BODY_BOLD
        textColor = themer.getColor(ColorSystemR.attr.colorToolkitContentPrimary, this)
      } else {
        text = moneyFormatter.moneyWithCentsOrUnknown(taxSavingsEstimate?.pendingDividends)
        textColor = themer.getColor(ColorSystemR.attr.colorToolkitContentPositive, this)
      }
      trailingIconTint = (
        themer.getColor(ColorSystemR.attr.colorToolkitContentInteractiveDefault, this)
      )
    }

    // Click listeners are replaced on each render, so they capture the estimate for the range that
    // is selected now, not an earlier one.
    binding.interestReceivedValue.setOnClickListener {
      investmentAccountDashboardAnalytics.trackBondPortfolioInterestReceivedTooltipClick(
        taxSavingsEstimate?.dividendsEarned
      )
      onInterestReceivedTooltip(
        taxSavingsEstimate?.dividendsEarnedTooltip.orEmpty()
      )
    }

    binding.interestPendingValue.setOnClickListener {
      // This logs the text on screen, which can be the not-yet-determined string rather than an
      // amount.
      investmentAccountDashboardAnalytics.trackBondPortfolioInterestPendingTooltipClick(
        binding.interestPendingValue.text.toString()
      )
      onInterestPendingTooltip(
        taxSavingsEstimate?.pendingDividendsTooltip.orEmpty()
      )
    }

    // Each render replaces the feedback list with a single fresh notice, so re-selecting a period
    // does not add more notices.
    binding.bondPortfoliosBetaFeedbackList.adapter.replaceAll(
      listOf(
        createFeedbackNotice(
          surveyType = Survey.AUTOMATED_BOND_PORTFOLIO_FEEDBACK,
          rootView = this@InterestEarnedBottomSheetView,
          dialogComponent = dialogComponent,
          rxDisposer,
          shownScope = coroutineScope,
          markupText = markupText,
          snackbarDisplayer = snackbarDisplayer,
          sendFeedbackStartAnalytic = { text, category ->
            investmentAccountDashboardAnalytics.trackBondPortfolioFeedbackStart(text, category)
          },
          sendFeedbackSubmitAnalytic = { text, category ->
            investmentAccountDashboardAnalytics.trackBondPortfolioFeedbackSubmit(category, text)
          }
        )
      ))
  }

  private fun createList(
    dialogComponent: DialogComponent,
    coroutineScope: CoroutineScope
  ): List<PillSelectorCarouselData> = periodRangeList.periodRanges.map {
    // A pill counts as selected when its range equals selectedTimeRange. Its lambda receives the
    // range mapped for that pill.
    PillSelectorCarouselData(it.getDisplayTitle(), it == selectedTimeRange, {
      selectedTimeRange = it
      onTimeRangeChanged(it)

      // Re-rendering from inside the pill callback rebuilds the carousel with the new selection
      // and re-binds the amounts and listeners for that range.
      renderView(dialogComponent, coroutineScope)
    })
  }
}
