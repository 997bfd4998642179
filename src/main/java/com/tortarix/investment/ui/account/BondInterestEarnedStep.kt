/*
 * Shows a bond portfolio's interest totals from the single TaxSavingsEstimate supplied when the
 * step is created. onCreate runs injection and builds a page-specific metrics publisher, which
 * onShow uses to log the page view before it sets up the toolbar and calls renderView. renderView
 * fills in the amounts, adds tap handlers that record analytics and open bottom sheets, and
 * installs a feedback notice. Every sheet goes through the one dialogComponent, and each show
 * method first dismisses any open dialog, so at most one sheet is up at a time.
 */
package com.tortarix.investment.ui.account

import android.content.Context
import android.view.View
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.investment.R
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.common.R as CommonR
import com.tortarix.investment.databinding.InvestmentDecemberJanuarySpecialCaseBottomSheetBinding
import com.tortarix.investment.databinding.InvestmentInterestEarnedBinding
import com.tortarix.investment.ui.account.views.DividendsEarnedTooltipBottomSheetView
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardAnalytics
import com.tortarix.investment.ui.account.views.PendingInterestTooltipBottomSheetView
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PeriodRangeCode
import com.tortarix.model.Survey
import com.tortarix.model.TaxSavingsEstimate
import com.tortarix.model.TaxSavingsTooltipSection
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.investment.feedback.createFeedbackNotice
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope

@Mockable
class BondInterestEarnedStep @AssistedInject constructor(
  private val moneyFormatter: MoneyFormatter,
  private val themer: Themer,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val rxDisposer: RxDisposer,
  private val markupText: MarkupText,
  private val snackbarDisplayer: SnackbarDisplayer,
  private val investmentAccountDashboardAnalytics: InvestmentAccountDashboardAnalytics,
  private val toolbarHelper: ToolbarHelper,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted
  val taxSavingsEstimate: TaxSavingsEstimate
) : Step<InvestmentInterestEarnedBinding>(
  InvestmentInterestEarnedBinding::inflate
) {
  /**
   * Holds the dialog currently shown by this step; dismissDialogIfShowing reads its dialog to
   * close it.
   */
  val dialogComponent by attachFieldToLifecycle(DialogComponent())
  /**
   * Assigned in onCreate, so onShow must not run before onCreate or this read throws
   * UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  override fun onCreate(context: Context) {
    super.onCreate(context)
    // When the provider returns null, the ?. call skips injection entirely.
    InvestmentComponentProvider.injector()?.inject(this)
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("investment-account-dashboard"),
      PageName("abp-total-interest-earned")
    )
  }

  override fun onShow(context: Context, binding: InvestmentInterestEarnedBinding) {
    // The page view is logged with both raw values before super.onShow; the pending value can be
    // null, as the fallback in the pending click handler shows.
    productMetricsPublisher.publishPageView(
      mapOf(
        "abp_interest_received" to taxSavingsEstimate.dividendsEarned,
        "pending_interest" to taxSavingsEstimate.pendingDividendsExpectation
      )
    )
    super.onShow(context, binding)
    // Flattens the action bar and hides the account settings menu item for this screen;
    // forceUpdate reapplies the config even if one is already set, and view!! requires the view to
    // exist by now.
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
      toolbarConfig = ToolbarConfig(
        colorRes = themer.getColorRes(ColorSystemR.attr.colorToolkitSurface, view!!),
        menuUpdate = {
          it.findItem(CommonR.id.investmentAccountSettingsV2).isVisible = false
        },
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      ),
      forceUpdate = true
    )

    // shownScope is handed on as the feedback notice's shownScope.
    renderView(dialogComponent, shownScope)
  }

  private fun renderView(
    dialogComponent: DialogComponent,
    lifecycleScope: CoroutineScope
  ) {
    // viewBinding!! throws if no binding exists, so renderView is only called from onShow.
    viewBinding!!.totalInterestValue.text =
      moneyFormatter.moneyWithCentsOrUnknown(taxSavingsEstimate.totalDividendsWithPending)

    viewBinding!!.interestReceivedValue.apply {
      text = moneyFormatter.moneyWithCentsOrUnknown(taxSavingsEstimate.dividendsEarned)
      trailingIconTint = themer.getColor(ColorSystemR.attr.colorToolkitContentInteractiveDefault, this)
    }

    viewBinding!!.interestPendingValue.apply {
      // The pending amount is already text and is shown as given, while the other two amounts are
      // formatted by moneyFormatter.
      text = taxSavingsEstimate.pendingDividendsExpectation
      trailingIconTint = themer.getColor(ColorSystemR.attr.colorToolkitContentInteractiveDefault, this)
    }

    viewBinding!!.interestReceivedValue.setOnClickListener {
      investmentAccountDashboardAnalytics.trackBondPortfolioInterestReceivedTooltipClick(
        taxSavingsEstimate.dividendsEarned
      )
      showDividendsEarnedBottomSheet(taxSavingsEstimate.dividendsEarnedTooltip)
    }

    viewBinding!!.interestPendingValue.setOnClickListener {
      investmentAccountDashboardAnalytics.trackBondPortfolioInterestPendingTooltipClick(
        taxSavingsEstimate.pendingDividendsExpectation ?: ""
      )
      showInterestPendingBottomSheet(taxSavingsEstimate.pendingDividendsTooltip)
    }

    viewBinding!!.decJanSpecialCaseNotice.apply {
      // The flag is nullable, so both null and false hide the notice.
      visibility =
        if (taxSavingsEstimate.shouldShowBondPortfolioInterestDecJanSpecialCaseNotice == true) {
          View.VISIBLE
        } else {
          View.GONE
        }
      // The listener is attached either way, but a GONE view receives no taps.
      setOnClickListener { showDecemberJanuarySpecialCaseBottomSheet() }
    }

    // replaceAll leaves exactly one feedback item, so repeated onShow calls do not stack notices.
    viewBinding!!.bondPortfoliosBetaFeedbackList.adapter.replaceAll(
      listOf(
        createFeedbackNotice(
          surveyType = Survey.AUTOMATED_BOND_PORTFOLIO_FEEDBACK,
          rootView = view!!,
          dialogComponent = dialogComponent,
          autoDisposer = rxDisposer,
          shownScope = lifecycleScope,
          markupText = markupText,
          snackbarDisplayer = snackbarDisplayer,
          sendFeedbackStartAnalytic = { text, category ->
            investmentAccountDashboardAnalytics.trackBondPortfolioFeedbackStart(text, category)
          },
          sendFeedbackSubmitAnalytic = { text, category ->
            investmentAccountDashboardAnalytics.trackBondPortfolioFeedbackSubmit(category, text)
          }
        )
      )
    )
  }

  fun showDividendsEarnedBottomSheet(taxSavingsTooltip: List<TaxSavingsTooltipSection>) {
    // Every open of this sheet is reported with the ALL time range.
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "performance-sheet",
      mapOf(
        "action" to "open-dividends-sheet",
        "selectedTimeRangeIdentifier" to PeriodRangeCode.ALL.name
      )
    )
    // Closes any sheet already open so the new one does not stack on top of it.
    dismissDialogIfShowing()
    dialogComponent.showDialog(
      sheet = BottomSheet
        .with()
        .title(R.string.investment_account_dashboard_dividends_received)
        .customViewBelowDescription {
          // The trailing lambda passed to setUpView is empty, so that callback does nothing here.
          DividendsEarnedTooltipBottomSheetView(it)
            .apply { setUpView(tooltips = taxSavingsTooltip, isBondPortfolio = true) {} }
        }
        .build()
    )
  }

  fun showInterestPendingBottomSheet(tooltipSections: List<TaxSavingsTooltipSection>) {
    dismissDialogIfShowing()
    dialogComponent.showDialog(
      sheet = BottomSheet
        .with()
        .title(R.string.investment_account_dashboard_dividends_pending)
        .customViewBelowDescription {
          // Builds the sheet body from the pending tooltip sections passed in by the caller.
          PendingInterestTooltipBottomSheetView(it)
            .apply { setUpView(tooltips = tooltipSections) }
        }.build()
    )
  }

  fun showDecemberJanuarySpecialCaseBottomSheet() {
    dismissDialogIfShowing()
    dialogComponent.showDialog(
      sheet = BottomSheet
        .with()
        .customViewBelowDescription {
          // This sheet has no title; its whole body is the inflated special-case layout's root
          // view.
          InvestmentDecemberJanuarySpecialCaseBottomSheetBinding
            .inflate(it.layoutInflater)
            .root
        }
        .build()
    )
  }

  fun dismissDialogIfShowing() {
    // A null dialog means nothing is showing, so the call does nothing.
    dialogComponent.dialog?.dismiss()
  }
}
