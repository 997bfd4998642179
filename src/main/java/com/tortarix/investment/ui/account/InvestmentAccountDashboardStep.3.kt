package com.tortarix.investment.ui.account

import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.toDataOrThrow
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.interfaces.R
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardView
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.investment.ui.extension.SecYieldDetailsRowPromoActions
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus
import com.tortarix.model.AccountComposition
import com.tortarix.model.AccountSubtype
import com.tortarix.model.ActivityType
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.PeriodRangeCode
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.repository.MerchandisingRepository
import com.tortarix.time.Clock
import com.tortarix.ui.investment.isCurrentUserPrimary
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart
import com.tortarix.ui.investment.chart.PerformanceOverTimeChartHeader
import com.tortarix.ui.investment.extensions.mapToListItem
import com.tortarix.ui.merchandisingframework.StepMerchandisingSection
import com.tortarix.utils.CustomPortfolioFeatureGateUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Dashboard step for one investment account. reload() fetches every section's data in parallel and
 * renders the sections in a fixed order.
 */
@Mockable
open class InvestmentAccountDashboardStep(
  internal val opsMetricsPublisher: OpsMetricsPublisher,
  private val customPortfolioFeatureGateUtil: CustomPortfolioFeatureGateUtil,
  private val linkLauncher: LinkLauncher,
  private val clock: Clock,
  internal val investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging,
  private val merchandisingRepository: MerchandisingRepository,
  internal val journey: InvestmentAccountDashboardJourney,
  internal val accountId: String,
  internal val accountType: AccountSubtype,
  private var deeplinkToManageAccount: Boolean,
  private val autoScrollToPlocSection: Boolean,
  private val merchAboveContent: StepMerchandisingSection,
  private val merchBelowContent: StepMerchandisingSection,
  val isTaxable: Boolean
) :
  LegacyStep<InvestmentAccountDashboardView>(),
  ChartDataSource,
  SecYieldDetailsRowActions,
  SecYieldDetailsRowPromoActions {

  /**
   * Assigned inside reload(). Reading it before a reload has reached that point throws
   * UninitializedPropertyAccessException.
   */
  lateinit var accountComposition: AccountComposition
  var selectedTimeRange: AbstractPeriodRange? = null
  var performanceChart: PerformanceOverTimeChart? = null
  /**
   * Only assigned near the end of a successful reload, after every other section has rendered.
   */
  private lateinit var recommendedAssetAllocationUpdateStatus: AbstractRecommendedAssetAllocationUpdateStatus
  lateinit var taxSavingsEstimates: TaxSavingsEstimates

  fun reload() {
    // Touches stay blocked until the full render succeeds or the network error state replaces the
    // overlay.
    view!!.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
    view?.setUpMerchAboveContent(merchAboveContent.view!!)
    view?.setUpMerchBelowContent(merchBelowContent.view!!)
    // Every async is started before any await, so the requests run concurrently. They are
    // cancelled with shownScope.
    shownScope.launch {
      val loadAccountOverviews = async { accountOverviewRepository.loadAccountOverviewsAsync(forceLoad = true) }
      val loadAccountComposition = async { accountCompositionRepository.loadAccountCompositionAsync(accountId) }
      val loadAccountDetails = async { accountDetailRepository.loadAccountDetailAsync(accountId, forceLoad = true) }
      val loadAccountTransferStatuses = async { accountTransferStatusesRepository.loadAccountTransferStatuses(accountId) }
      val loadTransferredAssets = async { transferredAssetsRepository.loadTransferredAssetsAsync(accountId) }
      val loadTaxSavingsEstimates = async { taxSavingsEstimatesRepository.loadTaxSavingsEstimatesAsync(accountId) }
      val loadAccountActivity = async { accountActivityRepository.loadAccountActivity() }
      val loadAccountPendingTransfers = async { accountPendingTransferRepository.loadPendingTransferView(accountId) }
      val loadRecommendedAssetAllocationUpdateStatus = async { recommendedAssetAllocationUpdateRepository.loadRecommendedAssetAllocationUpdateStatus(accountId) }
      try {
        if (customPortfolioFeatureGateUtil.isSupportCustomPortfolio(accountType)) {
          // Started only for accounts that support custom portfolios. It is awaited at once, so
          // its failure aborts the reload before anything renders.
          val loadTlhStatusResponse = async { tlhStatusRepository.loadTlhStatusResponse(accountId) }
          val tlhStatusResponse = loadTlhStatusResponse.await().toDataOrThrow()
          tlhStatus = tlhStatusResponse.tlhStatus
        }
        val accountOverviews = loadAccountOverviews.await().toDataOrThrow()
        investmentAccountOverview = accountOverviews.overviews.firstOrNull { it.accountId == accountId } as? AbstractAccountOverview.InvestmentAccountOverview

        // Copied to a local val so the null check below smart-casts it; a mutable property cannot
        // be smart-cast.
        val investmentAccountOverview = investmentAccountOverview
        // Covers an overview that is missing for this id or is not an investment overview.
        if (investmentAccountOverview == null) {
          journey.navigateToRootScreen()
          return@launch
        }

        val isBondPortfolio = investmentAccountOverview.flavor == ManagedPortfolioFlavor.BOND
        view!!.setUpViews()
        view!!.setAccountIcon(investmentAccountOverview.accountType, investmentAccountOverview.iconType)
        // The details for this id must be the investment variant, otherwise the cast throws.
        val investmentAccountDetails =
          loadAccountDetails.await().toDataOrThrow() as AbstractAccountDetails.InvestmentAccountDetails
        this@InvestmentAccountDashboardStep.investmentAccountDetails = investmentAccountDetails
        accountComposition = loadAccountComposition.await().toDataOrThrow()
        taxSavingsEstimates = loadTaxSavingsEstimates.await().toDataOrThrow()
        // Consumed once. Resetting the flag lets the next reload render the dashboard instead of
        // navigating again.
        if (deeplinkToManageAccount) {
          journey.navigateToInvestmentAccountSettings(investmentAccountOverview, investmentAccountDetails)
          deeplinkToManageAccount = false
          return@launch
        }

        // Setup Chart
        val chartViewModel = PerformanceOverTimeChart.ViewModel(
          adjustLineColorBasedOnChartRangeValues = true,
          adjustLineColorBasedOnLastPoint = true,
          enableDataPointHighlight = false,
          primaryAction = { chartFirstAction() },
          taxSavingsEstimates = taxSavingsEstimates,
          secondaryAction = { chartSecondAction() },
          isTaxable = isTaxable
        )
        // Bond portfolios reuse the same view model, but with the primary action replaced by
        // chartHeaderAction. copy() keeps the other fields.
        val chartHeader = if (investmentAccountOverview.flavor == ManagedPortfolioFlavor.BOND) {
          PerformanceOverTimeChartHeader.BondPortfolioChartHeader(
            chart = performanceChart!!,
            viewModel = chartViewModel.copy(
              primaryAction = { chartHeaderAction() }
            )
          )
        } else {
          PerformanceOverTimeChartHeader.IndexInvestingChartHeader(
            chart = performanceChart!!,
            viewModel = chartViewModel
          )
        }
        // performanceChart must be assigned before reload() runs, or the !! throws.
        performanceChart!!.registerChartDataSource(
          this@InvestmentAccountDashboardStep,
          chartViewModel = chartViewModel,
          header = chartHeader
        )

        view!!.setUpAssetCompositionListView(
          fetchedComposition = accountComposition,
          chartRangeToGetPerformance = selectedTimeRange,
          thereAreAccountDrivers = !isBondPortfolio,
          onClickAction = { assetCompositionAction(it) }
        )

        // Bond portfolios still get the deviation view; only account drivers are switched off for
        // them above.
        view!!.setUpAssetAllocationDeviation(accountComposition)

        transferredAssets = loadTransferredAssets.await().toDataOrThrow()
        accountTransferStatuses = loadAccountTransferStatuses.await().toDataOrThrow()
        view!!.setUpListView(
          accountTransferStatuses = accountTransferStatuses,
          transferredAssets = transferredAssets,
        )

        if (isBondPortfolio) {
          // The disclaimer needs the ALL-range estimate. A missing entry counts as false.
          if (taxSavingsEstimates.bondPortfolioDividendHistoryResponse != null) {
            val taxSavingsEstimateForFullPeriod =
              taxSavingsEstimates
                .taxSavingsEstimatesForEachPeriodRange[PeriodRangeCode.ALL.name]
            view!!.showBondPortfolioDividendHistoryModule(
              bondPortfolioDividendHistoryResponse = taxSavingsEstimates.bondPortfolioDividendHistoryResponse!!,
              shouldShowJanuaryInterestDisclaimer = taxSavingsEstimateForFullPeriod?.shouldShowBondPortfolioInterestDecJanSpecialCaseNotice == true
            )
          } else {
            view!!.hideBondPortfolioDividendHistoryModule()
          }
          callForBondYield()
        }

        // Loading ends here, so the sections rendered below appear on a screen that is already
        // interactive.
        view!!.loadingLayout.enableTouchEventsAndHideLoading()
        updateToolbar(investmentAccountOverview, investmentAccountDetails)
        view!!.setTodayReturn(investmentAccountDetails.accountReturns.dayTimeWeightedReturn)
        view!!.setJointOwnersInfo(investmentAccountDetails.accountOwnersLabel)

        // Activities are optional. Any failure yields an empty list instead of the error state
        // used for the other loads.
        val activities = loadAccountActivity.await().let { result ->
          when (result) {
            is ApiResult.Success -> result.data.activities
            is ApiResult.Failure -> emptyList() // Ignore failures - don't show any activities
            is ApiResult.NetworkError -> emptyList() // Ignore network errors - don't show any activities
          }
        }.filter {
          // The activity response is not requested per account, so it is narrowed to this account
          // here.
          it.accountId == accountId
        }

        val activitiesToDisplay = activities.filter {
          // Invite events are kept out of the rendered activity list.
          it.type != ActivityType.INVITE_FUNDED && it.type != ActivityType.INVITE_SIGNUP
        }

        // Render the account activity section
        view!!.renderAccountActivitySection(
          activities = activitiesToDisplay.map { activity ->
            activity.mapToListItem(
              linkLauncher = linkLauncher,
              clock = clock,
              opsMetricsPublisher = opsMetricsPublisher,
              productMetricsPublisher = productMetricsPublisher,
              logDashboardEvent = investmentAccountDashboardEventLogging.getBaseProperties,
              onClickedLinkAction = journey::activityLinkAction,
              onClickAction = { activityOpenAction(it) },
              onClickRefreshAction = { activityRefreshAction() }
            )
          }
        )

        view!!.setTotalBalance(investmentAccountDetails, investmentAccountDetails.accountValueSummary.totalValue)
        view!!.renderLineOfCreditSection(
          creditLineSummary = investmentAccountOverview.creditLineSummary,
          accountDetails = investmentAccountDetails
        )
        val accountPendingTransferViews = loadAccountPendingTransfers.await().toDataOrThrow()
        view!!.renderPendingTransferSection(
          pendingTransfers = accountPendingTransferViews.getPendingTransfersForInvestmentDashboard(accountId),
          onClickAction = { pendingTransfer, position -> pendingTransferAction(pendingTransfer, position) }
        )

        setupPassivePlusSection(accountType, investmentAccountDetails)

        // Placed after renderLineOfCreditSection so that the section exists before scrolling.
        if (autoScrollToPlocSection) view!!.scrollToPlocSection()
        // Awaited late. A failure here shows the error state over an already rendered dashboard.
        recommendedAssetAllocationUpdateStatus = loadRecommendedAssetAllocationUpdateStatus.await().toDataOrThrow()
        view!!.setUpEditPortfolioButton(
          accountType = investmentAccountOverview.accountType,
          isUserPrimary = investmentAccountDetails.currentUserType.isCurrentUserPrimary(),
          currentSaaModel = recommendedAssetAllocationUpdateStatus.currentSaaModel
        )

        setEventLoggingBaseProperties()
        merchandisingRepository.syncCallouts()
      } catch (throwable: ClassifiedNetworkException) {
        view!!.loadingLayout
          .showNetworkErrorState(throwable, R.string.interfaces_unknown_error)
        updateToolbar()
      }
    }
    // Runs right after launch() returns, without waiting for the loads above, so it does not see
    // data from this reload.
    maybeShowRecommendedAssetAllocationUpdateMerchCard()
  }
}
