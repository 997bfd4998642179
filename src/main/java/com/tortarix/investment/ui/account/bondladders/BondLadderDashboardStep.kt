/*
 * Builds the bond ladder dashboard screen for one account overview and renders it with
 * BondLadderDashboard once the view model's loadable state is ready. The view model owns loading
 * and state. The step feeds it the journey's navigation methods, analytics calls, and dialog and
 * bottom sheet handlers as constructor callbacks. Dialogs go through a lifecycle-attached
 * DialogComponent. On destroy, the step clears the account context held by the dashboard event
 * logger.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.investment.ui.account.bondladders.composable.BondLadderDashboard
import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.composeui.modal.ToolkitBottomSheetParams
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.investment.ui.account.bondladders.composable.AccountValueSummaryMetricItemUiState
import com.tortarix.investment.ui.account.bondladders.composable.BondLadderAccountValueSummaryBottomSheetComposable
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AccountValueSummary
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers

/**
 * Only journey, overview and shouldScrollToActivityFeed are supplied per creation, through
 * BondLadderDashboardStepFactory; every other parameter comes from injection.
 */
@Mockable
class BondLadderDashboardStep @AssistedInject constructor(
  @Assisted val journey: BondLadderDashboardJourney,
  @Assisted val overview: AbstractAccountOverview.BondLadderAccountOverview,
  @Assisted val shouldScrollToActivityFeed: Boolean,
  suspendApi: SuspendApi,
  val moneyFormatter: MoneyFormatter,
  val linkLauncher: LinkLauncher,
  val clock: Clock,
  val laboratory: Laboratory,
  val opsMetricsPublisher: OpsMetricsPublisher,
  val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  val bondLadderDashboardAnalytics: BondLadderDashboardAnalytics,
  val investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging,
  val markupText: MarkupText
) : ComposeStep() {
  /**
   * The view model's show-dialog and dismiss callbacks both act on this one component. Dismiss
   * closes only the dialog it currently holds and does nothing when none is showing.
   */
  val dialogComponent by attachFieldToLifecycle(DialogComponent())
  /**
   * Arguments are positional, so their order must match the view model constructor; swapping two
   * lambdas of the same shape would silently swap handlers. The account value summary callback
   * always reads the overview given at construction.
   */
  val viewModel by attachFieldToLifecycle(
    BondLadderDashboardViewModel(
      suspendApi,
      moneyFormatter,
      linkLauncher,
      clock,
      laboratory,
      opsMetricsPublisher,
      overview,
      Dispatchers.Main,
      bondLadderDashboardAnalytics,
      investmentAccountDashboardEventLogging,
      { showAccountValueSummaryBottomSheet(overview.accountValueSummary) },
      journey::navigateToDisclosures,
      journey::navigateToAccountTransfers,
      {
        // The click is tracked before navigation runs, so the analytics call happens even if
        // navigation replaces this step.
        bondLadderDashboardAnalytics.trackTransferMoneyClicked()
        journey.navigateToOneTransfer()
      },
      {
        bondLadderDashboardAnalytics.trackSeeActivityClicked()
        journey.navigateToAccountActivity()
      },
      journey::navigateToReferrals,
      { rungGroups, rungGroup, fixedIncomePortfolioFlavor ->
        bondLadderDashboardAnalytics.trackRungGroupSelected(
          fixedIncomePortfolioFlavor,
          rungGroup.rungs.size,
          rungGroup.yieldToMaturityNetOfFees,
          rungGroup.marketValue
        )
        // The full rungGroups list goes along with the selected group, after analytics records
        // that group's rung count, net yield and market value.
        journey.navigateToBondLadderHoldingDetails(rungGroups, rungGroup)
      },
      journey::exit,
      journey::navigateToManageAccount,
      { dialogCreator -> dialogComponent.showDialog(dialogCreator) },
      ::showBottomSheet,
      { dialogComponent.dialog?.dismiss() },
      markupText,
      shouldScrollToActivityFeed
    )
  )

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    // Whatever state the view model publishes through uiState is passed straight to
    // BondLadderDashboard for rendering.
    setLoadableContent(viewModel.uiState) {
      BondLadderDashboard(it)
    }
  }

  /**
   * Each account field on the event logger is reset to null, so this account's values are not left
   * behind after the step ends.
   */
  override fun onDestroy(context: Context) {
    investmentAccountDashboardEventLogging.setAccountSubtype(subtype = null)
    investmentAccountDashboardEventLogging.setAccountName(accountName = null)
    investmentAccountDashboardEventLogging.setSaaModel(saaModel = null)
    investmentAccountDashboardEventLogging.setMarketValue(marketValue = null)
    investmentAccountDashboardEventLogging.setCurrentPortfolioFlavor(currentPortfolioFlavor = null)
    investmentAccountDashboardEventLogging.setContextForEventLogging(contextToInvestmentEventLogging = null)
    investmentAccountDashboardEventLogging.setAccountId(accountId = null)
  }

  /**
   * Each breakdown metric is copied, in order, into a label and value item. For example, three
   * metrics give a three-item list. An empty breakdown gives an empty list, and the sheet still
   * shows the total.
   */
  fun showAccountValueSummaryBottomSheet(accountValueSummary: AccountValueSummary) {
    // PersistentList is immutable, so each add has to be carried forward
    val breakdown = accountValueSummary.breakdown.fold(persistentListOf<AccountValueSummaryMetricItemUiState>()) { acc, summaryMetric ->
      acc.add(AccountValueSummaryMetricItemUiState(
        metricLabel = summaryMetric.label,
        metricValue = summaryMetric.formattedValue
      ))
    }
    // Inside content, this is the bottom sheet's composable receiver, which the sheet composable
    // needs.
    showBottomSheet(
      ToolkitBottomSheetParams.BottomSheet(
        content = {
          BondLadderAccountValueSummaryBottomSheetComposable(
            this,
            metrics = breakdown,
            totalValue = accountValueSummary.formattedTotalValue
          )
        }
      )
    )
  }
}
