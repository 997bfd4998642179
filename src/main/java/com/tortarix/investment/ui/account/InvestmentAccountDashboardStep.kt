/*
 * Renders the dashboard for one investment account and answers the performance chart's callbacks.
 * On show, reload starts the account API requests concurrently in one coroutine. It then awaits
 * them in a fixed order, pushing each result into the view and storing it in fields that later
 * taps, bottom sheets and chart callbacks read. Most handlers assume that load, or the chart's
 * time-range load, has finished: they use lateinit fields and `!!` on the overview, details and
 * selected range. Each user action publishes ops and product metrics before it navigates through
 * the journey or opens a bottom sheet through dialogComponent.
 */
package com.tortarix.investment.ui.account

import android.app.Dialog
import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.AppGlobalConfig
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardAnalytics
import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardView
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.investment.ui.extension.SecYieldDetailsRowPromoActions
import com.tortarix.laboratory.BuildVariants
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus
import com.tortarix.model.AccountComposition
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountTransferStatuses
import com.tortarix.model.BondPortfolioInterestRateResponse
import com.tortarix.model.DayHistory
import com.tortarix.model.MerchandiseLocation
import com.tortarix.model.PeriodRangeList
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.model.TlhStatus
import com.tortarix.model.TransferredAssets
import com.tortarix.model.account.isTaxable
import com.tortarix.repository.CalloutsRepository
import com.tortarix.repository.MerchandisingRepository
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart
import com.tortarix.ui.merchandisingframework.StepMerchandisingSection
import com.tortarix.ui.merchandisingframework.StepMerchandisingSectionFactory
import com.tortarix.utils.CustomPortfolioFeatureGateUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.joda.time.LocalDate
import com.tortarix.basis.ui.toolbar.Action
import com.tortarix.api.ApiResult
import com.tortarix.api.toDataOrThrow
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.interfaces.R
import com.tortarix.model.ActivityType
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.PeriodRangeCode
import com.tortarix.ui.investment.isCurrentUserPrimary
import com.tortarix.ui.investment.chart.PerformanceOverTimeChartHeader
import com.tortarix.ui.investment.extensions.mapToListItem
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.model.AssetClass
import com.tortarix.model.AssetClassType
import com.tortarix.model.PassivePlusFeatureState
import com.tortarix.model.utils.AssetClassUtil
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.views.BottomSheet
import java.math.BigDecimal
import android.view.LayoutInflater
import com.tortarix.api.networkErrorThrowable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationJourney
import com.tortarix.laboratory.Experiment
import com.tortarix.model.AbstractCallOut
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.CallOutType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.tortarix.api.R as ApiR
import com.tortarix.common.R as CommonR
import com.tortarix.investment.ui.account.views.AccountPerformanceBottomSheetView
import com.tortarix.investment.ui.account.views.TaxSavingsBottomSheetView
import com.tortarix.metrics.EventLinkClick
import com.tortarix.model.TaxSavingsTooltipSection
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.addAnnotation
import com.tortarix.ui.investment.toAnalyticsKey
import com.tortarix.investment.ui.account.views.PerformanceHubSection
import com.tortarix.magellan.DialogCreator
import com.tortarix.model.CreditLineState
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.account.needsToSignMarginAgreement
import com.tortarix.ui.investment.SecYieldInfoBottomSheet
import com.tortarix.ui.investment.extensions.getDisplayTitle
import com.tortarix.ui.loan.LoanContext
import com.tortarix.ui.loan.LoanFlowCompletedCallback
import com.tortarix.ui.investment.chart.InvestmentAccountDataPoint
import org.joda.time.Days
import timber.log.Timber
import com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary
import com.tortarix.model.TaxSavingsEstimate
import com.tortarix.text.TextStyle
import com.tortarix.ui.investment.chart.ChartDataPoint

/**
 * Dagger supplies the services, and the screen-specific arguments come through the assisted
 * factory: journey, account id and subtype, and two flags. One flag makes the first successful
 * load jump straight to settings. The other scrolls to the line-of-credit section once rendering
 * is done. The step also acts as the chart's data source and as the row actions for SEC-yield
 * details.
 */
@Mockable
class InvestmentAccountDashboardStep
@AssistedInject
constructor(
    private val toaster: Toaster,
    private val themer: Themer,
    internal val suspendApi: SuspendApi,
    private val api: DefaultApi,
    private val networkErrorToaster: NetworkErrorToaster,
    internal val opsMetricsPublisher: OpsMetricsPublisher,
    private val customPortfolioFeatureGateUtil: CustomPortfolioFeatureGateUtil,
    private val linkLauncher: LinkLauncher,
    private val errorReporter: ErrorReporter,
    private val calloutsRepository: CalloutsRepository,
    private val appGlobalConfig: AppGlobalConfig,
    private val moneyFormatter: MoneyFormatter,
    private val clock: Clock,
    private val buildVariants: BuildVariants,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    internal val investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging,
    private val merchandisingRepository: MerchandisingRepository,
    private val markupText: MarkupText,
    private val laboratory: Laboratory,
    val investmentAccountDashboardAnalytics: InvestmentAccountDashboardAnalytics,
    stepMerchandisingSectionFactory: StepMerchandisingSectionFactory,
    @Assisted internal val journey: InvestmentAccountDashboardJourney,
    @Assisted internal val accountId: String,
    @Assisted internal val accountType: AccountSubtype,
    @Assisted("deeplinkToManageAccount") private var deeplinkToManageAccount: Boolean,
    @Assisted("autoScrollToPlocSection") private val autoScrollToPlocSection: Boolean
) : LegacyStep<InvestmentAccountDashboardView>(),
    ChartDataSource,
    SecYieldDetailsRowActions,
    SecYieldDetailsRowPromoActions {
    // Assigned in reload once the composition request is unwrapped. Asset-class taps, college
    // portfolio edits and the chart's asset-list refresh read it, so they must not run before that
    // point.
    lateinit var accountComposition: AccountComposition
    // Assigned in reload just after transferredAssets, and read only by the migration-holdings
    // navigation.
    lateinit var accountTransferStatuses: AccountTransferStatuses
    // Assigned in reload; goToPostArrivalConversionPlanScreen also requires its
    // escrowedAccountTransferPortfolio to be non-null.
    lateinit var transferredAssets: TransferredAssets
    // Assigned only when onPerformanceTimeRangesRequested gets a successful response. The
    // performance, tax-savings and balance sheets and the performance hub pass it along, so they
    // depend on that request having succeeded.
    lateinit var periodRangeList: PeriodRangeList
    // Assigned in reload before the chart data source is registered. The chart view model and the
    // time-range callback can therefore read it.
    lateinit var taxSavingsEstimates: TaxSavingsEstimates
    // Assigned only on a successful callForBondYield, which reload calls for bond portfolios
    // alone. Code that reads it, such as the performance hub navigation, needs that call to have
    // succeeded first.
    lateinit var bondPortfolioInterestRate: BondPortfolioInterestRateResponse

    // Registered with the step's lifecycle through attachFieldToLifecycle. The
    // dismiss-confirmation flow hands it the Rx subscription for the callout dismissal.
    val autoDisposer by attachFieldToLifecycle(RxDisposer())
    // Created on first access. Both merchandising sections below read it while the class is
    // constructed, so in practice it exists before init runs. Every productMetricsPublisher event
    // from this step carries the same page category and name.
    internal val productMetricsPublisher: ProductMetricsPublisher by lazy {
        productMetricsPublisherFactory.create(PageCategory("investment-account-dashboard"), PageName("investment-account-dashboard"))
    }

    // The view of this section, and of the section below the content, is passed with `!!` in
    // reload, so each section must already have a view when reload runs.
    private val merchAboveContent: StepMerchandisingSection =
        stepMerchandisingSectionFactory.create(
            MerchandiseLocation.INVESTMENT_DASHBOARD_ABOVE_CONTENT,
            productMetricsPublisher
        )
    private val merchBelowContent: StepMerchandisingSection =
        stepMerchandisingSectionFactory.create(MerchandiseLocation.INVESTMENT_DASHBOARD_BELOW_CONTENT, productMetricsPublisher)

    // Null when dialogComponent holds no dialog; dismissDialogIfShowing reads the same source.
    val dialog: Dialog?
        get() = dialogComponent.dialog
    // Null until reload finds an overview for accountId. Most handlers dereference it with `!!`,
    // so they rely on a completed load.
    var investmentAccountOverview: AbstractAccountOverview.InvestmentAccountOverview? = null
    // Computed once from the assisted subtype. It decides whether the chart view model marks the
    // account taxable and whether tax savings are pushed to the chart.
    val isTaxable = accountType.isTaxable()
    // Loaded only when custom portfolios are supported for this account type. assetClassClicked
    // checks the same gate before its `!!`. startEditPortfolio checks appGlobalConfig instead, and
    // still dereferences it.
    var tlhStatus: TlhStatus? = null
    var investmentAccountDetails: AbstractAccountDetails.InvestmentAccountDetails? = null
    var performanceChart: PerformanceOverTimeChart? = null
    // Set to the date of the first entry of each successful, non-empty performance response,
    // closed-market days included.
    var accountInceptionDate: LocalDate? = null
    // The padded, market-open-only history of the last drawn range. Its last element is the newest
    // real day, because padding is inserted at the front.
    var accountPerformance: List<DayHistory>? = null
    // Either the ALL range chosen as default by onPerformanceTimeRangesRequested or the range the
    // chart last asked data for. Sheets and logging that use `!!` on it need one of those to have
    // happened.
    var selectedTimeRange: AbstractPeriodRange? = null
    // Becomes true after the first successful chart draw and is not reset anywhere in this class.
    var hasChartLoaded: Boolean = false
    // Assigned near the end of reload, and read by setEventLoggingBaseProperties, which runs after
    // it in the same coroutine.
    private lateinit var recommendedAssetAllocationUpdateStatus: AbstractRecommendedAssetAllocationUpdateStatus
    // Cleared on the first onValueSelected and never set back here, so each step instance
    // publishes at most one scrub click.
    var isFirstEventOfChartScrub = true

    // Both merchandising sections follow the step's lifecycle from construction on.
    init {
        attachToLifecycle(merchAboveContent)
        attachToLifecycle(merchBelowContent)
    }

    // The view receives the step itself so its widgets can call the public handlers below.
    override fun createView(context: Context) = InvestmentAccountDashboardView(context, this)

    // The chart reference must be captured before reload, which registers this step on it and
    // dereferences it with `!!`.
    override fun onShow(context: Context) {
        performanceChart = view!!.performanceChart
        reload()
    }

    // After this, the `performanceChart!!` calls in chart callbacks and sheets would throw, so
    // they must not run while the screen is hidden.
    override fun onHide(context: Context) {
        performanceChart = null
    }

    // Relies on onShow having set the chart. The next show runs reload again, which registers the
    // data source anew.
    override fun onPause(context: Context) {
        performanceChart!!.unregisterChartDataSource()
    }

  // These are the fields that setEventLoggingBaseProperties fills through setters after a
  // successful load. currentPortfolioFlavor and contextForEventLogging are cleared as well,
  // although that method does not set them.
  override fun onDestroy(context: Context) {
    // Clear the account context held for event logging
    with(investmentAccountDashboardEventLogging) {
      accountSubtype = null
      accountName = null
      saaModel = null
      marketValue = null
      currentPortfolioFlavor = null
      contextForEventLogging = null
      accountId = null
    }
  }

  // Only the toolbar's Manage action calls this. It passes along the overview and details captured
  // when that action was built.
  private fun goToInvestmentAccountSettingScreen(
    accountOverview: AbstractAccountOverview.InvestmentAccountOverview,
    accountDetails: AbstractAccountDetails.InvestmentAccountDetails,
  ) {
    journey.navigateToInvestmentAccountSettings(accountOverview, accountDetails)
  }

  // Used on the error path: the title is cleared and no toolbar actions are set.
  private fun updateToolbar() {
    view!!.setToolbarTitle(null)
  }

  // The Manage action closes over the two arguments, so it opens settings with the data from the
  // load that built it, not the current fields.
  private fun updateToolbar(
    investmentAccountOverview: AbstractAccountOverview.InvestmentAccountOverview,
    investmentAccountDetails: AbstractAccountDetails.InvestmentAccountDetails,
  ) {
    view!!.setToolbarTitle(investmentAccountOverview.accountDisplayName)
    view!!.setToolbarActions(
      listOf(
        Action.Text(view!!.context.getString(com.tortarix.common.R.string.common_manage)) {
          eventLoggingForAccountManage()
          goToInvestmentAccountSettingScreen(investmentAccountOverview, investmentAccountDetails)
        },
      ),
    )
  }

  // Shows an opaque loading overlay, installs both merchandising views, then launches the load in
  // shownScope. All requests start before the first await, so they overlap, but results are
  // consumed in a fixed order. Each section is rendered as soon as its data is ready. A
  // ClassifiedNetworkException from unwrapping a result ends the load: the catch shows the error
  // state, and no later section is rendered.
  fun reload() {
    view!!.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
    view?.setUpMerchAboveContent(merchAboveContent.view!!)
    view?.setUpMerchBelowContent(merchBelowContent.view!!)
    // Everything below runs in shownScope, so the view access and awaits are tied to that scope.
    shownScope.launch {
      // Each async starts its request right away. The await order below decides only when each
      // result is used, not when it is fetched.
      val loadAccountOverviews = async { accountOverviewsDeferred() }
      val loadAccountComposition = async { accountCompositionDeferred() }
      val loadAccountDetails = async { accountDetailsDeferred() }
      val loadAccountTransferStatuses = async { loadAccountTransferStatuses() }
      val loadTransferredAssets = async { loadTransferredAssets() }
      val loadTaxSavingsEstimates = async { loadTaxSavingsEstimates() }
      val loadAccountActivity = async { accountActivityDeferred() }
      val loadAccountPendingTransfers = async { accountPendingTransfersDeferred() }
      val loadRecommendedAssetAllocationUpdateStatus = async { loadRecommendedAssetAllocationUpdateStatus() }
      // Activities are read leniently further down. Every other awaited result goes through
      // toDataOrThrow, so a ClassifiedNetworkException there skips straight to the catch.
      try {
        // The TLH request is started only under the custom-portfolio gate and is awaited at once.
        // It therefore holds up the overview step, but the other requests still run alongside it.
        if (customPortfolioFeatureGateUtil.isSupportCustomPortfolio(accountType)) {
          val loadTlhStatusResponse = async { loadTlhStatusResponse() }
          val tlhStatusResponse = loadTlhStatusResponse.await().toDataOrThrow()
          tlhStatus = tlhStatusResponse.tlhStatus
        }
        val accountOverviews = loadAccountOverviews.await().toDataOrThrow()
        // The overview is matched by id and cast with as?. An entry with this id that is not an
        // investment overview yields null, just as a missing entry does.
        investmentAccountOverview = accountOverviews.overviews.firstOrNull { it.accountId == accountId } as? AbstractAccountOverview.InvestmentAccountOverview

        // A local val lets the compiler smart-cast the nullable property for the rest of the
        // block.
        val investmentAccountOverview = investmentAccountOverview
        // With no matching investment account, the step navigates to the root screen and stops.
        // The loading overlay is never removed here.
        if (investmentAccountOverview == null) {
          journey.navigateToRootScreen()
          return@launch
        }

        val isBondPortfolio = investmentAccountOverview.flavor == ManagedPortfolioFlavor.BOND
        view!!.setUpViews()
        view!!.setAccountIcon(investmentAccountOverview.accountType, investmentAccountOverview.iconType)
        // A hard cast: the details for this account id are expected to be investment details.
        val investmentAccountDetails =
          loadAccountDetails.await().toDataOrThrow() as AbstractAccountDetails.InvestmentAccountDetails
        this@InvestmentAccountDashboardStep.investmentAccountDetails = investmentAccountDetails
        accountComposition = loadAccountComposition.await().toDataOrThrow()
        taxSavingsEstimates = loadTaxSavingsEstimates.await().toDataOrThrow()
        // Deep link to settings happens once: the flag is cleared so the next reload renders the
        // dashboard. Returning here skips chart registration and keeps the overlay up on this
        // step.
        if (deeplinkToManageAccount) {
          journey.navigateToInvestmentAccountSettings(investmentAccountOverview, investmentAccountDetails)
          deeplinkToManageAccount = false
          return@launch
        }

        // Setup Chart
        val chartViewModel = PerformanceOverTimeChart.ViewModel(
          showTooltipIcon = true,
          showTimeRangeForPerformanceWhenScrubbing = true,
          useMoneyWeightedReturns = false,
          tooltipAction = ShowPerformanceSheetAction(this@InvestmentAccountDashboardStep),
          taxSavingsEstimates = taxSavingsEstimates,
          taxSavingsAction = ShowTaxSavingsSheetAction(this@InvestmentAccountDashboardStep),
          isAccountTaxable = isTaxable
        )
        // Bond portfolios get a header whose view model is a copy with only the tooltip action
        // replaced by ChartHeaderClickAction. Other accounts use the shared view model unchanged.
        val chartHeader = if (investmentAccountOverview.flavor == ManagedPortfolioFlavor.BOND) {
          PerformanceOverTimeChartHeader.BondPortfolioChartHeader(
            performanceChart = performanceChart!!,
            viewModel = chartViewModel.copy(
              tooltipAction = ChartHeaderClickAction(this@InvestmentAccountDashboardStep)
            )
          )
        } else {
          PerformanceOverTimeChartHeader.IndexInvestingChartHeader(
            performanceChart = performanceChart!!,
            viewModel = chartViewModel
          )
        }
        // From here the chart may call back into this step. taxSavingsEstimates and
        // investmentAccountOverview are already set, and those callbacks read both.
        performanceChart!!.registerChartDataSource(
          this@InvestmentAccountDashboardStep,
          viewModel = chartViewModel,
          chartHeader = chartHeader
        )

        // On the first load selectedTimeRange is usually still null. onNewPerformanceDataRequested
        // redraws this list once a range is chosen. Bond portfolios never show per-asset
        // performance.
        view!!.setUpAssetCompositionListView(
          accountComposition = accountComposition,
          selectedTimeRange = selectedTimeRange,
          showPerformanceData = !isBondPortfolio,
          assetClassClickListener = PerformanceAssetClassClickedReference(this@InvestmentAccountDashboardStep)
        )

        // The allocation deviation view is driven by the same composition that the asset list
        // uses.
        view!!.setUpAssetAllocationDeviation(accountComposition)

        // Transfer data is awaited only after the chart and composition sections are set up. A
        // failure here still aborts the rest of the load through the catch.
        transferredAssets = loadTransferredAssets.await().toDataOrThrow()
        accountTransferStatuses = loadAccountTransferStatuses.await().toDataOrThrow()
        view!!.setUpListView(
          statuses = accountTransferStatuses,
          transferredAssets = transferredAssets,
        )

        // For a bond portfolio, the dividend-history module appears only when the response holds
        // one. The Dec/Jan notice flag comes from the ALL-period estimate, and `== true` turns a
        // missing estimate or a null flag into false.
        if (isBondPortfolio) {
          if (taxSavingsEstimates.bondPortfolioDividendHistoryResponse != null) {
            val taxSavingsEstimateForFullPeriod =
              taxSavingsEstimates
                .taxSavingsEstimatesForEachPeriodRange[PeriodRangeCode.ALL.name]
            view!!.showBondPortfolioDividendHistoryModule(
              bondPortfolioDividendHistory = taxSavingsEstimates.bondPortfolioDividendHistoryResponse!!,
              shouldShowDecJanNoticeInStaticState = taxSavingsEstimateForFullPeriod?.shouldShowBondPortfolioInterestDecJanSpecialCaseNotice == true
            )
          } else {
            view!!.hideBondPortfolioDividendHistoryModule()
          }
          // This is a suspend call, so the overlay stays up until the bond-yield request settles.
          // A failure shows the error state on the loading layout instead of aborting the load.
          callForBondYield()
        }

        // The overlay is removed once the core sections exist. The sections below are rendered
        // while the screen is already interactive.
        view!!.loadingLayout.enableTouchEventsAndHideLoading()
        updateToolbar(investmentAccountOverview, investmentAccountDetails)
        view!!.setTodayReturn(investmentAccountDetails.accountReturns.dayTimeWeightedReturn)
        view!!.setJointOwnersInfo(investmentAccountDetails.accountOwnersLabel)

        // Failed or unreachable activity requests degrade to an empty section instead of failing
        // the whole load. Only entries for this account are kept.
        val activities = loadAccountActivity.await().let { result ->
          when (result) {
            is ApiResult.Success -> result.data.activities
            is ApiResult.Failure -> emptyList() // Ignore failures - don't show any activities
            is ApiResult.NetworkError -> emptyList() // Ignore network errors - don't show any activities
          }
        }.filter {
          it.accountId == accountId
        }

        // Invite-funded and invite-signup activities are dropped before rendering. Each remaining
        // activity becomes a list item that can open referrals or show and dismiss dialogs through
        // this step.
        val activitiesToDisplay = activities.filter {
          it.type != ActivityType.INVITE_FUNDED && it.type != ActivityType.INVITE_SIGNUP
        }

        // Render the account activity section
        view!!.renderAccountActivitySection(
          accountActivities = activitiesToDisplay.map { activity ->
            activity.mapToListItem(
              linkLauncher = linkLauncher,
              clock = clock,
              opsMetricsPublisher = opsMetricsPublisher,
              productMetricsPublisher = productMetricsPublisher,
              eventLoggingProperties = investmentAccountDashboardEventLogging.getBaseProperties,
              goToReferrals = ReloadNavigateToReferralsReference(journey),
              showDialog = ReloadShowDialogReference(this@InvestmentAccountDashboardStep),
              dismissDialog = ReloadDismissDialogReference(this@InvestmentAccountDashboardStep)
            )
          }
        )

        // Shows the account total. Chart scrubbing temporarily replaces it with the selected day's
        // value, and unhighlighting restores this total.
        view!!.setTotalBalance(investmentAccountDetails, investmentAccountDetails.accountValueSummary.totalValue)
        view!!.renderLineOfCreditSection(
          creditLineSummary = investmentAccountOverview.creditLineSummary,
          accountDetails = investmentAccountDetails
        )
        // Unlike activities, a failed pending-transfers request goes through toDataOrThrow and
        // ends the load.
        val accountPendingTransferViews = loadAccountPendingTransfers.await().toDataOrThrow()
        view!!.renderPendingTransferSection(
          pendingTransfer = accountPendingTransferViews.getPendingTransfersForInvestmentDashboard(accountId),
          showBottomSheet = { pendingTransfer, position -> showSimpleBottomSheet(pendingTransfer, position) }
        )

        // Decides whether to show the passive-plus section, using the rules in
        // shouldShowPassivePlusSection.
        setupPassivePlusSection(accountType, investmentAccountDetails)

        // The scroll happens only after the line-of-credit section has been rendered above.
        if (autoScrollToPlocSection) view!!.scrollToPlocSection()
        // Awaited last. Both the edit button and the event-logging base properties need
        // currentSaaModel from it.
        recommendedAssetAllocationUpdateStatus = loadRecommendedAssetAllocationUpdateStatus.await().toDataOrThrow()
        view!!.setUpEditPortfolioButton(
          accountType = investmentAccountOverview.accountType,
          isCurrentUserPrimary = investmentAccountDetails.currentUserType.isCurrentUserPrimary(),
          currentSaaModel = recommendedAssetAllocationUpdateStatus.currentSaaModel
        )

        // Base properties are set only after a full successful load. Events published earlier use
        // whatever the logging object held at that time.
        setEventLoggingBaseProperties()
        merchandisingRepository.syncCallouts()
      } catch (throwable: ClassifiedNetworkException) {
        // The whole content is replaced by the error state, and the toolbar loses its title and
        // actions.
        view!!.loadingLayout
          .showNetworkErrorState(throwable, R.string.interfaces_unknown_error)
        updateToolbar()
      }
    }
    // This runs right after the load is launched, not after it finishes. Its own coroutine fetches
    // callouts in parallel with reload.
    maybeShowRecommendedAssetAllocationUpdateMerchCard()
  }

  // Success stores the rates for the performance hub and the logging code. Failure and network
  // error both put the loading layout into the error state, with the same fallback message.
  private suspend fun callForBondYield() {
    val bondPortfolioInterestRateResult =
      suspendApi.getBondPortfolioInterestRateForAccountId(accountId)
    when (bondPortfolioInterestRateResult) {
      is ApiResult.Success -> {
        bondPortfolioInterestRate = bondPortfolioInterestRateResult.data
      }
      is ApiResult.Failure ->
        getView()!!
          .loadingLayout
          .showNetworkErrorState(
            bondPortfolioInterestRateResult.networkErrorThrowable,
            com.tortarix.interfaces.R.string.interfaces_unknown_error,
          )
      is ApiResult.NetworkError ->
        getView()!!
          .loadingLayout
          .showNetworkErrorState(
            bondPortfolioInterestRateResult.networkErrorThrowable,
            com.tortarix.interfaces.R.string.interfaces_unknown_error,
          )
    }
  }

  // Requires investmentAccountOverview to be non-null and recommendedAssetAllocationUpdateStatus
  // to be assigned. Both hold at its only call site, at the end of reload.
  private fun setEventLoggingBaseProperties() {
    investmentAccountDashboardEventLogging.setAccountSubtype(accountType)
    investmentAccountDashboardEventLogging.setAccountName(
      investmentAccountOverview!!.accountDisplayName
    )
    investmentAccountDashboardEventLogging.setSaaModel(
      recommendedAssetAllocationUpdateStatus.currentSaaModel
    )
    investmentAccountDashboardEventLogging.setMarketValue(
      investmentAccountOverview!!.accountValueSummary.totalValue
    )
    investmentAccountDashboardEventLogging.setAccountId(
      investmentAccountOverview!!.accountId
    )
  }

  // The section is explicitly hidden when the rules fail, so a reload can hide a section that an
  // earlier load showed.
  private fun setupPassivePlusSection(
    accountType: AccountSubtype,
    investmentAccountDetails: AbstractAccountDetails.InvestmentAccountDetails,
  ) {
    if (shouldShowPassivePlusSection(accountType, investmentAccountDetails)) {
      getView()!!
        .showPassivePlusSection(
          investmentAccountDetails.passivePlusTierInfo,
        )
    } else {
      getView()!!.hidePassivePlusSection()
    }
  }

  // All three conditions must hold. The account must be corporate taxable, have a passive-plus
  // tier choice beyond a lone OFF tier, and be in a state other than the two risk-parity states.
  public fun shouldShowPassivePlusSection(
    accountType: AccountSubtype,
    investmentAccountDetails: AbstractAccountDetails.InvestmentAccountDetails,
  ) =
    accountType == AccountSubtype.CORPORATE_TAXABLE &&
      haveMoreThanRiskParityOffOptions(investmentAccountDetails) &&
      isStateSupportPassivePlusSelection(
        investmentAccountDetails.passivePlusTierInfo.state
      )

  // Builds one money row per breakdown entry, then appends a total row using totalValue. Two
  // breakdown entries give three rows. The total row shows totalValue as given, not a sum of the
  // breakdown rows.
  public fun showBreakdownBalance(
    accountDetails: AbstractAccountDetails.InvestmentAccountDetails
  ) {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "value-breakdown",
      mapOf("action" to "tap"),
    )

    val view =
      ToolkitListView(context = getView()!!.context).apply {
        adapter.replaceAll(
          accountDetails
            .accountValueSummary
            .breakdown
            .map { metric ->
              ToolkitListItemViewModel.ListItem(
                primaryContent = metric.label,
                primaryValue = ToolkitListItemView.Value.Money(metric.value, false),
              )
            }
            .plus(
              ToolkitListItemViewModel.ListItem(
                primaryContent = getView()!!.context.getString(
                  com.tortarix.investment.R.string.investment_asset_detail_total
                ),
                primaryValue = ToolkitListItemView.Value.Money(
                  accountDetails.accountValueSummary.totalValue,
                  false,
                ),
              )
            )
        )
      }

    showDialog(
      BottomSheet.with().customViewBelowDescription(BreakdownBottomSheetBuilder(view)).build(),
    )
  }

  // Cash asset classes open an in-place sheet. Other classes open the asset-class screen when
  // custom portfolios are supported; that screen needs tlhStatus, which reload loads under the
  // same gate. Otherwise they open asset detail with the full class list. Logging runs first and
  // dereferences investmentAccountDetails.
  public fun assetClassClicked(assetClass: AssetClass) {
    eventLoggingForAssetDetails(assetClass)

    if (AssetClassUtil.getAssetClassType(assetClass) == AssetClassType.CASH) {
      showCashAssetClassBottomSheet(assetClass.marketValue)
    } else {
      if (customPortfolioFeatureGateUtil.isSupportCustomPortfolio(accountType)) {
        journey.navigateToAssetClassScreen(assetClass, investmentAccountOverview!!, tlhStatus!!)
      } else {
        journey.navigateToAssetDetail(accountComposition.assetClasses, assetClass,
          investmentAccountOverview!!)
      }
    }
  }

  // Any open dialog is dismissed first, so the cash sheet replaces it instead of stacking on top.
  public fun showCashAssetClassBottomSheet(cashAmount: BigDecimal) {
    dismissDialogIfShowing()
    showDialog(
      BottomSheet.with()
        .bottomSheetStartState(3)
        .customViewBelowDescription(CashAssetClassBottomSheetBuilder(cashAmount, this))
        .build()
    )
  }

  // When custom portfolios are supported, this logs and opens the funded-account edit flow with
  // explore context ACCOUNT. Otherwise it logs a needs-update event and shows the soft upgrade
  // blocker. The first branch dereferences tlhStatus, which reload sets only under the
  // account-type gate.
  public fun startEditPortfolio() {
    if (appGlobalConfig.isCustomPortfolioSupported) {
      eventTrackingForEditPortfolio()
      productMetricsPublisher.publishClick(
        "edit-portfolio",
        "other-cta",
        "Edit portfolio",
        investmentAccountDashboardEventLogging.getBaseProperties,
      )
      journey.navigateToManagedPortfolioEdit(
        EditPortfolioContext.FundedAccount(
          investmentAccountOverview!!,
          tlhStatus!!,
          investmentAccountDetails?.currentUserType,
          null,
          null,
          ExploreContext.ACCOUNT.analyticsValue,
        ),
        emptyList(),
        null,
        null,
        false,
      )
    } else {
      eventTrackingForEditPortfolioNeedUpdate()
      journey.navigateToSoftAppUpgradeBlocker()
    }
  }

  // The edit-portfolio ops and product event is logged on both branches. The custom-portfolio
  // tracking event is logged only when the feature is supported.
  public fun editPortfolioForCollegeAccount() {
    eventLoggingForEditPortfolio()
    if (appGlobalConfig.isCustomPortfolioSupported) {
      eventTrackingForEditPortfolio()
      journey.navigateToEditCollegePortfolio(accountComposition)
    } else {
      eventTrackingForEditPortfolioNeedUpdate()
      journey.navigateToSoftAppUpgradeBlocker()
    }
  }

  public fun transferFunds() {
    eventLoggingForTransfer()
    journey.navigateToTransferFunds()
  }

  public fun goToAccountActivityScreen() {
    eventLoggingForActivity()
    journey.navigateToAccountActivity()
  }

  // The ops event is published under the line-of-credit feature with the view-transactions action
  // before navigating.
  public fun goToPendingTransfersScreen() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "line-of-credit",
      mapOf("action" to "view-transactions"),
    )
    journey.navigateToPendingTransfers()
  }

  fun goToDisclosureScreen() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "disclosures",
      mapOf("action" to "tap"),
    )
    journey.navigateToDisclosures()
  }

  // False for an empty tier list or a single tier whose intent is OFF, and true otherwise. For
  // example, [OFF] gives false, [OFF, another] gives true, and one tier with another intent gives
  // true.
  fun haveMoreThanRiskParityOffOptions(accountDetails: AbstractAccountDetails.InvestmentAccountDetails) =
    accountDetails.passivePlusTierInfo.tiers.isNotEmpty() &&
      (accountDetails.passivePlusTierInfo.tiers.size != 1 ||
        accountDetails.passivePlusTierInfo.tiers[0].intent !=
          PassivePlusFeatureState.OFF)

  // Every state except the two risk-parity states allows a passive-plus selection.
  fun isStateSupportPassivePlusSelection(state: PassivePlusFeatureState) =
    (state != PassivePlusFeatureState.ETF_LEVEL_RISK_PARITY &&
      state != PassivePlusFeatureState.RISK_PARITY_ONLY)

  // Requires both the overview and the details from a completed reload. The current tier state
  // goes into the ops payload.
  fun passivePlusEditButtonClicked() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "legacy-strategy-selection",
      mapOf("currentTier" to investmentAccountDetails!!.passivePlusTierInfo.state)
    )
    // Navigate to Passive Plus
    journey.navigateToPassivePlus(investmentAccountOverview!!, investmentAccountDetails!!)
  }

  // The button view is inflated with the step's view as parent and attachToRoot false, so it only
  // takes layout params from it. Tapping it opens the help article and closes the sheet.
  fun showAssetAllocationDeviationBottomSheet() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "account-composition",
      mapOf("action" to "tap-rebalance-timing-explanation"),
    )
    showDialog(
      BottomSheet.with()
        .title(R.string.investment_dashboard_asset_allocation_deviation_alert_title)
        .description(R.string.investment_dashboard_asset_allocation_deviation_alert_message)
        .customViewBelowDescription { activity ->
          LayoutInflater.from(activity)
            .inflate(
              R.layout.investment_view_left_aligned_button,
              view!!,
              false,
            )
            .apply {
              setOnClickListener {
                linkLauncher.launchLink(
                  "https://help.example/hc/en-us/articles/360059547231",
                )
                dismissDialogIfShowing()
              }
            }
        }
        .build(),
    )
  }

  // The transfer id goes into the payload so the event can be matched to the status being opened.
  fun goToAccountTransferScreen(status: AccountTransferStatus) {
    opsMetricsPublisher
      .publishEventWithPayload(
      "investment-dashboard",
      "account-transfer",
      mapOf(
        "action" to "view-transfer-status",
        "accountTransferId" to status.accountTransferId,
      ),
    )
    journey.navigateToAccountTransfers(status, investmentAccountOverview!!)
  }

  fun goToMigrationHoldingsScreen() {
    opsMetricsPublisher
      .publishEventWithPayload(
      "investment-dashboard",
      "account-transfer",
      mapOf("action" to "view-migration-progress"),
    )
    // Both arguments are lateinit fields assigned during reload.
    journey.navigateToMigrationHoldings(transferredAssets, accountTransferStatuses)
  }

  fun goToPostArrivalConversionPlanScreen() {
    opsMetricsPublisher
      .publishEventWithPayload(
      "investment-dashboard",
      "account-transfer",
      mapOf("action" to "review-conversion-plan"),
    )
    // Both the escrowed portfolio and the overview are dereferenced with `!!`.
    journey.navigateToPostArrivalConversionPlan(
      transferredAssets.escrowedAccountTransferPortfolio!!,
      investmentAccountOverview!!,
    )
  }

  // Only a successful callout response can show a card; failures are ignored. The experiment flag
  // selects the repository lookup, and a null lookup ends the coroutine without a card. Under the
  // experiment, the callout is cast to the new-allocation type and shown only when both title and
  // body are present. Otherwise the older card is shown with no text.
  fun maybeShowRecommendedAssetAllocationUpdateMerchCard() {
    shownScope.launch {
      val calloutsResult = suspendApi.getCallOutsForAccount(accountId)

      if (calloutsResult is ApiResult.Success) {
        val out =
          when (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
            true ->
              calloutsRepository.getAssetAllocationCallOut2024(calloutsResult.data)
                ?: return@launch
            false -> calloutsRepository.getAssetAllocationCallOut(calloutsResult.data) ?: return@launch
          }

        if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)) {
          val notNullOut = out as AbstractCallOut.InvestmentAccountRecommendedNewAllocationCallOut
          if (notNullOut.title != null && notNullOut.body != null) {
            view!!
              .showAssetAllocationUpdateCardNew(
                notNullOut.title!!,
                notNullOut.body!!,
              )
          }
        } else {
          view!!.showAssetAllocationUpdateCard()
        }
      }
    }
  }

  // Shows the loading overlay, then requests the current recommendation. A needs-review status
  // opens the update journey from the dashboard. Any other status is reported as a soft error and
  // the user sees an already-updated toast. A failure or network error goes to the network error
  // toaster.
  fun confirmAssetAllocationUpdate() {
    view!!.loadingLayout.disableTouchEventsAndShowLoading()
    shownScope.launch {
      when (
        val recommendedAssetAllocationUpdateStatusResult =
          suspendApi.getUpdatedRecommendedAssetAllocation(
            accountId,
            null,
          )
      ) {
        is ApiResult.Success -> {
          when (
            val recommendedAssetAllocationUpdateStatus =
              recommendedAssetAllocationUpdateStatusResult.data
          ) {
            is AbstractRecommendedAssetAllocationUpdateStatus.NeedsReviewRecommendedAssetAllocationUpdateStatus ->
              journey.navigateToUpdateAssetAllocation(
                investmentAccountOverview!!,
                recommendedAssetAllocationUpdateStatus,
                UpdateAssetAllocationJourney.UpdateAssetAllocationLaunchScreen.ACCOUNT_DASHBOARD,
              )

            else -> {
              errorReporter.reportSoftError(
                IllegalStateException(
                  "only expect NeedsReviewRecommendedAssetAllocationUpdateStatus but get $recommendedAssetAllocationUpdateStatus",
                ),
                "AccountAllocationsScreen",
              )
              toaster.showShortInfoToast(R.string.investment_asset_allocation_already_updated)
            }
          }
        }
        else ->
          networkErrorToaster.showErrorMessage(
            recommendedAssetAllocationUpdateStatusResult.networkErrorThrowable!!,
            null,
          )
      }
    }
  }

  // Confirming dismisses the callout on the server and closes the sheet only on success. The
  // subscription is handed to autoDisposer.
  fun showDismissConfirmationBottomSheet() {
    showDismissConfirmationBottomSheet {
      autoDisposer
        .autoDispose(dismissUpdateAssetAllocationCallOut { dismissDialogIfShowing() })
    }
  }

  // The single action button runs confirmAction. The caller decides whether that action closes the
  // sheet.
  fun showDismissConfirmationBottomSheet(confirmAction: () -> Unit) {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.investment_dismiss_asset_allocation_update_bottom_sheet_title)
        .description(R.string.investment_dismiss_asset_allocation_update_bottom_sheet_description)
        .actions(
          ToolkitAction(
            view!!.context.getString(CommonR.string.common_got_it),
            ButtonEmphasis.DEFAULT,
            null,
            confirmAction,
          ),
        )
        .build(),
    )
  }

  // Results are observed on the main thread, so onSuccess and the error toast touch the UI on that
  // thread. The caller must keep or dispose the returned Disposable. Requires a loaded overview
  // for the account id.
  fun dismissUpdateAssetAllocationCallOut(onSuccess: (() -> Unit)? = null): Disposable =
    api
      .setDismissCallOutForAccount(
        investmentAccountOverview!!.accountId,
        CallOutType.INVESTMENT_ACCOUNT_RECOMMENDED_NEW_ALLOCATION,
      )
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { onSuccess?.invoke() },
        { e: Throwable ->
          networkErrorToaster.showErrorMessage(
            e,
            ApiR.string.api_unable_to_dismiss_callout,
          )
        },
      )

  // The product click merges the dismiss selection with the base properties. On duplicate keys,
  // the base properties win, because `+` lets the right-hand map override.
  fun eventTrackingForDismissCard() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard", "allocation-update", mapOf("action" to "dismiss")
    )
    productMetricsPublisher.publishClick(
      "new-asset-allocation-merchandising",
      "other-cta",
      "X",
      mapOf("selection" to "dismiss") + investmentAccountDashboardEventLogging.getBaseProperties
    )
  }

  // Publishes one ops event and two product clicks. The second click is attributed to the
  // global-dashboard merchandising element and names the callout type.
  fun eventTrackingForConfirmCard() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard", "allocation-update", mapOf("action" to "get-started")
    )
    productMetricsPublisher.publishClick(
      "new-asset-allocation-merchandising",
      "other-cta",
      "review",
      mapOf("selection" to "review") + investmentAccountDashboardEventLogging.getBaseProperties
    )
    productMetricsPublisher.publishClick(
      "global-dashboard-merchandising",
      "other-cta",
      "",
      mapOf(
        "callout_type" to CallOutType.INVESTMENT_ACCOUNT_RECOMMENDED_NEW_ALLOCATION.name)
    )
  }

  // Differs from eventTrackingForEditPortfolioNeedUpdate only in the backward-compatibility flag,
  // which is false on the supported path.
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

  // Sent when the app cannot open the editor; the flag is true here.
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

  // The sheet view is built when the dialog is created, from selectedTimeRange, periodRangeList
  // and taxSavingsEstimates. The time-range load must have succeeded before this is called.
  fun showPerformanceSheet() {
    eventLoggingForPerformanceInfo()
    showDialog(BottomSheet.with()
      .customViewBelowDescription {
        AccountPerformanceBottomSheetView(it).apply {
          setUpView(
            selectedTimeRange!!,
            periodRangeList,
            taxSavingsEstimates,
            PerformanceSheetListener(step = this@InvestmentAccountDashboardStep))
        }
      }
      .build())
  }

  // Needs the same state as showPerformanceSheet. The sheet's listener calls back into this step.
  fun showTaxSavingsSheet() {
    eventLoggingForTaxSavings()
    showDialog(BottomSheet.with()
      .customViewBelowDescription {
        TaxSavingsBottomSheetView(it).apply {
          setUpView(
            selectedTimeRange!!,
            periodRangeList,
            taxSavingsEstimates,
            TaxSavingsSheetListener(
              step = this@InvestmentAccountDashboardStep))
        }
      }
      .build())
  }

  // Dismissing this explanation reopens the performance sheet, which logs its open event again.
  fun showTimeWeightedReturnBottomSheet() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "performance-sheet",
      mapOf(
        "action" to "open-twr-sheet",
        "selectedTimeRangeIdentifier" to selectedTimeRange!!.identifier)
    )
    showDialog(
      BottomSheet.with()
        .title(
          R.string.investment_account_dashboard_time_weighted_return)
        .description(
          R.string.investment_time_weighted_return_tooltip_bottom_sheet_description)
        .onDismissListener {
          this@InvestmentAccountDashboardStep.showPerformanceSheet()
        }
        .build()
    )
  }

  // Mirrors the time-weighted sheet: it logs the selected range, then reopens the performance
  // sheet when dismissed.
  fun showMoneyWeightedReturnBottomSheet() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "performance-sheet",
      mapOf(
        "action" to "open-mwr-sheet",
        "selectedTimeRangeIdentifier" to selectedTimeRange!!.identifier)
    )
    showDialog(
      BottomSheet.with()
        .title(
          R.string.investment_account_dashboard_money_weighted_return)
        .description(
          R.string.investment_money_weighted_return_tooltip_bottom_sheet_description)
        .onDismissListener {
          this@InvestmentAccountDashboardStep.showPerformanceSheet()
        }
        .build()
    )
  }

  // Bond accounts get the interest-received title and close without returning. Other accounts
  // reopen the performance sheet on dismiss.
  fun showDividendsEarnedBottomSheet(taxSavingsTooltip: List<TaxSavingsTooltipSection>) {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "performance-sheet",
      mapOf(
        "action" to "open-dividends-sheet",
        "selectedTimeRangeIdentifier" to selectedTimeRange!!.identifier)
    )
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
          DividendsEarnedBottomSheetBuilder(taxSavingsTooltip, isBondAccount, this))
        .onDismissListener {
          // Only non-bond accounts return to the performance sheet
          if (!isBondAccount) {
            showPerformanceSheet()
          }
        }
        .build()
    )
  }

  // Uses only the ALL-period estimate. Without one, the tap does nothing.
  fun showInterestEarnedBottomSheet() {
    val allTaxSavingsEstimate =
      taxSavingsEstimates.taxSavingsEstimatesForEachPeriodRange[PeriodRangeCode.ALL.name]

    if (allTaxSavingsEstimate != null) {
      journey.navigateToInterestEarnedSummary(allTaxSavingsEstimate)
    }
  }

  // Gives the sheet the per-range estimate map and three callbacks into this step, one of which
  // also gets the sheet view itself.
  fun showBalanceDetailsBottomSheet() {
    eventLoggingForBalanceDetails()
    showDialog(BottomSheet.with()
      .customViewBelowDescription {
        BalanceDetailsBottomSheetView(it).apply {
          setUpView(
            selectedTimeRange!!,
            periodRangeList,
            taxSavingsEstimates.taxSavingsEstimatesForEachPeriodRange,
            BalanceDetailsListener(step = this@InvestmentAccountDashboardStep),
            PriceChangesTracker(
              step = this@InvestmentAccountDashboardStep, view = this),
            ShowAdvisoryFeeBottomSheet(step = this@InvestmentAccountDashboardStep))
        }
      }
      .build())
  }

  // The rate is formatted with up to two decimals and inserted into the template. The named
  // substring is then annotated as a click target that opens the FAQ. Got it closes the sheet;
  // Learn more opens the rate schedule and leaves the sheet open.
  fun showAnnualInterestRateBottomSheet(interestRate: BigDecimal) {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "line-of-credit",
      mapOf(
        "action" to "open-interest-rate-explanation"
      )
    )
    val explanationTemplate = view!!.context.getString(
      CommonR.string.common_credit_line_interest_explain,
      moneyFormatter.percentUpToTwoDecimals(interestRate))
    val annotatedExplanation = explanationTemplate.addAnnotation(
      targetSubstring = "Effective Federal Funds Rate (EFFR)",
      AnnotationKey.CLICK,
      value = AnnotationValue.OnClickKey("effectiveFederalFundsRateFaq"))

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
            action = {
              dismissDialogIfShowing()
            }),
          ToolkitAction(view!!.context.getString(CommonR.string.common_learn_more),
            ButtonEmphasis.DEFAULT,
            action = {
              linkLauncher.launchLink("https://www.brokerage.example/static/documents/interest_rate_schedule.pdf")
            }
          )
        )
        .build())
  }

  // Copies the base event properties, then adds the recommended tax-level key and the yield as a
  // double. The tax level is null when the overview or its code is absent.
  private fun publishShowSecYieldDetails(secYield: BigDecimal) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("abp-sec-yield-tooltip")
        .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
        .clickText("")
        .customProps(
          investmentAccountDashboardEventLogging.getBaseEventProperties.copy()
            .recommendedTaxLevel(
              investmentAccountOverview?.recommendedTaxBracketCategoryCode?.toAnalyticsKey())
            .secYield(secYield.toDouble())
            .build()
        )
        .build()
    )
  }

  // Missing returns are sent as empty strings, not omitted. When there is no estimate for the
  // selected range, only time_range goes with the base properties. Bond accounts add the rate
  // whose bracket matches the recommended one, and this reads the lateinit
  // bondPortfolioInterestRate.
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
    if (taxSavingsEstimate != null) {
      properties["time_weighted_return"] = (taxSavingsEstimate.timeWeightedReturn?.toFloat() ?: "")
      properties["money_weighted_return"] = (taxSavingsEstimate.moneyWeightedReturn?.toFloat() ?: "")
      properties["dividends_earned"] = (taxSavingsEstimate.dividendsEarned?.toFloat() ?: "")
    }
    // Bond portfolios also report the SEC yield of the recommended tax bracket
    if (investmentAccountOverview?.flavor == ManagedPortfolioFlavor.BOND) {
      val taxBracketCategoryRate =
        bondPortfolioInterestRate.interestRates.find { it.taxBracketCategoryCode == bondPortfolioInterestRate.recommendedTaxBracketCategoryCode }
      properties["sec_yield"] = taxBracketCategoryRate?.interestRate ?: ""
    }
    productMetricsPublisher.publishClick(
      "account-performance-info",
      "modal-launcher",
      selectedTimeRange!!.displayContent,
      properties + investmentAccountDashboardEventLogging.getBaseProperties,
    )
  }

  // Logs the base yield, then opens the yield sheet with the earned-amount part shown.
  override fun showSecYieldDetails(
    baseYield: BigDecimal,
    taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode,
    totalReturnsSinceInception: BigDecimal?,
  ) {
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

  // Same as showSecYieldDetails, but it logs the promo yield and passes the promo start date to
  // the sheet.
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

  // Passes the current chart state to the hub, including the lateinit periodRangeList and
  // bondPortfolioInterestRate. Both must already be loaded.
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

  // Goes straight to the loan amount only if no margin agreement is pending and the credit line
  // state is CLAIMED. Otherwise it opens the introduction. The journey is cast to
  // LoanFlowCompletedCallback, and the credit line summary and its state are dereferenced with
  // `!!`.
  fun creditLineBorrow(accountDetails: AbstractAccountDetails.InvestmentAccountDetails) {
    eventLoggingForBorrow()
    val loanContext = LoanContext.with()
      .investmentAccountOverview(investmentAccountOverview)
      .investmentAccountDetails(accountDetails)
      .loanFlowCompletedCallback(journey as LoanFlowCompletedCallback)
      .build()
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
    // Passes the nullable overview field through without a null check.
    journey.navigateToLoanRepaymentMethod(investmentAccountOverview, accountDetails)
  }

  fun showDecemberJanuarySpecialCaseBottomSheet() {
    investmentAccountDashboardAnalytics
      .trackBondPortfolioDividendModuleDecJanSpecialCaseNoticeLearnMoreClicked(
        investmentAccountOverview?.recommendedTaxBracketCategoryCode?.toAnalyticsKey(),
      )
    // Any open sheet is closed before the Dec/Jan explanation opens.
    dismissDialogIfShowing()
    dialogComponent.showDialog(
      BottomSheet.with()
        .customViewBelowDescription { activity -> DecemberJanuarySpecialCaseBottomSheet(activity) }
        .build(),
    )
  }

  fun showDialog(dialogCreator: DialogCreator) {
    dialogComponent.showDialog(dialogCreator)
  }

  // A null title or description is left off the sheet, not shown as empty text.
  internal fun showSimpleBottomSheet(title: String?, description: String?) {
    dialogComponent.showDialog(
      BottomSheet.with()
        .apply { title?.let { title(it) } }
        .apply { description?.let { description(it) } }
        .build(),
    )
  }

  internal fun dismissDialogIfShowing() {
    dialogComponent.dialog?.dismiss()
  }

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
      timeRange.getDisplayTitle(),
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

  // interestEarned comes from the selected range's dividendsEarned and is null when no estimate
  // exists for that range.
  fun eventLoggingForBalanceDetails() {
    val taxSavingsEstimate = taxSavingsEstimates.taxSavingsEstimatesForEachPeriodRange[selectedTimeRange!!.identifier]
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("account-balance-details")
        .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
        .clickText(view?.context?.getString(R.string.investment_dashboard_balance_details))
        .customProps(
          investmentAccountDashboardEventLogging.getBaseEventProperties.copy()
            .interestEarned(taxSavingsEstimate?.dividendsEarned?.toDouble())
            .timeRange(selectedTimeRange?.identifier)
            .build()
        )
        .build()
    )
  }

  // The map allows null values, so an estimate with null savings or fees still sends both keys.
  private fun eventLoggingForTaxSavings() {
    opsMetricsPublisher.publishEventWithPayload(
      "investment-dashboard",
      "tax-savings-sheet",
      mapOf("action" to "open-sheet", "selectedTimeRangeIdentifier" to selectedTimeRange!!.identifier)
    )
    val eventMap = mutableMapOf<String, Any?>()
    eventMap["time_range"] = selectedTimeRange!!.identifier
    val selectedEstimate = taxSavingsEstimates.taxSavingsEstimatesForEachPeriodRange[selectedTimeRange!!.identifier]
    if (selectedEstimate != null) {
      eventMap["estimated_tax_savings"] = selectedEstimate.savingsEstimate
      eventMap["fees_paid"] = selectedEstimate.feesPaid
    }
    productMetricsPublisher.publishClick(
      "account-taxes-saved-info",
      "modal-launcher",
      selectedTimeRange!!.displayContent,
      eventMap + investmentAccountDashboardEventLogging.getBaseProperties
    )
  }

  // Stores the requested range before the fetch, so sheets opened meanwhile already see it. Only
  // market-open days are drawn. The list is padded at the front with zero-valued days when the
  // response is short. On success the step also refreshes tax savings, the asset list, bond
  // smoothing and college net deposits. An empty or failed response hides the chart.
  override fun onNewPerformanceDataRequested(
    timeRange: AbstractPeriodRange,
    performanceOverTimeChart: PerformanceOverTimeChart
  ) {
    selectedTimeRange = timeRange
    investmentAccountDashboardAnalytics.trackPerformanceChartTimeRangeClicked(
      timeRange,
      InvestmentAccountDashboardAnalytics.PerformanceChartSource.DASHBOARD
    )
    shownScope.launch {
      val performanceResult = suspendApi.getAccountPerformance(
        accountId,
        null,
        null,
        selectedTimeRange!!.identifier
      )
      if (performanceResult is ApiResult.Success) {
        val response = performanceResult.data

        // without any market-open day there is nothing to draw, so the chart is hidden instead
        if (response.historyList.any { it.marketOpen }) {
          // Taken from index 0 of the raw list, which may be a closed-market day.
          accountInceptionDate = response.historyList[0].date
          // The gap is computed against the full response size, closed days included. For example,
          // a range of 90 days by Days.daysBetween with 60 entries gives 30.
          val dayDifference = Days.daysBetween(
            selectedTimeRange!!.startDate,
            selectedTimeRange!!.endDate
          ).days - response.historyList.size
          // Clamped so a response longer than the range adds no padding instead of a negative
          // count.
          val missingDays = Math.max(dayDifference, 0)
          val actual = response.historyList

          // add stubbed data with 0 values and 0 chart height for every missing day
          accountPerformance =
            mutableListOf<DayHistory>().apply {
              // Padding day i is dated startDate plus i days, marked market-open and zero-valued.
              // With 30 missing days, the dates run from startDate to startDate plus 29, ahead of
              // the real open days.
              val missing = (0 until missingDays).map {
                DayHistory.with()
                  .marketValue(BigDecimal.ZERO)
                  .sumNetDeposits(BigDecimal.ZERO)
                  .timeWeightedReturn(BigDecimal.ZERO)
                  .marketOpen(true)
                  .date(LocalDate(selectedTimeRange!!.startDate).plusDays(it))
                  .build()
              }
              this.addAll(missing)
              this.addAll(actual.filter { it.marketOpen })
            }

          // Only taxable accounts push the estimates to the chart for this range.
          if (isTaxable) {
            val savings = taxSavingsEstimates
            performanceChart!!.updateTaxSavings(timeRange, savings)
          }
          view?.hideLoadingAndErrorStates()
          val chartDataPoints = accountPerformance!!.map {
            InvestmentAccountDataPoint(it)
          }
          performanceChart!!.updatePerformanceChart(chartDataPoints, timeRange, null, null)
          hasChartLoaded = true
          val isBond = investmentAccountOverview?.flavor == ManagedPortfolioFlavor.BOND

          // Redraws the composition list so its performance figures follow the newly selected
          // range. Bond portfolios still hide them.
          view?.setUpAssetCompositionListView(
            accountComposition,
            selectedTimeRange,
            !isBond,
            ReloadAssetClassClickedReference(this@InvestmentAccountDashboardStep)
          )
          // Applied only to bond accounts, on the padded list.
          if (isBond) {
            performanceChart!!.maybeReduceVisualVolatility(accountPerformance!!)
          }
          // College accounts show net deposits from the newest real day after each draw.
          if (investmentAccountOverview!!.accountType == AccountSubtype.COLLEGE) {
            displayLatestNetDepositsValue()
          }
        } else {
          // The raw response is logged only on the staging test flavor. The ops event and hiding
          // the chart happen on every build.
          if (buildVariants.isStagingServerTestFlavor) {
            Timber.w("Chart data is empty - Hiding chart and reporting an error -- Response: $response")
          }
          opsMetricsPublisher.publishEvent(this@InvestmentAccountDashboardStep, "Empty Chart Data")
          performanceChart!!.hidePerformanceChart()
        }
      } else {
        // Any failed performance request hides the chart; no error state is shown.
        performanceChart!!.hidePerformanceChart()
      }
    }
  }

  // The async is awaited at once, so the range request runs alone. A non-empty list must contain a
  // relative ALL range, or the `!!` throws. A range picked earlier is kept; otherwise ALL becomes
  // the selection. The page view is sent after every successful response.
  override fun onPerformanceTimeRangesRequested(performanceOverTimeChart: PerformanceOverTimeChart) {
    shownScope.launch {
      val periodRangeListDeferred = async { periodRangeListDeferred() }
      val periodRangeListResult = periodRangeListDeferred.await()

      if (periodRangeListResult is ApiResult.Success) {
        periodRangeList = periodRangeListResult.data
        var timeWeightedReturn: BigDecimal? = null
        if (periodRangeList.periodRanges.isNotEmpty()) {
          val defaultPeriod = periodRangeList.periodRanges.firstOrNull { periodRange ->
            periodRange is AbstractPeriodRange.RelativePeriodRange && periodRange.code == PeriodRangeCode.ALL
          }!!
          val defaultTaxSavingsEstimate: TaxSavingsEstimate? =
                  taxSavingsEstimates.taxSavingsEstimatesForEachPeriodRange[defaultPeriod.identifier]

          // Read from the ALL estimate whether or not ALL ends up selected. It stays null when
          // there is no estimate or the list is empty.
          timeWeightedReturn = defaultTaxSavingsEstimate?.timeWeightedReturn
          if (selectedTimeRange == null) {
            selectedTimeRange = defaultPeriod
          }
        }

        // With an empty list and nothing selected before, the chart gets no range list and the
        // balance-detail toggles are skipped.
        if (selectedTimeRange != null) {
          performanceChart!!.setTimeRangeList(periodRangeList.periodRanges, PeriodRangeCode.ALL)

          if (investmentAccountOverview!!.flavor === ManagedPortfolioFlavor.BOND) {
            view?.displayBalanceDetails()
          }
          if (investmentAccountOverview!!.accountType == AccountSubtype.COLLEGE) {
            view?.hideBalanceDetailsForCollegeAccount()
          }
        }
        // The return is sent as a percentage, so 0.0534 becomes 5.34. Null is sent when no
        // estimate exists.
        investmentAccountDashboardAnalytics.sendPageView(timeWeightedReturn?.multiply(BigDecimal(100)))
      } else if (periodRangeListResult is ApiResult.Failure || periodRangeListResult is ApiResult.NetworkError) {
        // A failure with no throwable or no message still shows a toast, built from a null
        // message.
        val errorMessage = periodRangeListResult.networkErrorThrowable?.message
        toaster.showShortErrorToast(errorMessage)
        performanceChart!!.hidePerformanceChart()
      }
    }
  }

  // Only points backed by a DayHistory update the total and the net-deposits label, so padding
  // days show zero for both. Bond accounts use body text style and others use subtext, and both
  // take the secondary content color.
  override fun onValueSelected(dataPoint: ChartDataPoint) {
    if (dataPoint.backingDataPoint() is DayHistory) {
      val marketValue: BigDecimal = (dataPoint.backingDataPoint() as DayHistory).marketValue
      view?.setTotalBalance(investmentAccountDetails!!, marketValue)

      val sumNetDeposits: BigDecimal = (dataPoint.backingDataPoint() as DayHistory).sumNetDeposits
      view?.let {
        with(it.binding.contributionsToDate) {
          textStyle = if (investmentAccountOverview!!.flavor === ManagedPortfolioFlavor.BOND) {
            TextStyle.BODY
          } else {
            TextStyle.SUBTEXT
          }
          textColor = (
                  themer.getColor(
                          attrRes = colorToolkitContentSecondary,
                          target = view!!
                  )
          )
          text = view?.context?.getString(
                  R.string.investment_dashboard_net_deposits, moneyFormatter.moneyWithCents(sumNetDeposits)
          )
        }
      }
    }

    // Only the first scrub on this step instance is published, carrying the chart's analytics
    // range and the point's date.
    if (isFirstEventOfChartScrub) {
      isFirstEventOfChartScrub = false
      productMetricsPublisher.publishClick("account-performance-chart-scrub", "interaction-element",
              performanceChart!!.getTimeRangeForAnalytics(),
              mapOf("date" to dataPoint.date().toString()) + investmentAccountDashboardEventLogging.getBaseProperties
      )
    }
  }

  // Bond accounts hide their balance details while scrubbing, and every account switches to the
  // net-deposits line.
  override fun onChartHighlighted() {
    if (investmentAccountOverview!!.flavor === ManagedPortfolioFlavor.BOND) {
      view?.hideBalanceDetails()
    }
    view?.displayNetDepositsAtTime()
    opsMetricsPublisher.publishEventWithPayload("investment-dashboard", "performance-chart",
            mapOf("action" to "scrubbing-start"))
  }

  // Restores what scrubbing replaced. Bond accounts get balance details back, college accounts get
  // the latest net deposits, and others get today's return. The total returns to the account
  // value, and taxable accounts reset tax savings to the selected range.
  override fun onChartUnhighlighted() {
    if (investmentAccountOverview!!.flavor === ManagedPortfolioFlavor.BOND) {
      view?.displayBalanceDetails()
    } else {
      if (investmentAccountOverview!!.accountType === AccountSubtype.COLLEGE) {
        displayLatestNetDepositsValue()
      } else {
        view?.displayTodaysReturn()
      }
    }
    view?.setTotalBalance(investmentAccountDetails!!, investmentAccountDetails!!.accountValueSummary.totalValue)
    opsMetricsPublisher.publishEventWithPayload("investment-dashboard", "performance-chart",
            mapOf("action" to "scrubbing-end"))

    if (isTaxable) {
      performanceChart!!.updateTaxSavings(selectedTimeRange!!, taxSavingsEstimates)
    }
  }

  // Uses the last entry of the padded list, which is the newest real market-open day. The list
  // cannot be empty once set, because drawing requires at least one open day. It is null until a
  // range has been drawn, and the `!!` then throws.
  fun displayLatestNetDepositsValue() {
    view?.let {
      val lastPointOnGraph: DayHistory = accountPerformance!!.last()
      it.binding.contributionsToDate.text = view?.context?.getString(
              R.string.investment_dashboard_net_deposits, moneyFormatter.moneyWithCents(lastPointOnGraph.sumNetDeposits)
      )
    }
  }
}
