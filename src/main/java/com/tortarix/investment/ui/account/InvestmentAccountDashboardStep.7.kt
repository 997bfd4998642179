package com.tortarix.investment.ui.account

import com.tortarix.Mockable
import com.tortarix.investment.ui.account.views.DecemberJanuarySpecialCaseView
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardView
import com.tortarix.investment.ui.account.views.PerformanceHubSection
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.investment.ui.extension.SecYieldDetailsRowPromoActions
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.LegacyStep
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AssetClass
import com.tortarix.model.CreditLineState
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.account.needsToSignMarginAgreement
import com.tortarix.model.utils.AssetClassUtil
import com.tortarix.text.MarkupText
import com.tortarix.ui.investment.SecYieldInfoBottomSheet
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.investment.extensions.displayTitle
import com.tortarix.ui.investment.toAnalyticsKey
import com.tortarix.ui.loan.LoanContext
import com.tortarix.ui.loan.LoanFlowCompletedCallback
import com.tortarix.views.BottomSheet
import java.math.BigDecimal

/**
 * Dashboard step for one investment account. It serves chart data and SEC yield row taps, and logs
 * every user action to ops and product metrics before it navigates or opens a dialog.
 */
@Mockable
open class InvestmentAccountDashboardStep(
  internal val opsMetricsPublisher: OpsMetricsPublisher,
  private val linkLauncher: LinkLauncher,
  internal val investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging,
  private val markupText: MarkupText,
  internal val journey: InvestmentAccountDashboardJourney,
  internal val accountType: AccountSubtype,
) :
  LegacyStep<InvestmentAccountDashboardView>(),
  ChartDataSource,
  SecYieldDetailsRowActions,
  SecYieldDetailsRowPromoActions {

  /**
   * Null until the overview is assigned. Borrowing needs it non-null (it is dereferenced with !!),
   * while other paths read it with ?. and cope with null.
   */
  var investmentAccountOverview: AbstractAccountOverview.InvestmentAccountOverview? = null

  /**
   * Requires selectedTimeRange to be set; every read of it uses !!.
   */
  private fun eventLoggingForPerformanceInfo() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "performance-sheet",
      mapOf(
        "action" to "open-sheet",
        "selectedTimeRangeIdentifier" to selectedTimeRange!!.identifier,
      ),
    )
    val properties = mutableMapOf<String, Any>()
    properties["time_range"] = selectedTimeRange!!.identifier
    val taxSavingsEstimate = taxSavingsEstimates.taxSavingsEstimatesForEachPeriodRange[selectedTimeRange!!.identifier]
    // With no estimate for the selected range, the three return fields are left out entirely. A
    // missing individual value is sent as an empty string, so the key is still present.
    if (taxSavingsEstimate != null) {
      properties["time_weighted_return"] = (taxSavingsEstimate.timeWeightedReturn?.toFloat() ?: "")
      properties["money_weighted_return"] = (taxSavingsEstimate.moneyWeightedReturn?.toFloat() ?: "")
      properties["dividends_earned"] = (taxSavingsEstimate.dividendsEarned?.toFloat() ?: "")
    }
    // Bond portfolios also report the SEC yield of the recommended tax bracket
    if (investmentAccountOverview?.flavor == ManagedPortfolioFlavor.BOND) {
      // Takes the first rate whose code matches the recommended one. With no match, sec_yield is
      // sent as an empty string.
      val taxBracketCategoryRate =
        bondPortfolioInterestRate.interestRates.find { it.taxBracketCategoryCode == bondPortfolioInterestRate.recommendedTaxBracketCategoryCode }
      properties["sec_yield"] = taxBracketCategoryRate?.interestRate ?: ""
    }
    // With Map plus, a key in the base properties overrides the same key in the local properties.
    productMetricsPublisher.publishClick(
      "account-performance-info",
      "modal-launcher",
      selectedTimeRange!!.displayContent,
      properties + investmentAccountDashboardEventLogging.getBaseProperties,
    )
  }

  override fun showSecYieldDetails(
    baseYield: BigDecimal,
    taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode,
    totalReturnsSinceInception: BigDecimal?,
  ) {
    // The metric gets the base yield. The promo variant passes the promo yield to the same call.
    publishShowSecYieldDetails(baseYield)
    showDialog(
      BottomSheet.with()
        .customViewBelowDescription { activity ->
          SecYieldInfoBottomSheet(activity).apply {
            setUpView(
              markupText,
              linkLauncher,
              taxBracketCategoryCode,
              totalReturnsSinceInception,
            )
            showHowMuchEarned()
          }
        }
        .build(),
    )
  }

  override fun showPromoSecYieldDetails(
    promoYield: BigDecimal,
    promoStartDate: String,
    taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode,
    totalReturnsSinceInception: BigDecimal?,
  ) {
    publishShowSecYieldDetails(promoYield)
    showDialog(
      BottomSheet.with()
        .customViewBelowDescription { activity ->
          SecYieldInfoBottomSheet(activity).apply {
            // Same sheet as the base yield, but with promoStartDate passed through to the view.
            setUpView(
              markupText,
              linkLauncher,
              promoStartDate,
              taxBracketCategoryCode,
              totalReturnsSinceInception,
            )
            showHowMuchEarned()
          }
        }
        .build(),
    )
  }

  /**
   * selectedTimeRange may be null here; it is passed through without a check.
   */
  fun navigateToAccountPerformanceHub(initialExpandedSection: PerformanceHubSection?) {
    investmentAccountDashboardAnalytics.trackBondPortfolioPerformanceHubImpression()
    journey.navigateToAccountPerformanceHub(
      taxSavingsEstimates,
      periodRangeList,
      selectedTimeRange,
      initialExpandedSection,
      bondPortfolioInterestRate,
    )
  }

  fun creditLineBorrow(accountDetails: AbstractAccountDetails.InvestmentAccountDetails) {
    // Logging runs first and already requires investmentAccountOverview to be non-null, so a null
    // overview stops here before any navigation.
    eventLoggingForBorrow()
    val loanContext = LoanContext.with()
      .investmentAccountOverview(investmentAccountOverview)
      .investmentAccountDetails(accountDetails)
      .loanFlowCompletedCallback(journey as LoanFlowCompletedCallback)
      .build()
    // Short-circuit order matters. When a margin agreement still has to be signed, the credit line
    // state is never read. Otherwise the overview, credit line summary and state must all be
    // non-null. Only a CLAIMED line goes straight to the loan amount; everything else goes to the
    // introduction.
    if (!accountDetails.needsToSignMarginAgreement &&
      investmentAccountOverview!!.creditLineSummary!!.state!! == CreditLineState.CLAIMED
    ) {
      journey.navigateToLoanAmount(loanContext)
    } else {
      journey.navigateToLoanIntroduction(loanContext)
    }
  }

  fun creditLineRepay(accountDetails: AbstractAccountDetails.InvestmentAccountDetails) {
    eventLoggingForRepay()
    journey.navigateToLoanRepaymentMethod(investmentAccountOverview, accountDetails)
  }

  fun showDecemberJanuarySpecialCaseBottomSheet() {
    investmentAccountDashboardAnalytics
      .trackBondPortfolioDividendModuleDecJanSpecialCaseNoticeLearnMoreClicked(
        investmentAccountOverview?.recommendedTaxBracketCategoryCode?.toAnalyticsKey(),
      )
    // Closes any open dialog first so this sheet doesn't stack on top of it.
    dismissDialogIfShowing()
    dialogComponent.showDialog(
      BottomSheet.with()
        .customViewBelowDescription { activity -> DecemberJanuarySpecialCaseView(activity) }
        .build(),
    )
  }

  fun showDialog(dialogCreator: DialogCreator) {
    dialogComponent.showDialog(dialogCreator)
  }

  internal fun showSimpleBottomSheet(title: String?, description: String?) {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(title)
        .description(description)
        .build(),
    )
  }

  internal fun dismissDialogIfShowing() {
    dialogComponent.dialog?.dismiss()
  }

  /**
   * timeRange must be non-null. After the !! the compiler treats it as non-null, which is why
   * displayTitle below needs no check.
   */
  private fun eventLoggingForSelectTimeRange(timeRange: AbstractPeriodRange?) {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "performance-chart",
      mapOf(
        "action" to "change-time-range",
        "selectedTimeRangeIdentifier" to timeRange!!.identifier,
      ),
    )
    productMetricsPublisher.publishClick(
      "account-performance-chart-range",
      "interaction-element",
      timeRange.displayTitle,
      investmentAccountDashboardEventLogging.getBaseProperties,
    )
  }

  private fun eventLoggingForActivity() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "account-activities",
      mapOf("action" to "tap-see-more"),
    )
    productMetricsPublisher.publishClick(
      "account-see-activity-list",
      "other-cta",
      "See more",
      investmentAccountDashboardEventLogging.getBaseProperties,
    )
  }

  private fun eventLoggingForEditPortfolio() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "edit-portfolio",
      mapOf("accountType" to accountType),
    )
    productMetricsPublisher.publishClick(
      "edit-portfolio",
      "other-cta",
      "Edit portfolio",
      investmentAccountDashboardEventLogging.getBaseProperties,
    )
  }

  /**
   * Requires investmentAccountDetails to be non-null for the accountId. Two ops events are
   * published: one for custom portfolios and one for the dashboard.
   */
  private fun eventLoggingForAssetDetails(assetClass: AssetClass) {
    opsMetricsPublisher.publishEventWithPayload(
      "custom-portfolios",
      "dashboard-select-asset-class",
      mapOf("type" to assetClass.assetClassInfo.assetClassType, "accountId" to investmentAccountDetails!!.accountId),
    )
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "account-composition",
      mapOf(
        "action" to "tap-asset-class",
        "asset-class" to assetClass.assetClassInfo.displayName,
      ),
    )
    // The base properties override asset_class if they contain the same key.
    productMetricsPublisher.publishClick(
      "account-dashboard-asset-class-row",
      "other-cta",
      AssetClassUtil.getDisplayName(assetClass),
      mapOf("asset_class" to assetClass.type) + investmentAccountDashboardEventLogging.getBaseProperties,
    )
  }

  private fun eventLoggingForAccountManage() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "investment-settings",
      mapOf("action" to "tap"),
    )
    productMetricsPublisher.publishClick(
      "account-manage-button",
      "other-cta",
      "Manage",
      investmentAccountDashboardEventLogging.getBaseProperties,
    )
  }

  private fun eventLoggingForTransfer() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "transfer-funds",
      mapOf("action" to "open-transfer-funds"),
    )
    productMetricsPublisher.publishClick(
      "account-dashboard-transfer-money",
      "other-cta",
      "Transfer money",
      investmentAccountDashboardEventLogging.getBaseProperties,
    )
  }

  private fun eventLoggingForBorrow() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "line-of-credit",
      mapOf(
        "action" to "borrow-cash",
        "creditLineSummary" to investmentAccountOverview!!.creditLineSummary,
      ),
    )
    productMetricsPublisher.publishClick(
      "ploc-borrow-cash",
      "other-cta",
      "Borrow cash",
      investmentAccountDashboardEventLogging.getBaseProperties,
    )
  }

  private fun eventLoggingForRepay() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "line-of-credit",
      mapOf("action" to "repay"),
    )
    productMetricsPublisher.publishClick(
      "ploc-repay-now",
      "other-cta",
      "Repay now",
      investmentAccountDashboardEventLogging.getBaseProperties,
    )
  }
}
