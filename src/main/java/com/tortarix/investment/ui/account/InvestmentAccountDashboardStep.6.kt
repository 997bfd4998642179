package com.tortarix.investment.ui.account

import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.investment.R
import com.tortarix.investment.ui.account.views.AccountPerformanceBottomSheetView
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardView
import com.tortarix.investment.ui.account.views.TaxSavingsBottomSheetView
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.investment.ui.extension.SecYieldDetailsRowPromoActions
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.CallOutType
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.PeriodRangeCode
import com.tortarix.model.TaxSavingsTooltipSection
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.addAnnotation
import com.tortarix.ui.investment.toAnalyticsKey
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.views.BottomSheet
import java.math.BigDecimal
import com.tortarix.common.R as CommonR

/**
 * Dashboard step for one investment account. It logs metrics and shows the performance,
 * tax-savings, return, dividends, balance and interest-rate sheets, and also serves chart data and
 * SEC yield row actions.
 */
@Mockable
class InvestmentAccountDashboardStep(
  internal val opsMetricsPublisher: OpsMetricsPublisher,
  private val linkLauncher: LinkLauncher,
  private val moneyFormatter: MoneyFormatter,
  internal val investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging,
  private val markupText: MarkupText,
  internal val journey: InvestmentAccountDashboardJourney,
  internal val accountId: String
) :
  LegacyStep<InvestmentAccountDashboardView>(), ChartDataSource,
  SecYieldDetailsRowActions, SecYieldDetailsRowPromoActions {

  /**
   * Nullable until a range is chosen. Every sheet below calls getSelectedTimeRange()!!, so none
   * may open before a range exists.
   */
  private var selectedTimeRange: AbstractPeriodRange? = null

  fun eventTrackingForDismissCard() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard", "allocation-update", mapOf("action" to "dismiss")
    )
    productMetricsPublisher.publishClick(
      elementId = "new-asset-allocation-merchandising",
      elementType = "other-cta",
      elementLabel = "X",
      metadata = mapOf("selection" to "dismiss") + investmentAccountDashboardEventLogging.getBaseProperties
    )
  }

  /**
   * Confirming logs three events. The third is a global-dashboard merchandising click tagged with
   * the recommended-allocation callout type and an empty label.
   */
  fun eventTrackingForConfirmCard() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard", "allocation-update", mapOf("action" to "get-started")
    )
    productMetricsPublisher.publishClick(
      elementId = "new-asset-allocation-merchandising",
      elementType = "other-cta",
      elementLabel = "review",
      metadata = mapOf("selection" to "review") + investmentAccountDashboardEventLogging.getBaseProperties
    )
    productMetricsPublisher.publishClick(
      elementId = "global-dashboard-merchandising",
      elementType = "other-cta",
      elementLabel = "",
      metadata = mapOf(
        "callout_type" to CallOutType.INVESTMENT_ACCOUNT_RECOMMENDED_NEW_ALLOCATION.name)
    )
  }

  /**
   * Only the backward-compatibility-disabled flag differs from
   * eventTrackingForEditPortfolioNeedUpdate. This throws if the overview has not loaded.
   */
  fun eventTrackingForEditPortfolio() {
    opsMetricsPublisher.publishEventWithPayload(
      "custom-portfolios",
      "tap-edit-portfolio",
      mapOf(
        "context" to "account",
        "id" to accountId,
        "account_subtype" to investmentAccountOverview!!.accountType,
        "backward-compatibility-disabled" to false
      )
    )
  }

  /**
   * Same event as eventTrackingForEditPortfolio, with backward-compatibility-disabled set to true.
   */
  fun eventTrackingForEditPortfolioNeedUpdate() {
    opsMetricsPublisher.publishEventWithPayload(
      "custom-portfolios",
      "tap-edit-portfolio",
      mapOf(
        "context" to "account",
        "id" to accountId,
        "account_subtype" to investmentAccountOverview!!.accountType,
        "backward-compatibility-disabled" to true
      )
    )
  }

  fun showPerformanceSheet() {
    eventLoggingForPerformanceInfo()
    showDialog(BottomSheet.with()
      .customViewBelowDescription {
        AccountPerformanceBottomSheetView(it).apply {
          setUpView(
            getSelectedTimeRange()!!,
            periodRangeList,
            taxSavingsEstimates,
            PerformanceListener(step = this@InvestmentAccountDashboardStep))
        }
      }
      .build())
  }

  fun showTaxSavingsSheet() {
    eventLoggingForTaxSavings()
    showDialog(BottomSheet.with()
      .customViewBelowDescription {
        TaxSavingsBottomSheetView(it).apply {
          setUpView(
            getSelectedTimeRange()!!,
            periodRangeList,
            taxSavingsEstimates,
            TaxSavingsListener(
              step = this@InvestmentAccountDashboardStep))
        }
      }
      .build())
  }

  fun showTimeWeightedReturnBottomSheet() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "performance-sheet",
      mapOf(
        "action" to "open-twr-sheet",
        "selectedTimeRangeIdentifier" to getSelectedTimeRange()!!.identifier)
    )
    showDialog(
      BottomSheet.with()
        .title(
          R.string.investment_account_dashboard_time_weighted_return)
        .description(
          R.string.investment_time_weighted_return_tooltip_bottom_sheet_description)
        .onDismissListener {
          // Closing this tooltip reopens the performance sheet, so it acts as a child of that
          // sheet. Each return logs the performance-info event again.
          this@InvestmentAccountDashboardStep.showPerformanceSheet()
        }
        .build()
    )
  }

  fun showMoneyWeightedReturnBottomSheet() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "performance-sheet",
      mapOf(
        "action" to "open-mwr-sheet",
        "selectedTimeRangeIdentifier" to getSelectedTimeRange()!!.identifier)
    )
    showDialog(
      BottomSheet.with()
        .title(
          R.string.investment_account_dashboard_money_weighted_return)
        .description(
          R.string.investment_money_weighted_return_tooltip_bottom_sheet_description)
        .onDismissListener {
          // Same as the time-weighted tooltip: closing this one returns to the performance sheet
          // and logs the event again.
          this@InvestmentAccountDashboardStep.showPerformanceSheet()
        }
        .build()
    )
  }

  fun showDividendsEarnedBottomSheet(taxSavingsTooltip: List<TaxSavingsTooltipSection>) {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "performance-sheet",
      mapOf(
        "action" to "open-dividends-sheet",
        "selectedTimeRangeIdentifier" to getSelectedTimeRange()!!.identifier)
    )
    // Bond accounts get an interest title instead of a dividends title. This needs
    // investmentAccountOverview to be loaded, or it throws.
    val isBondAccount = investmentAccountOverview!!.flavor == ManagedPortfolioFlavor.BOND
    val dialogTitle = if (isBondAccount) {
      R.string.investment_account_dashboard_interest_received
    } else {
      R.string.investment_account_dashboard_dividends_earned
    }
    showDialog(
      BottomSheet.with()
        .title(dialogTitle)
        .customViewBelowDescription(
          DividendsEarnedCustomView(taxSavingsTooltip, isBondAccount, this))
        .onDismissListener {
          // Only non-bond accounts return to the performance sheet
          if (!isBondAccount) {
            showPerformanceSheet()
          }
        }
        .build()
    )
  }

  fun showInterestEarnedBottomSheet() {
    // Only the ALL period estimate is used, whatever range is selected.
    val allTaxSavingsEstimate =
      taxSavingsEstimates.taxSavingsEstimatesForEachPeriodRange[PeriodRangeCode.ALL.name]

    // If there is no ALL estimate, the tap does nothing, with no navigation and no error.
    if (allTaxSavingsEstimate != null) {
      journey.navigateToInterestEarnedSummary(allTaxSavingsEstimate)
    }
  }

  fun showBalanceDetailsBottomSheet() {
    eventLoggingForBalanceDetails()
    showDialog(BottomSheet.with()
      .customViewBelowDescription {
        // The action handler receives this sheet view (view = this), so the handler can act on the
        // open sheet. Only the per-period estimate map is passed here, not the whole estimates
        // object.
        BalanceDetailsBottomSheetView(it).apply {
          setUpView(
            getSelectedTimeRange()!!,
            periodRangeList,
            taxSavingsEstimates.taxSavingsEstimatesForEachPeriodRange,
            BalanceDetailsListener(step = this@InvestmentAccountDashboardStep),
            BalanceDetailsActionHandler(
              step = this@InvestmentAccountDashboardStep, view = this),
            BalanceDetailsDismissHandler(step = this@InvestmentAccountDashboardStep))
        }
      }
      .build())
  }

  fun showAnnualInterestRateBottomSheet(interestRate: BigDecimal) {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "line-of-credit",
      mapOf(
        "action" to "open-interest-rate-explanation"
      )
    )
    // view!! means this method is only valid while the step's view is attached. The rate is
    // formatted to at most two decimals.
    val explanationTemplate = view!!.context.getString(
      CommonR.string.common_credit_line_interest_explain,
      moneyFormatter.percentUpToTwoDecimals(interestRate))
    // The click key set here must match the key given to onClick in the markup below, or the
    // phrase stays inert.
    val annotatedExplanation = explanationTemplate.addAnnotation(
      textToAnnotate = "Effective Federal Funds Rate (EFFR)",
      AnnotationKey.CLICK,
      value = AnnotationValue.OnClickKey("effectiveFederalFundsRateFaq"))

    // "Got it" only dismisses the sheet. "Learn more" opens the rate schedule and leaves the sheet
    // open.
    showDialog(
      BottomSheet.with()
        .title(CommonR.string.common_credit_line_current_interest_title)
        .description(
          markupText.parse(annotatedExplanation)
            .onClick("effectiveFederalFundsRateFaq") {
              linkLauncher.launchLink("https://support.brokerage.example/hc/en-us/articles/360044339752-What-is-the-Effective-Federal-Funds-Rate")
            }
            .toSpannableString())
        .actions(
          ToolkitAction(view!!.context.getString(CommonR.string.common_got_it),
            ButtonEmphasis.PRIMARY,
            onClick = {
              dismissDialogIfShowing()
            }),
          ToolkitAction(view!!.context.getString(CommonR.string.common_learn_more),
            ButtonEmphasis.DEFAULT,
            onClick = {
              linkLauncher.launchLink("https://www.brokerage.example/static/documents/interest_rate_schedule.pdf")
            }
          )
        )
        .build())
  }

  /**
   * Logs a SEC yield tooltip click. The recommended tax level is null when the overview is
   * missing. The yield is sent as a Double, so BigDecimal precision beyond that is lost.
   */
  private fun publishShowSecYieldDetails(secYield: BigDecimal) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement(targetElement = "abp-sec-yield-tooltip")
        .clickType(clickType = EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
        .clickText(clickText = "")
        .customProps(
          investmentAccountDashboardEventLogging.getBaseEventProperties.copy()
            .recommendedTaxLevel(
              investmentAccountOverview?.recommendedTaxBracketCategoryCode?.toAnalyticsKey())
            .secYield(secYield = secYield.toDouble())
            .build()
        )
        .build()
    )
  }
}
