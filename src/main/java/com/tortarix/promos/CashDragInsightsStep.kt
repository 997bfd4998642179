/*
 * Shows a ten-year projection of how much more a user's cash could grow if part of it were
 * invested instead of kept in savings. onCreate injects dependencies and creates the metrics
 * publisher. onShow wires click handlers and loads CashDragInsights from the API. The amount comes
 * from the API or the journey, and the risk score from the API. Changing the amount (seekbar) or
 * the risk score (bottom sheet) goes through property setters that rerun updateCalculations.
 * updateCalculations recomputes both compound-growth totals, the chart series, and every text
 * block from shared fields on this step and on the journey.
 */
package com.tortarix.promos

import android.content.Context
import android.graphics.Typeface
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.tortarix.Mockable
import com.tortarix.api.OnErrorVerifier
import com.tortarix.api.v1.DefaultApi
import com.tortarix.basis.ui.ButtonEmphasis.PRIMARY
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityComfortable
import com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary
import com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.CashDragInsights
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.numbers.isEqualToOrLessThanIgnoringScale
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.numbers.isLessThanIgnoringScale
import com.tortarix.promos.databinding.PromosCashDragInsightsBinding
import com.tortarix.promos.views.RiskScoreAdjustmentBottomSheetView
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TextStyle
import com.tortarix.text.getText
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import com.tortarix.views.PathMoneySeekBarChangeListener
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject

/**
 * Step keeps its working state in mutable fields (amountToInvest, riskScore, tempRiskScore and the
 * two final returns) and reads totalCash and emergencyFundAmount from the shared journey, which
 * other steps such as the assumptions step can also set.
 */
@Mockable
class CashDragInsightsStep(val journey: CashDragJourney) : Step<PromosCashDragInsightsBinding>(PromosCashDragInsightsBinding::inflate) {
  @Inject
  internal lateinit var api: DefaultApi

  @Inject
  internal lateinit var clock: Clock

  @Inject
  internal lateinit var onErrorVerifier: OnErrorVerifier

  @Inject
  internal lateinit var themer: Themer

  @Inject
  internal lateinit var markupText: MarkupText

  @Inject
  internal lateinit var moneyFormatter: MoneyFormatter

  @Inject
  internal lateinit var toaster: Toaster

  @Inject
  internal lateinit var navigatorWrapper: NavigatorWrapper

  @Inject
  internal lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  internal lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  /**
   * Created in onCreate with the cash-drag/insights page identity and used by every click and
   * page-view event on this step.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * Projection horizon in years: each compound-growth call raises (1 + rate) to this power, and
   * each chart series gets this many plus one points.
   */
  val CASH_DRAG_PERIOD = 10
  /**
   * Holds the API subscription from onShow so it is tied to the step's lifecycle through
   * attachFieldToLifecycle.
   */
  val autoDisposer by attachFieldToLifecycle(RxDisposer())
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  lateinit var cashDragInsights: CashDragInsights
  var isInvestingUser: Boolean = false
  var totalFinalReturn = BigDecimal.ZERO
  var cashFinalReturn = BigDecimal.ZERO
  /**
   * Held as a one-decimal string because it is the lookup key into growthRatePerRiskScore and is
   * compared as text with the API's score. Assigning it recalculates once insights exist and
   * resets tempRiskScore to the committed value.
   */
  var riskScore = "8.0"
    set(value) {
      field = value
      if (this::cashDragInsights.isInitialized) {
        updateCalculations()
      }
      // Keeps the pending sheet value equal to the committed score after every commit.
      tempRiskScore = riskScore
    }
  /**
   * Pending score chosen in the risk bottom sheet. It only becomes riskScore when the sheet's
   * action button is tapped.
   */
  var tempRiskScore = riskScore
  /**
   * Assigning this recalculates the projection once insights are loaded. The seekbar drag listener
   * relies on that to refresh the whole screen.
   */
  var amountToInvest = BigDecimal.ZERO
    set(value) {
      field = value
      if (this::cashDragInsights.isInitialized) {
        updateCalculations()
      }
    }
  lateinit var bottomSheetRiskScoreView: RiskScoreAdjustmentBottomSheetView

  override fun onCreate(context: Context) {
    // Injection must run before any injected field is touched. If the injector is null, the
    // lateinit fields stay unset and the next access throws UninitializedPropertyAccessException.
    PromosComponentProvider.injector()?.inject(this)
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("cash-drag"),
      PageName("insights")
    )
  }

  override fun onShow(context: Context, binding: PromosCashDragInsightsBinding) {
    // The disclosure sheet text contains an "assumptions" link that jumps to the assumptions step.
    binding.insightsToolDisclosure.setOnClickListener {
      productMetricsPublisher.publishEventModel(
        EventModalImpression.with()
          .targetElement("interactive-tool-disclaimer")
          .modalSource("interactive-tool-disclaimer-info")
          .build()
      )
      dialogComponent.showDialog(
        BottomSheet.with()
          .title(R.string.promos_insights_tool_disclosure_title)
          .description(
            markupText.parse(R.string.promos_insights_tool_disclosure)
              .onClick("assumptions") {
                journey.goToAssumptionsStep()
              }
              .toSpannableString()
          )
          .actions(
            ToolkitAction(
              text = view?.context!!.getString(R.string.promos_insights_bottom_sheet_button_text),
              emphasis = PRIMARY,
              action = { dialogComponent.dialog?.dismiss() }
            )
          )
          .build()
      )
    }
    // Built once per show and reused by adjustRiskScoreClicked, so the slider keeps its position
    // between openings of the sheet.
    bottomSheetRiskScoreView = RiskScoreAdjustmentBottomSheetView(view?.context!!)
    bottomSheetRiskScoreView.riskScoreOnChangeListener = (
      object : RiskScoreAdjustmentBottomSheetView.RiskScoreOnChangeListener {
        // Only records the choice in tempRiskScore. setScale(1) has no rounding mode, so a score
        // with more than one nonzero decimal would throw here.
        override fun onRiskScoreChange(oldRiskScore: BigDecimal, newRiskScore: BigDecimal) {
          productMetricsPublisher.publishClick("set-change-risk", "next", "",
            mapOf("risk_level" to newRiskScore,
              "risk" to getRiskValueForMetricsPublishing(oldRiskScore, newRiskScore)))
          tempRiskScore = newRiskScore.setScale(1).toString()
        }
      }
    )
    // The loading overlay blocks touches from subscribe until the request ends either way.
    autoDisposer.autoDispose(
      api.cashDragInsights
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { binding.loadingLayout.disableTouchEventsAndShowLoading() }
        .doOnTerminate { binding.loadingLayout.enableTouchEventsAndHideLoading() }
        .subscribe(
          { insights ->
            if (journey.totalCash == null) {
              journey.totalCash = insights.totalCash
              journey.emergencyFundAmount = insights.emergencyFundAmount
              // Zero means no amount chosen yet, so the API's cash-drag figure becomes the
              // default.
              if (amountToInvest.isEqualToIgnoringScale(BigDecimal.ZERO)) {
                amountToInvest = insights.cashDrag
              }
            } else {
              if (amountToInvest.isEqualToIgnoringScale(BigDecimal.ZERO)) {
                // The default on return is everything above the emergency fund, e.g. 10000 − 3000
                // = 7000.
                amountToInvest = journey.totalCash!! - journey.emergencyFundAmount!!
              }
              // Clamps to the total in case totalCash was lowered on the assumptions step. For
              // example, an amount of 9000 with a new total of 8000 becomes 8000.
              if (amountToInvest.isGreaterThanIgnoringScale(journey.totalCash)) {
                amountToInvest = journey.totalCash
              }
            }
            // Both riskScore and amountToInvest are assigned before cashDragInsights is set, so
            // their setters skip recalculation. The explicit updateCalculations below then runs
            // exactly once with all values in place. A missing API score falls back to "8.0".
            riskScore = insights.riskScore?.setScale(1)?.toString() ?: "8.0"
            bottomSheetRiskScoreView.riskScore = BigDecimal(riskScore)
            isInvestingUser = insights.hasInvestingAccount ?: false
            setButtomButton(binding)
            cashDragInsights = insights
            updateCalculations()
            productMetricsPublisher.publishPageView(mapOf(
              "current_cash_position" to journey.totalCash,
              "recommended_investment_amount" to journey.emergencyFundAmount,
              "source" to getPageViewSource(),
              "account_type" to getAccountTypeForPublishing(isInvestingUser)
            ))
            opsMetricsPublisher.publishEventWithPayload("growth", "cash-drag-insights", mapOf(
              "type" to "insights-step",
              "action" to "impression",
              "current_cash_position" to journey.totalCash,
              "recommended_investment_amount" to journey.emergencyFundAmount,
              "source" to getPageViewSource(),
              "account_type" to getAccountTypeForPublishing(isInvestingUser)
            ))
          },
          { throwable ->
            onErrorVerifier.checkThrowableIsClassifiedNetworkException(throwable)
            // Replaces the content with a network error state carrying this step's message.
            binding.loadingLayout.showNetworkErrorState(throwable, R.string.promos_insights_network_error)
          }
        )
    )
    binding.insightsLearnMore.text = context.getString(R.string.promos_insights_learn_more)
    binding.insightsLearnMore.setOnClickListener {
      productMetricsPublisher.publishEventModel(
        EventModalImpression.with()
          .targetElement("editable-cash-assumption-screen")
          .modalSource("how-much-to-invest-prop")
          .build()
      )
      journey.goToAssumptionsStep()
    }
  }

  fun getAccountTypeForPublishing(isInvestingUser: Boolean) =
    if (isInvestingUser) "cash_and_investing" else "cash_only"

  /**
   * Kotlin's comparison operators on BigDecimal use compareTo, so 8.0 and 8.00 count as no_change.
   */
  private fun getRiskValueForMetricsPublishing(oldRiskScore: BigDecimal, newRiskScore: BigDecimal): String =
    when {
      newRiskScore > oldRiskScore -> "upgraded"
      newRiskScore < oldRiskScore -> "downgraded"
      else -> "no_change"
    }

  /**
   * More than one entry on the back stack is taken to mean the step was opened from inside the
   * app. A lone step is reported as a deep-link entry.
   */
  private fun getPageViewSource() =
    if (navigatorWrapper.navigator.backStack.size > 1) {
      "global-dash-sticker"
    } else {
      "email-deeplink"
    }

  /**
   * Compares one-decimal strings, so it is true only while the user has not committed a different
   * score from the sheet.
   */
  private fun isUsersTrueRiskScore() = riskScore == cashDragInsights.riskScore?.setScale(1)?.toString()

  fun updateCalculations() {
    // Does nothing until insights and both journey amounts exist, which keeps the !! reads below
    // from failing.
    if (this::cashDragInsights.isInitialized && journey.totalCash != null && journey.emergencyFundAmount != null) {
      cashFinalReturn = getFinalReturn(
        initial = journey.totalCash!!,
        apr = cashDragInsights.savingsApy,
        timeInYears = CASH_DRAG_PERIOD
      )
      // Example: total 10000, invest 7000, savings 0.01 and rate 0.06 give 3000×1.01¹⁰ ≈ 3313.87
      // plus 7000×1.06¹⁰ ≈ 12535.93, about 15849.80. The all-cash figure is 10000×1.01¹⁰ ≈
      // 11046.22.
      totalFinalReturn = getTotalFinalReturn(
        initialCash = journey.totalCash!! - amountToInvest,
        aprCash = cashDragInsights.savingsApy,
        initialInvest = amountToInvest,
        aprInvest = getRateForRiskScore(),
        timeInYears = CASH_DRAG_PERIOD
      )
      // Both series have CASH_DRAG_PERIOD + 1 yearly points, starting at year 0. The split series
      // is passed first, so it gets the dashed highlight colour.
      setGraphData(
        getAllReturns(
          initialCash = journey.totalCash!! - amountToInvest,
          aprCash = cashDragInsights.savingsApy,
          initialInvest = amountToInvest,
          aprInvest = getRateForRiskScore(),
          timeInYears = CASH_DRAG_PERIOD
        ).toMutableList(),
        getAllReturns(
          initial = journey.totalCash!!,
          apr = cashDragInsights.savingsApy,
          timeInYears = CASH_DRAG_PERIOD
        ).toMutableList()
      )
      setLegendText(amountToInvest)
      setHeaderText(cashDragInsights.preferredName)
      // The seekbar's reference mark sits at total minus emergency fund, its thumb at the chosen
      // amount, and its maximum at the total cash.
      setAmountSeekbarValues(journey.totalCash!! - journey.emergencyFundAmount!!, amountToInvest, journey.totalCash!!)
      setChartPill()
      // The investor wording is used only for investing users who still have their own score.
      // Everyone else gets the generic text.
      val bodyText = when {
        isInvestingUser && isUsersTrueRiskScore() -> R.string.promos_insights_projection_investor_text
        else -> R.string.promos_insights_projection_text
      }
      // The "riskScoreAdjust" link in the projection text opens the risk bottom sheet.
      viewBinding!!.insightsProjectionText.text =
        markupText
          .parse(view?.context!!.getText(bodyText, riskScore))
          .onClick("riskScoreAdjust") {
            productMetricsPublisher.publishEventModel(
              EventModalImpression.with()
                .targetElement("editable-risk-screen")
                .modalSource("adjust-risk-button")
                .build()
            )
            adjustRiskScoreClicked()
          }
          .toSpannableString()
      setBodyText(amountToInvest, journey.totalCash!! - journey.emergencyFundAmount!!, journey.emergencyFundAmount!!)
      viewBinding?.insightsChart!!.invalidate()
    }
  }

  /**
   * A score with no entry in the map gets a zero rate, so the invested part then stays flat across
   * the years.
   */
  private fun getRateForRiskScore() =
    cashDragInsights.growthRatePerRiskScore[riskScore] ?: BigDecimal.ZERO

  /**
   * Investing users are sent to transfers and others to new-account setup. Each branch logs its
   * own target element to both publishers.
   */
  fun setButtomButton(binding: PromosCashDragInsightsBinding) {
    when {
      isInvestingUser -> {
        binding.insightsBottomButtons.primaryTextRes = R.string.promos_insights_button_investing_text
        binding.insightsBottomButtons.setPrimaryOnClickListener {
          productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
              .targetElement("transfer-cash-drag")
              .clickType(EventLinkClick.ClickTypeEnum.NEXT)
              .build()
          )
          opsMetricsPublisher.publishEventWithPayload("growth", "cash-drag-insights", mapOf(
            "type" to "transfer-cash-drag",
            "action" to "tap"
          ))
          journey.goToTransfers()
        }
      }
      else -> {
        binding.insightsBottomButtons.primaryTextRes = R.string.promos_insights_button_text
        binding.insightsBottomButtons.setPrimaryOnClickListener {
          productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
              .targetElement("invest-cash-drag")
              .clickType(EventLinkClick.ClickTypeEnum.NEXT)
              .build()
          )
          opsMetricsPublisher.publishEventWithPayload("growth", "cash-drag-insights", mapOf(
            "type" to "invest-cash-drag",
            "action" to "tap"
          ))
          journey.goToNewAccountFlow()
        }
      }
    }
  }

  fun setChartPill() {
    viewBinding?.insightsChartPill?.text = (
      view?.context?.let { it.getText(R.string.promos_insights_pill_text, moneyFormatter.money(returnDifference)) }.toString()
    )
  }

  /**
   * Recomputed on every read from the two totals set by updateCalculations. It can be negative if
   * the investment rate is below the savings APY.
   */
  val returnDifference: BigDecimal
    get() = totalFinalReturn - cashFinalReturn

  /**
   * Three bands: exactly zero, up to 500 (which also catches negative differences), and above 500.
   * Only the first and last bands include the amount.
   */
  fun setHeaderText(preferredName: CharSequence) {
    when {
      returnDifference.isEqualToIgnoringScale(BigDecimal.ZERO) -> {
        viewBinding!!.insightsHeader.text =
          view!!.context.getText(R.string.promos_insights_header_zero, preferredName, moneyFormatter.money(returnDifference).toString())
      }
      returnDifference.isEqualToOrLessThanIgnoringScale(BigDecimal(500)) -> {
        viewBinding!!.insightsHeader.text = view!!.context.getText(R.string.promos_insights_header_low, preferredName)
      }
      else -> {
        viewBinding!!.insightsHeader.text =
          view!!.context.getText(R.string.promos_insights_header, preferredName, moneyFormatter.money(returnDifference).toString())
      }
    }
    viewBinding!!.insightsSubheader.text =
      view!!.context.getText(R.string.promos_insights_subheader)
  }

  /**
   * The default wording is used while the amount is strictly within ±5% of cashDrag (for 7000,
   * between 6650 and 7350). Below that band the ramp-down text is shown, and at or above it the
   * ramp-up text.
   */
  fun setBodyText(amountToInvest: BigDecimal, cashDrag: BigDecimal, savings: BigDecimal) {
    viewBinding!!.insightsBody.text = when {
      (
        amountToInvest.isGreaterThanIgnoringScale(cashDrag * BigDecimal(.95)) &&
          amountToInvest.isLessThanIgnoringScale(cashDrag * BigDecimal(1.05))
        ) -> {
        when {
          isInvestingUser -> view!!.context.getText(
            R.string.promos_insights_body_default_investing,
            moneyFormatter.money(cashDrag),
            moneyFormatter.money(savings)
          )
          else ->
            view!!.context.getText(
              R.string.promos_insights_body_default,
              moneyFormatter.money(cashDrag),
              moneyFormatter.money(savings)
            )
        }
      }
      (amountToInvest.isLessThanIgnoringScale(cashDrag * BigDecimal(.95))) -> {
        view!!.context.getText(R.string.promos_insights_body_ramp_down)
      }
      else -> {
        view!!.context.getText(R.string.promos_insights_body_ramp_up)
      }
    }
  }

  /**
   * Each call reassigns both legend labels and replaces their click listeners, so the sheets
   * always read the current returns and score.
   */
  fun setLegendText(moneyToInvest: BigDecimal) {
    viewBinding!!.insightsChartLegendCash.text =
      view!!.context.getText(
        R.string.promos_insights_legend_cash,
        moneyFormatter.money(cashFinalReturn),
        moneyFormatter.money(journey.totalCash!!)
      )
    viewBinding!!.insightsChartLegendCash.setOnClickListener {
      productMetricsPublisher.publishEventModel(
        EventModalImpression.with()
          .targetElement("cash-projection-disclaimer")
          .modalSource("cash-disclaimer-info")
          .build()
      )
      dialogComponent.showDialog(
        BottomSheet.with()
          .title(R.string.promos_insights_cash_bottom_title)
          .description(
            view!!.context.getText(
              R.string.promos_insights_cash_bottom_sheet,
              moneyFormatter.percentWithForcedTwoDecimal(cashDragInsights.savingsApy)
            )
          )
          .actions(
            ToolkitAction(
              text = view?.context!!.getString(R.string.promos_insights_bottom_sheet_button_text),
              emphasis = PRIMARY,
              action = { dialogComponent.dialog?.dismiss() }
            )
          )
          .build()
      )
    }
    viewBinding!!.insightsChartLegendInvest.text = view!!.context.getText(
      R.string.promos_insights_legend_invest,
      moneyFormatter.money(totalFinalReturn),
      moneyFormatter.money(moneyToInvest)
    )
    viewBinding!!.insightsChartLegendInvest.setOnClickListener {
      productMetricsPublisher.publishEventModel(
        EventModalImpression.with()
          .targetElement("investment-projection-disclaimer")
          .modalSource("investment-disclaimer-info")
          .build()
      )
      // Investing users get true-score or adjusted-score wording. All variants receive the savings
      // APY, the period and the current riskScore.
      val description = when {
        isInvestingUser -> {
          when {
            isUsersTrueRiskScore() -> view!!.context.getText(R.string.promos_insights_invest_investor_true_risk_score_bottom_sheet,
              moneyFormatter.percentWithForcedTwoDecimal(cashDragInsights.savingsApy), CASH_DRAG_PERIOD, riskScore)
            else -> view!!.context.getText(R.string.promos_insights_invest_investor_adjusted_risk_score_bottom_sheet,
              moneyFormatter.percentWithForcedTwoDecimal(cashDragInsights.savingsApy), CASH_DRAG_PERIOD, riskScore)
          }
        }
        else -> view!!.context.getText(R.string.promos_insights_invest_bottom_sheet,
          moneyFormatter.percentWithForcedTwoDecimal(cashDragInsights.savingsApy), CASH_DRAG_PERIOD, riskScore)
      }
      dialogComponent.showDialog(
        BottomSheet.with()
          .title(R.string.promos_insights_invest_bottom_title)
          .description(description)
          .actions(
            ToolkitAction(
              text = view?.context!!.getString(R.string.promos_insights_bottom_sheet_button_text),
              emphasis = PRIMARY,
              action = { dialogComponent.dialog?.dismiss() }
            )
          )
          .build()
      )
    }
  }

  private fun setGraphData(
    investmentData: MutableList<BigDecimal>,
    cashData: MutableList<BigDecimal>
  ) {
    // Invest line uses the comfortable affordability colour and the cash line the secondary
    // content colour. Only the invest line is dashed.
    val lineDataSetInvest = setupLine(investmentData, themer.getColor(colorToolkitAffordabilityComfortable, view!!))
    val lineDataSetCash = setupLine(cashData, themer.getColor(colorToolkitContentSecondary, view!!))
    lineDataSetInvest.enableDashedLine(15f, 10f, 0f)
    setupChart()
    viewBinding!!.insightsChart.data = LineData(listOf(lineDataSetInvest, lineDataSetCash))
  }

  private fun setupLine(data: List<BigDecimal>, color: Int): LineDataSet {
    // Pre-increment starts x at 1, so year 0 is drawn at x = 1 and year 10 at x = 11.
    var counter = 0f
    val entries = data.map { datum ->
      Entry(++counter, datum.toFloat())
    }
    // Both series get the same label. It is not shown because setupChart turns the legend off.
    val lineDataSet = LineDataSet(entries, "Investment")
    lineDataSet.color = color
    lineDataSet.lineWidth = 2f
    lineDataSet.setDrawCircles(false)
    lineDataSet.setDrawValues(false)
    lineDataSet.setDrawFilled(true)
    lineDataSet.fillColor = color
    lineDataSet.fillAlpha = 50
    return lineDataSet
  }

  /**
   * A null bound leaves that side of the axis unchanged.
   */
  private fun setYAxisRange(minimum: Float?, maximum: Float?) {
    if (maximum != null) {
      viewBinding!!.insightsChart.axisLeft.axisMaximum = maximum
    }
    if (minimum != null) {
      viewBinding!!.insightsChart.axisLeft.axisMinimum = minimum
    }
  }

  /**
   * Runs on every recalculation, before new data is set. The chart is display only, with touch and
   * zoom off and only left-axis labels.
   */
  private fun setupChart() {
    viewBinding!!.insightsChart.run {
      setTouchEnabled(false)
      setPinchZoom(false)
      setDrawBorders(false)
      description.isEnabled = false
      legend.isEnabled = false
      xAxis.run {
        setDrawLabels(false)
        setLabelCount(0, true)
        setDrawAxisLine(false)
        setDrawGridLines(false)
      }
      axisRight.run {
        setDrawLabels(false)
        setDrawAxisLine(false)
        setDrawZeroLine(false)
        setDrawGridLines(false)
      }
      axisLeft.run {
        setLabelCount(3, true)
        setDrawAxisLine(false)
        setDrawZeroLine(false)
        typeface = Typeface.DEFAULT_BOLD

        setTextColor(themer.getColor(colorToolkitContentPrimary, this@CashDragInsightsStep.view!!))
        setXOffset(10f)
      }
      // Fixes the left axis from the total cash up to twice it. For a 10000 total that is
      // 10000–20000, with three labels at 10000, 15000 and 20000 formatted in thousands.
      setYAxisRange(journey.totalCash!!.toFloat(), journey.totalCash!!.toFloat() * 2)
      axisLeft.valueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float) = moneyFormatter.moneyInK(BigDecimal.valueOf(value.toDouble()))
      }
      axisLeft.enableGridDashedLine(10F, 10F, 0F)
    }
  }

  /**
   * Only the sheet's action button commits tempRiskScore. The riskScore setter then reruns
   * updateCalculations. Dismissing the sheet any other way leaves the committed score unchanged.
   */
  fun adjustRiskScoreClicked() {
    dialogComponent.showDialog(
      BottomSheet.with()
        .customViewBelowDescription { bottomSheetRiskScoreView }
        .title(R.string.promos_insights_risk_sheet_title)
        .description(if (isInvestingUser) R.string.promos_insights_risk_sheet_investing else R.string.promos_insights_risk_sheet)
        .actions(
          ToolkitAction(
            text = view!!.context.getString(R.string.promos_insights_risk_sheet_action),
            emphasis = PRIMARY,
            action = {
              riskScore = tempRiskScore
              dialogComponent.dialog!!.dismiss()
            }
          )
        )
        .build()
    )
  }

  /**
   * Compounds yearly: initial × (1 + apr)^years using exact BigDecimal arithmetic, e.g. 10000 at
   * 0.01 for 10 years ≈ 11046.22.
   */
  private fun getFinalReturn(initial: BigDecimal, apr: BigDecimal, timeInYears: Int): BigDecimal {
    val oneP = BigDecimal(1) + apr
    val total = oneP.pow(timeInYears)
    return initial.multiply(total)
  }

  /**
   * Compounds the cash and invested parts separately at their own rates and adds the results.
   */
  private fun getTotalFinalReturn(initialCash: BigDecimal, aprCash: BigDecimal, initialInvest: BigDecimal, aprInvest: BigDecimal, timeInYears: Int): BigDecimal {
    val cashFinalReturnPrivate = initialCash.multiply((BigDecimal(1) + aprCash).pow(timeInYears))
    val investFinalReturnPrivate = initialInvest.multiply((BigDecimal(1) + aprInvest).pow(timeInYears))
    return cashFinalReturnPrivate + investFinalReturnPrivate
  }

  /**
   * Index 0 holds the starting amount and each next entry applies one year of growth. For example,
   * 10000 at 0.01 gives 10000, 10100, 10201, and so on, up to index timeInYears.
   */
  private fun getAllReturns(initial: BigDecimal, apr: BigDecimal, timeInYears: Int): Array<BigDecimal> {
    val allReturns = Array(timeInYears + 1, { BigDecimal(0) })
    var lastReturn = initial

    for (i in 0..timeInYears) {
      allReturns[i] = lastReturn
      lastReturn = getFinalReturn(lastReturn, apr, 1)
    }
    return allReturns
  }

  // Yearly balances of the cash part and the invested part, summed year by year.
  private fun getAllReturns(initialCash: BigDecimal, aprCash: BigDecimal, initialInvest: BigDecimal, aprInvest: BigDecimal, timeInYears: Int): Array<BigDecimal> {
    val allReturnsCash = Array(timeInYears + 1, { BigDecimal(0) })
    var lastReturn = initialCash
    for (i in 0..timeInYears) {
      allReturnsCash[i] = lastReturn
      lastReturn = getFinalReturn(lastReturn, aprCash, 1)
    }
    val allReturnsInvest = Array(timeInYears + 1, { BigDecimal(0) })
    lastReturn = initialInvest
    for (i in 0..timeInYears) {
      allReturnsInvest[i] = lastReturn
      lastReturn = getFinalReturn(lastReturn, aprInvest, 1)
    }
    // Both arrays have timeInYears + 1 entries, so the index-wise sum lines up year for year.
    return allReturnsCash.mapIndexed { index, value -> value + allReturnsInvest[index] }.toTypedArray()
  }

  /**
   * Called from updateCalculations on every recalculation, so each call resets the title, range,
   * value, reference mark and listener.
   */
  fun setAmountSeekbarValues(initialValue: BigDecimal, currentValue: BigDecimal, maxValue: BigDecimal) {
    viewBinding!!.insightsAmountSeekbar.setTitle(view!!.context.getString(R.string.promos_insights_slider_text).uppercase(Locale.ROOT))
    viewBinding!!.insightsAmountSeekbar.title.textStyle = TextStyle.SUBTEXT_BOLD
    viewBinding!!.insightsAmountSeekbar.setMaxValue(maxValue)
    viewBinding!!.insightsAmountSeekbar.setValue(currentValue)
    viewBinding!!.insightsAmountSeekbar.setAmountText(moneyFormatter.money(currentValue))
    viewBinding!!.insightsAmountSeekbar.setAffordabilityTriangle(initialValue, maxValue, {})
    viewBinding!!.insightsAmountSeekbar.setSeekBarChangeListener(object : PathMoneySeekBarChangeListener {
      override fun onDraggedValueChanged(
        amount: BigDecimal
      ) {
        viewBinding!!.insightsAmountSeekbar.setAmountText(moneyFormatter.money(amount))
        // Triggers updateCalculations through the setter, so the chart and text follow the drag.
        // That recalculation in turn calls this method again and re-registers the listener.
        amountToInvest = amount
      }

      // Only the drop position is logged, not each intermediate drag value.
      override fun onStopDragging(amount: BigDecimal) {
        productMetricsPublisher.publishClick("interact-invest-bar", "next", "",
          mapOf("invest_amount" to amount))
      }
    })
  }
}
