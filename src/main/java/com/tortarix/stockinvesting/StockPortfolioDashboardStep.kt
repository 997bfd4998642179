/*
 * Drives the stock portfolio dashboard screen. On each showing it first resolves the portfolio
 * from an account id, an account request id, or an overview passed in. It then starts its other
 * requests concurrently and draws the balance, buy and sell buttons, holdings, notices, activity,
 * the risk section and the performance chart from the results. Loaded responses are kept in
 * mutable fields so that later clicks, chart callbacks and bottom sheets can read them without
 * fetching again. The step is also the chart's data source and answers its range and performance
 * requests with API calls. Bottom sheets all go through one dialog component, and many of them
 * close the current sheet first, with some reopening an earlier sheet when they are dismissed.
 */
package com.tortarix.stockinvesting

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.PeriodRangeList
import com.tortarix.model.PrefundedAccountStatusGetResponse
import com.tortarix.model.StockPortfolioDashboardOverview
import com.tortarix.model.StockPortfolioLiquidationParameters
import com.tortarix.model.StockPortfolioRiskAssessmentResponse
import com.tortarix.navigation.SignUpPortal
import com.tortarix.repository.MerchandisingRepository
import com.tortarix.stockinvesting.databinding.StockPortfolioDashboardBinding
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.merchandisingframework.StepMerchandisingSectionFactory
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import java.math.BigDecimal
import javax.inject.Inject
import com.tortarix.api.ApiResult
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioAccountRequest
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioOverview
import com.tortarix.ui.account.model.accountSubtype
import com.tortarix.ui.account.model.marketValue
import com.tortarix.ui.account.model.portfolioName
import com.tortarix.ui.account.model.getStockPortfolioId
import kotlinx.coroutines.launch
import androidx.core.view.isVisible
import com.tortarix.api.toDataOrThrow
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.laboratory.Experiment
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.ActivityType
import com.tortarix.model.CustomerAccountState
import com.tortarix.model.GetStockPortfolioRiskAssessmentResponse
import com.tortarix.model.PendingTransferViews
import com.tortarix.model.StockPortfolioState
import com.tortarix.ui.investment.extensions.mapToListItem
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import android.view.View
import com.tortarix.basis.ui.unofficial.RoundedIcon
import com.tortarix.basis.ui.unofficial.StackedCircleView
import com.tortarix.model.AccountSubtype
import com.tortarix.model.PendingTransferView
import com.tortarix.model.PendingTransferView.CrossAccountTransferPendingTransferView
import com.tortarix.ui.account.InvestmentAccountIconUtils
import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet
import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet.TransactionType.BUY
import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet.TransactionType.SELL
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.transform
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.model.PendingStockPortfolioInvestmentView
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.TextStyle
import com.tortarix.text.addAnnotation
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart
import com.tortarix.ui.investment.chart.PerformanceOverTimeChartHeader
import com.tortarix.views.BottomSheet
import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.model.AccountRequest
import com.tortarix.model.AssetOverviewType
import com.tortarix.model.MerchandiseLocation
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.NewAccountPersistContext
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.booleans.isNullOrFalse
import com.tortarix.booleans.isTrue
import com.tortarix.model.AssetOverview
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.numbers.isStrictlyPositive
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.model.StockPortfolioMovableDestination
import com.tortarix.model.investment.toAsset
import com.tortarix.ui.account.model.stockPortfolioId
import com.tortarix.ui.investment.AssetDetailSource
import android.view.View.GONE
import android.view.View.VISIBLE
import com.tortarix.model.PeriodRangeCode
import com.tortarix.model.investment.AssetInfo
import com.tortarix.ui.investment.chart.ChartDataPoint
import com.tortarix.model.DayHistory
import com.tortarix.model.StockPortfolioPerformance
import com.tortarix.ui.investment.chart.InvestmentAccountDataPoint
import org.joda.time.Days
import org.joda.time.LocalDate
import com.tortarix.magellan.DialogCreator
import com.tortarix.model.StockPortfolioInvestmentSummary
import com.tortarix.numbers.isZero

/**
 * A screen step bound to StockPortfolioDashboardBinding that also implements ChartDataSource, so
 * the performance chart calls back into it for time ranges, data and highlight events. The journey
 * receives navigation requests and also holds a copy of the resolved overview. The start
 * parameters decide how that overview is loaded and supply the portfolio id used by the
 * performance, liquidation, risk, move and summary calls.
 */
@Mockable
class StockPortfolioDashboardStep(
        val journey: StockPortfolioDashboardJourney,
        val startParameters: StockPortfolioDashboardJourneyStartParameters) : Step<StockPortfolioDashboardBinding>(StockPortfolioDashboardBinding::inflate), ChartDataSource {
    /**
     * These lateinit fields are filled by the injector call in onCreate. Reading any of them
     * before then throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var themer: Themer
    @Inject lateinit var laboratory: Laboratory
    @Inject lateinit var toolbarHelper: ToolbarHelper
    @Inject internal lateinit var toaster: Toaster
    @Inject lateinit var linkLauncher: LinkLauncher
    @Inject lateinit var snackbarDisplayer: SnackbarDisplayer
    @Inject lateinit var suspendApi: SuspendApi
    @Inject lateinit var merchandisingRepository: MerchandisingRepository
    @Inject lateinit var stepMerchandisingSectionFactory: StepMerchandisingSectionFactory
    @Inject lateinit var stockPortfolioDashboardAnalytics: StockPortfolioDashboardAnalytics
    @Inject lateinit var signUpPortal: SignUpPortal
    @Inject lateinit var clock: Clock
    @Inject lateinit var networkErrorToaster: NetworkErrorToaster
    @Inject lateinit var moneyFormatter: MoneyFormatter
    @Inject lateinit var markupText: MarkupText
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

    /**
     * Set by loadData once the overview request succeeds. setEventLoggingBaseProperties,
     * setupView, setUpLiquidateAndInvest and the move and cost-basis actions read it, so none of
     * them may run before the first successful load.
     */
    lateinit var wrappedStockPortfolioOverview: WrappedAbstractStockPortfolioOverview
    /**
     * The dashboard overview from the latest successful load. Chart callbacks dereference it with
     * !!, which holds because the chart is registered only after this is assigned.
     */
    var overview: StockPortfolioDashboardOverview? = null
    /**
     * The first cash account overview found among the account overviews, or null when there is
     * none. It is read when the deposit button or the cash funding sheet's secondary action is
     * tapped, not when they are wired.
     */
    var cashOverview: AbstractAccountOverview.CashAccountOverview? = null
    /**
     * Stays null when the buy/sell experiment is off, when the request fails, or when the response
     * reports success as false. In the experiment branch of setUpLiquidateAndInvest, null makes
     * canBuy false but leaves canSell null, which that method does not treat as false.
     */
    var buyAndSellCapabilitiesResponse: AbstractApiResponse.BuyAndSellCapabilitiesResponse? = null
    /**
     * Requested only for an opened portfolio, never for an account request. Each load reassigns
     * it, to null when it is absent or the request failed, so a value from an earlier load does
     * not carry over.
     */
    var prefundedAccountStatus: PrefundedAccountStatusGetResponse? = null
    /**
     * Fetched only for an active portfolio whose account is OPENED or FUNDED and that holds at
     * least one asset with an instrument id. setUpProjectedReturnsSection leaves the risk details
     * unset when it is null.
     */
    var riskAssessment: StockPortfolioRiskAssessmentResponse? = null
    /**
     * Filled when the chart asks for its time ranges. selectedTimeRange then starts at the
     * relative ALL range and follows the chart's range changes.
     */
    var periodRangeList: PeriodRangeList? = null
    var selectedTimeRange: AbstractPeriodRange? = null
    /**
     * Today's figures from the latest performance response. onChartUnhighlighted shows today's
     * return again only when timeWeightedReturn is non-null.
     */
    var returnInDollars: BigDecimal? = null
    var timeWeightedReturn: BigDecimal? = null
    /**
     * Lets the scrub analytics event fire once per step instance. onShow does not reset it, so
     * showing the screen again does not send the event a second time.
     */
    var isFirstScrubOnChart = true
    /**
     * Cache for liquidation parameters. onShow clears it, so each showing fetches fresh parameters
     * at most once, and later taps within that showing reuse them.
     */
    var liquidationParameters: StockPortfolioLiquidationParameters? = null
    /**
     * Dialog component tied to the step's lifecycle. Its current dialog is the one
     * dismissDialogIfShowing closes, and every sheet in this step is shown through it.
     */
    val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())
    internal val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

    override fun onCreate(context: Context) {
        // Injection happens here, before any onShow, so the lateinit fields are ready when loading
        // starts. If the injector is null, the fields stay uninitialized.
        StockInvestingComponentProvider.injector()?.inject(this)
    }

    override fun onShow(context: Context, binding: StockPortfolioDashboardBinding) {
        // Clearing the cache makes the first sell or asset tap after this showing request
        // parameters again instead of reusing ones from an earlier showing.
        liquidationParameters = null
        // The toolbar and merchandising are set up before loadData covers the screen with loading
        // and starts the network work.
        initToolbar()
        setupMerchandising()
        loadData(context, binding)

        stockPortfolioDashboardAnalytics.sendPageView()
    }

    override fun onPause(context: Context, binding: StockPortfolioDashboardBinding) {
        // setupPerformanceChart registers the chart again after each successful load.
        // Unregistering here stops chart callbacks from reaching the step while it is paused.
        viewBinding?.performanceChart?.unregisterChartDataSource()
    }

    override fun onBackPressed(): Boolean {
        // Back leaves the whole journey instead of returning to an earlier step. Returning true
        // marks the event as handled.
        journey.exitJourney()
        return true
    }

    override fun onDestroy(context: Context) {
        // Clears the properties that setEventLoggingBaseProperties filled, so events logged after
        // this step is gone do not carry this portfolio's ids.
        stockPortfolioDashboardAnalytics.stockPortfolioPropertiesForEventLogging.apply {
            accountSubtype = null
            portfolioName = null
            marketValue = null
            stockPortfolioId = null
            accountId = null
            accountRequestId = null
        }
    }

  private fun setEventLoggingBaseProperties() {
    // At most one of the two ids is set. An account request supplies its request id and an opened
    // portfolio supplies its account id, and the other id is null.
    val accountRequestId = when (wrappedStockPortfolioOverview) {
      is WrappedStockPortfolioAccountRequest ->
        (wrappedStockPortfolioOverview as WrappedStockPortfolioAccountRequest).enclosingAccountRequest.id

      else -> null
    }
    val accountId = when (wrappedStockPortfolioOverview) {
      is WrappedStockPortfolioOverview ->
        (wrappedStockPortfolioOverview as WrappedStockPortfolioOverview).stockPortfolioAccountOverview.accountId

      else -> null
    }
    with(stockPortfolioDashboardAnalytics.stockPortfolioPropertiesForEventLogging) {
      this.accountSubtype = wrappedStockPortfolioOverview.accountSubtype
      this.portfolioName = wrappedStockPortfolioOverview.portfolioName
      this.marketValue = wrappedStockPortfolioOverview.marketValue
      this.stockPortfolioId = wrappedStockPortfolioOverview.stockPortfolioId
      this.accountId = accountId
      this.accountRequestId = accountRequestId
    }
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    // view!! requires the step's view to exist. That holds here because this runs from onShow.
    val colorResId = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!)
    // The settings menu item is made visible and wired on each menu update. Tapping it opens
    // settings for the portfolio id from the start parameters.
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = colorResId,
        menuUpdate = { menu ->
          menu.findItem(com.tortarix.common.R.id.stockPortfolioSettings).setVisible(true)
            .setOnMenuItemClickListener {
              journey.goToStockPortfolioSettings(startParameters.getStockPortfolioId())
              true
            }
        },
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
      )
    )
  }

  open fun loadData(context: Context, binding: StockPortfolioDashboardBinding) {
    // The opaque loading blocks touches and hides stale content. It is hidden again by the end of
    // a successful private loadData or by handleNetworkException.
    viewBinding?.loadingLayout?.disableTouchEventsAndShowOpaqueLoading()
    shownScope.launch {
      // Failure and network error are treated alike and both show the error. Only a success
      // continues to the second loading phase.
      when (val apiResult = loadOverview(startParameters)) {
        is ApiResult.Failure -> handleNetworkException(apiResult.networkErrorThrowable)
        is ApiResult.NetworkError -> handleNetworkException(apiResult.networkErrorThrowable)
        is ApiResult.Success -> {
          // The field and the journey's copy are set before the rest loads, because the private
          // loadData, setupView and the analytics setup read the field.
          wrappedStockPortfolioOverview = apiResult.data
          journey.wrappedStockPortfolioOverview = apiResult.data
          loadData(context, binding, apiResult.data)
        }
      }
    }
  }

  private suspend fun loadOverview(
    startParameters: StockPortfolioDashboardJourneyStartParameters
  ): ApiResult<out WrappedAbstractStockPortfolioOverview> {
    // The WrappedOverview variant already carries the overview, so it is wrapped as a success
    // without a network call.
    return when (startParameters) {
      is StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountId ->
        loadOverviewFromAccountId(startParameters)

      is StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountRequestId ->
        loadOverviewFromAccountRequestId(startParameters)

      is StockPortfolioDashboardJourneyStartParameters.WrappedOverview ->
        ApiResult.Success(startParameters.wrappedStockPortfolioOverview)
    }
  }

    // Loads the dashboard data concurrently and renders each section as its result arrives.
    private suspend fun loadData(
        renderContext: Context,
        binding: StockPortfolioDashboardBinding,
        wrappedStockPortfolioOverview: WrappedAbstractStockPortfolioOverview
    ): Unit = coroutineScope {
        // The journey's copy is refreshed from the step field. The public loadData set that field
        // to this same overview just before calling here.
        journey.wrappedStockPortfolioOverview = this@StockPortfolioDashboardStep.wrappedStockPortfolioOverview
        // Analytics base properties are filled before any section is drawn, so clicks on the new
        // content carry this portfolio's details.
        setEventLoggingBaseProperties()

        // Only an opened portfolio, not an account request, gets pending transfers, prefunded
        // status and an account id. For a request these deferreds are null and activities are
        // requested with a null account id.
        val isManaged = wrappedStockPortfolioOverview is WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioOverview
        val pendingTransfersDeferred =
            if (isManaged) async { loadPendingTransfers() } else null
        val prefundedStatusDeferred =
            if (isManaged) async { PrefundedAccountStatusRequest(this@StockPortfolioDashboardStep, wrappedStockPortfolioOverview)() } else null
        val accountId =
            if (isManaged) {
                (wrappedStockPortfolioOverview as WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioOverview)
                    .stockPortfolioAccountOverview.accountId
            } else {
                null
            }
        // Every async here starts before the first await, so the requests run concurrently. The
        // awaits below only fix the order in which results are used.
        val stockPortfolioOverviewsDeferred = async { StockPortfolioDashboardOverviewRequest(this@StockPortfolioDashboardStep)() }

        // The same experiment flag is read again in setUpLiquidateAndInvest and
        // handleNetworkException. The capability response is only fetched when the flag is on.
        val isBuyAndSellCapabilitiesEnabled =
            laboratory.isTrialEnabled(Experiment.STOCK_PORTFOLIOS_BUY_SELL_DISENTANGLE)
        val buyAndSellCapabilitiesDeferred = if (isBuyAndSellCapabilitiesEnabled) {
            async { BuyAndSellCapabilitiesRequest(this@StockPortfolioDashboardStep)() }
        } else {
            null
        }
        val accountActvitiesAsync = async { AccountActivitiesRequest(this@StockPortfolioDashboardStep, accountId)() }
        val accountOverviewsDeferred = async { AccountOverviewsRequest(this@StockPortfolioDashboardStep)() }

        try {
            // A Failure, a NetworkError, or a Success whose data has success set to false all
            // leave buyAndSellCapabilitiesResponse null. Only a successful result with success
            // true is stored.
            if (buyAndSellCapabilitiesDeferred != null) {
                buyAndSellCapabilitiesDeferred.await()
                    .takeIf { it is ApiResult.Success }
                    ?.let { (it as ApiResult.Success).data }
                    ?.takeIf { it.success }
                    .let { buyAndSellCapabilitiesResponse = (it) }
            }

            // The last let has no safe call, so it always runs. It assigns null when the portfolio
            // is an account request or when the status request did not succeed.
            prefundedStatusDeferred?.await()
                ?.takeIf { it is ApiResult.Success }
                ?.let { (it as ApiResult.Success).data }
                .let { prefundedAccountStatus = it }

            // The overview is required: toDataOrThrow unwraps it instead of allowing null. Any
            // ClassifiedNetworkException thrown inside this try goes to handleNetworkException and
            // skips the rest of the render.
            val loadedOverview: StockPortfolioDashboardOverview =
                stockPortfolioOverviewsDeferred.await().toDataOrThrow()
            overview = loadedOverview

            // A stored prefunded status is needed first, which rules out account requests. For
            // example, an ACTIVE portfolio on an OPENED account holding one asset with an
            // instrument id fetches the assessment, while a PENDING account does not. Its result
            // is also unwrapped with toDataOrThrow, so a failed request ends the whole load.
            prefundedAccountStatus?.let {
                val showSignupAccountFunding =
                    (it.accountState == CustomerAccountState.OPENED || it.accountState == CustomerAccountState.FUNDED) &&
                        loadedOverview.assetOverviews.any { asset ->
                            asset.instrumentId != null
                        }
                if (loadedOverview.stockPortfolioOverview.state == StockPortfolioState.ACTIVE &&
                    showSignupAccountFunding
                ) {
                    val riskAssessmentResponse =
                        suspendApi.getStockPortfolioRiskAssessmentResponse(
                            startParameters.getStockPortfolioId()
                        ).toDataOrThrow<GetStockPortfolioRiskAssessmentResponse>()
                    riskAssessment = riskAssessmentResponse.stockPortfolioRiskAssessmentResponse
                }
            }

            // Capabilities, prefunded status and risk assessment are awaited above because
            // setupView reads them through setUpLiquidateAndInvest, setUpNoAssetsCard and
            // setUpProjectedReturnsSection.
            toolbarHelper.setTitle(loadedOverview.stockPortfolioOverview.displayName)
            setupView(loadedOverview)
            setUpAssetAllocationsList(loadedOverview)
            renderAccountIcon(loadedOverview)

            // Activities are awaited only after the main sections are drawn, so a slow activity
            // request delays just this section and the steps after it.
            val activities = accountActvitiesAsync.await()

            when (activities) {
                is ApiResult.Success -> {
                    // Keeps only this portfolio's activities and drops the invite-funded and
                    // invite-signup kinds. Each remaining activity becomes a list item whose
                    // actions call back into this step's sheets and navigation. A failed activity
                    // request does not end the load; the section is rendered with an empty list,
                    // which hides it.
                    activities.data.activities
                        .filter { it.stockPortfolioId == startParameters.getStockPortfolioId() }
                        .filter { it.type != ActivityType.INVITE_FUNDED && it.type != ActivityType.INVITE_SIGNUP }
                        .map {
                            it.mapToListItem(
                                linkLauncher = linkLauncher,
                                clock = clock,
                                opsMetricsPublisher = opsMetricsPublisher,
                                productMetricsPublisher = stockPortfolioDashboardAnalytics.productMetricsPublisher,
                                eventLoggingProperties = stockPortfolioDashboardAnalytics.stockPortfolioPropertiesForEventLogging.getBaseProperties,
                                goToReferrals = journey::navigateToReferrals,
                                showDialog = ::showDialog,
                                dismissDialog = ::dismissDialogIfShowing,
                                showStockSaleOrInvestmentBottomSheet = ::showStockSaleOrInvestmentBottomSheet,
                                showHandleTradesBottomSheet = ::showHandleTradesBottomSheet,
                                showResidualCashInfoBottomSheet = ::showResidualCashTransactionInfoBottomSheet
                            )
                        }
                        .let {
                            renderAccountActivitySection(
                                context = renderContext,
                                binding = binding,
                                accountActivities = it
                            )
                        }
                }

                is ApiResult.NetworkError,
                is ApiResult.Failure ->
                    renderAccountActivitySection(
                        context = renderContext,
                        binding = binding,
                        accountActivities = emptyList()
                    )
            }

            // Null for account requests. For an opened portfolio, a failed pending-transfer
            // request is unwrapped with toDataOrThrow and can end the load through the catch.
            val pendingTransfers =
                pendingTransfersDeferred
                    ?.let { pendingTransfers ->
                        pendingTransfers
                            .await()
                            ?.toDataOrThrow<PendingTransferViews?>()
                            ?.pendingTransfers
                    }

            // Notices are built with the prefunded status stored above, because displayNotices
            // reads it when deciding on its own notice.
            maybeRenderInvestmentAndSaleNotices(pendingTransfers, loadedOverview)

            // Account overviews are required too. The first cash account overview among them is
            // kept, or null when there is none.
            val accountOverviews =
                accountOverviewsDeferred.await().toDataOrThrow<AbstractAccountOverviews>()
            val cashOverview: AbstractAccountOverview.CashAccountOverview? =
                accountOverviews.overviews
                    .filterIsInstance<AbstractAccountOverview.CashAccountOverview>()
                    .firstOrNull()
            this@StockPortfolioDashboardStep.cashOverview = cashOverview
            // The chart is registered last, after overview is assigned, because its callbacks
            // dereference overview with !!.
            setupPerformanceChart()
            // Content becomes visible and touches come back only at the end of a fully successful
            // load. An exception earlier in the try skips these lines.
            viewBinding?.dashboardError?.isVisible = false
            viewBinding?.dashboardContent?.isVisible = true
            viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
        } catch (e: ClassifiedNetworkException) {
            handleNetworkException(e)
        }
    }

  /**
   * With the buy/sell experiment on, the step shows its own error view, toasts the error, and
   * still wires the buy and sell buttons from whatever capabilities are stored. Otherwise the
   * loading layout switches to its network error state. Null is passed to setUpLiquidateAndInvest
   * only in the experiment branch, where that method never dereferences the overview.
   */
  private fun handleNetworkException(classifiedNetworkException: ClassifiedNetworkException) {
    if (laboratory.isTrialEnabled(Experiment.STOCK_PORTFOLIOS_BUY_SELL_DISENTANGLE)) {
      viewBinding?.dashboardError?.visibility = View.VISIBLE
      viewBinding?.dashboardContent?.visibility = View.GONE
      networkErrorToaster.showErrorMessage(classifiedNetworkException)
      setUpLiquidateAndInvest(null)
      viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
    } else {
      viewBinding?.loadingLayout?.showNetworkErrorState(classifiedNetworkException)
    }
  }

  /**
   * Builds notices from two sources: pending cross-account transfers that touch this portfolio,
   * then the overview's pending investments. Both go to displayNotices, which may add a
   * prefunded-account notice at the end.
   */
  private fun maybeRenderInvestmentAndSaleNotices(
    pendingTransfers: List<PendingTransferView>?,
    overview: StockPortfolioDashboardOverview
  ) {
    val pendingInvestments = overview.pendingInvestmentViews
    // Other transfer kinds are skipped. A transfer whose metadata is null, or whose sheet model
    // cannot be built, maps to null and is dropped by filterNotNull. With no pending transfers the
    // list starts empty.
    val listOfNotices = pendingTransfers
      ?.asSequence()
      ?.filterIsInstance<CrossAccountTransferPendingTransferView>()
      ?.filter { crossAccountTransfer ->
        // Only transfers that touch this stock portfolio account
        crossAccountTransfer.targetAccountId == overview.stockPortfolioOverview.stockPortfolioId ||
          crossAccountTransfer.sourceAccountId == overview.stockPortfolioOverview.stockPortfolioId
      }
      ?.map { crossAccountTransfer ->
        crossAccountTransfer.metadata?.let {
          createViewModelForBottomSheet(crossAccountTransfer)?.let { model ->
            createStockSaleOrInvestmentNotice(
              model.title,
              model.description
            ) {
              // Tracks the notice click, then opens the details sheet built from the same model as
              // the notice.
              stockPortfolioDashboardAnalytics.trackSaleOrInvestmentNoticeClicked()
              showStockSaleOrInvestmentBottomSheet(model)
            }
          }
        }
      }
      ?.filterNotNull()
      ?.toMutableList()
      ?: mutableListOf()
    // A pending investment always produces a notice, because its model builder never returns null.
    pendingInvestments.forEach { pendingInvestmentView ->
      pendingInvestmentView.createViewModelForBottomSheet().let { model ->
        listOfNotices.add(
          createStockSaleOrInvestmentNotice(model.title, model.description) {
            stockPortfolioDashboardAnalytics.trackSaleOrInvestmentNoticeClicked()
            showStockSaleOrInvestmentBottomSheet(model)
          }
        )
      }
    }
    displayNotices(listOfNotices)
  }

  /**
   * Each part comes from its own visitor over the metadata. The result is null unless the
   * transaction type, title, description, trade info and steps are all present; of the visited
   * parts, only the settlement message may be missing.
   */
  private fun createViewModelForBottomSheet(
    crossAccountTransfer: CrossAccountTransferPendingTransferView
  ): StockPortfolioInvestmentOrSaleBottomSheet.ViewModel? {
    val metadata = crossAccountTransfer.metadata ?: return null
    val transactionType = metadata.visit(TransactionTypeVisitor()) ?: return null
    val title = metadata.visit(TitleVisitor()) ?: return null
    val description = metadata.visit(DescriptionVisitor()) ?: return null
    val tradeInfo = metadata.visit(TradeInfoVisitor()) ?: return null
    val steps = metadata.visit(TransferStepsVisitor()) ?: return null
    val pendingInvestmentMessage = metadata.visit(SettlementMessageVisitor())

    return StockPortfolioInvestmentOrSaleBottomSheet.ViewModel(
      transactionType,
      title,
      description,
      crossAccountTransfer.sourceAccountDisplayName,
      crossAccountTransfer.targetAccountDisplayName,
      tradeInfo,
      null,
      steps,
      crossAccountTransfer.cancelable,
      true,
      pendingInvestmentMessage,
      {
        // This lambda turns a cancel request into a confirmation sheet. It closes the current
        // sheet, then builds cancel and never-mind actions for the transfer. The model is rebuilt
        // from the same transfer so that never-mind can reopen the details sheet, and the !!
        // relies on that rebuild succeeding as it did when this model was first made.
        dismissDialogIfShowing()
        when (transactionType) {
          BUY -> {
            val positiveActionTitle = view!!.context.getString(
              R.string.stock_portfolio_dashboard_cancel_scheduled_investment_bottom_sheet_button_positive
            )
            val actions = getActionsForCancellableSaleOrInvestmentBottomSheet(
              positiveActionTitle,
              crossAccountTransfer.crossAccountTransferId,
              "investment",
              createViewModelForBottomSheet(crossAccountTransfer)!!
            )
            // The title includes the amount, formatted with moneyWithCents, when the transfer has
            // one; otherwise the generic cancel-investment title is used.
            val message = crossAccountTransfer.amount?.let {
              view!!.context.getString(
                R.string.stock_portfolio_dashboard_cancel_scheduled_investment_bottom_sheet_title_with_amount,
                moneyFormatter.moneyWithCents(it)
              )
            } ?: run {
              view!!.context.getString(
                R.string.stock_portfolio_dashboard_cancel_scheduled_investment_bottom_sheet_title
              )
            }
            showConfirmationBottomSheet(
              message,
              actions
            )
          }

          // Mirrors the BUY branch with the sale strings and with "sale" as the analytics
          // transaction type.
          SELL -> {
            val positiveActionTitle = view!!.context.getString(
              R.string.stock_portfolio_dashboard_cancel_scheduled_sale_bottom_sheet_button_positive
            )
            val actions = getActionsForCancellableSaleOrInvestmentBottomSheet(
              positiveActionTitle = positiveActionTitle,
              transferId = crossAccountTransfer.crossAccountTransferId,
              typeOfTransaction = "sale",
              viewModel = createViewModelForBottomSheet(crossAccountTransfer)!!
            )
            val message = crossAccountTransfer.amount?.let {
              view!!.context.getString(
                R.string.stock_portfolio_dashboard_cancel_scheduled_sale_bottom_sheet_title_with_amount,
                moneyFormatter.moneyWithCents(it)
              )
            } ?: run {
              view!!.context.getString(
                R.string.stock_portfolio_dashboard_cancel_scheduled_sale_bottom_sheet_title
              )
            }
            showConfirmationBottomSheet(
              message,
              actions
            )
          }

          else -> {
            // no-op
          }
        }
      },
      ::showStockSaleOrInvestmentBottomSheet,
      null
    )
  }

  /**
   * With no stock icon URLs, whether the list is null or empty, a single fallback icon is shown,
   * picked from the personal-stock subtype and the portfolio's icon type. Otherwise the stacked
   * logos are shown expanded at large size. Exactly one of the two views ends up visible.
   */
  internal fun renderAccountIcon(overview: StockPortfolioDashboardOverview) {
    if (overview.stockPortfolioIcons?.stockIconImageUrls.isNullOrEmpty()) {
      viewBinding!!.stockLogos.visibility = View.GONE
      viewBinding!!.emptyAccountIcon.visibility = View.VISIBLE
      val icon = InvestmentAccountIconUtils.getCustomerAccountIconTypeResource(
        AccountSubtype.PERSONAL_STOCK,
        overview.stockPortfolioOverview.iconType
      )
      viewBinding!!.emptyAccountIcon.imageDrawable = (
        MulticolorDrawable(icon.iconId)
      )
    } else {
      viewBinding!!.stockLogos.visibility = View.VISIBLE
      viewBinding!!.emptyAccountIcon.visibility = View.GONE
      viewBinding!!.stockLogos.populate(
        StackedCircleView.ViewModel(
          overview.stockPortfolioIcons,
          StackedCircleView.Grouping.EXPANDED,
          RoundedIcon.Sizing.LARGE,
          6,
          true
        )
      )
    }
  }

    /**
     * Pending investments are always shown as BUY and cannot be cancelled here: the cancelable
     * flag is false and the cancel callback does nothing. Handling trades opens the trades sheet
     * for this model.
     */
    fun PendingStockPortfolioInvestmentView.createViewModelForBottomSheet(): StockPortfolioInvestmentOrSaleBottomSheet.ViewModel =
        StockPortfolioInvestmentOrSaleBottomSheet.ViewModel(
            StockPortfolioInvestmentOrSaleBottomSheet.TransactionType.BUY,
            pendingTransferMetadata.title,
            pendingTransferMetadata.description,
            sourceAccountName,
            destinationAccountName,
            pendingTransferMetadata.tradeInfo,
            null,
            pendingTransferMetadata.transferSteps,
            false,
            true,
            onCancelTransaction = {},
            onHandleTradesClicked = { showHandleTradesBottomSheet(it) },
            onResidualCashClicked = null
        )

    /**
     * The bold annotation is applied to the title text inside the joined string. The notice is
     * INFO level, and its single action is labelled with the view-details string and runs
     * onActionClicked.
     */
    fun createStockSaleOrInvestmentNotice(
        title: String,
        description: String,
        onActionClicked: () -> Unit
    ): ToolkitListItemViewModel.Notice {
        // The title line is shown in bold above the description
        val text = (title + "\n" + description).addAnnotation(
            title, AnnotationKey.TEXT_STYLE, AnnotationValue.AnnotationTextStyle(TextStyle.SUBTEXT_BOLD.referenceName)
        )
        // viewBinding!! means a notice can only be built while the view is bound.
        return ToolkitListItemViewModel.Notice(
            text,
            ToolkitNoticeView.Level.INFO,
            ToolkitNoticeView.Action(viewBinding!!.root.context.getString(R.string.stock_portfolio_dashboard_view_details)) {
                onActionClicked()
            }
        )
    }

    /**
     * Any open sheet is closed first, so this replaces the current sheet instead of stacking on
     * it. The impression is tracked on every opening, including reopenings from never-mind actions
     * and dismiss listeners.
     */
    fun showStockSaleOrInvestmentBottomSheet(
        viewModel: StockPortfolioInvestmentOrSaleBottomSheet.ViewModel
    ) {
        dismissDialogIfShowing()
        stockPortfolioDashboardAnalytics.trackMoneyMovementBottomSheetImpression()
        showDialog(
            BottomSheet.with()
                .customViewBelowDescription { context ->
                    StockPortfolioInvestmentOrSaleBottomSheet(context).apply { setUpView(viewModel) }
                }
                .build()
        )
    }

    fun showHandleTradesBottomSheet(viewModel: StockPortfolioInvestmentOrSaleBottomSheet.ViewModel) {
        dismissDialogIfShowing()
        // Returns to the sale or investment sheet once this one is closed
        showDialog(
            BottomSheet.with()
                .customViewBelowDescription { context -> TradeHandlingBottomSheet(context) }
                .onDismissListener { showStockSaleOrInvestmentBottomSheet(viewModel) }
                .build()
        )
    }

    /**
     * Like the trade handling sheet, closing this text-only sheet reopens the sale or investment
     * sheet with the same model.
     */
    fun showResidualCashTransactionInfoBottomSheet(
        viewModel: StockPortfolioInvestmentOrSaleBottomSheet.ViewModel
    ) {
        dismissDialogIfShowing()
        showDialog(
            BottomSheet.with()
                .title(view!!.context.getString(R.string.stock_portfolio_residual_cash_transaction_info_bottom_sheet_title))
                .description(view!!.context.getString(R.string.stock_portfolio_residual_cash_transaction_info_bottom_sheet_body))
                .onDismissListener { showStockSaleOrInvestmentBottomSheet(viewModel) }
                .build()
        )
    }

    /**
     * Returns two actions in a fixed order. The destructive one tracks "cancel" and deletes the
     * transfer. The default one tracks "never-mind" and reopens the details sheet from viewModel.
     */
    private fun getActionsForCancellableSaleOrInvestmentBottomSheet(
        positiveActionTitle: String,
        transferId: String,
        typeOfTransaction: String,
        viewModel: StockPortfolioInvestmentOrSaleBottomSheet.ViewModel
    ): List<ToolkitAction> {
        return listOf(
            ToolkitAction(positiveActionTitle, ButtonEmphasis.DESTRUCTIVE, null) {
                stockPortfolioDashboardAnalytics.trackCancelScheduledTransfer(
                    typeOfTransaction,
                    "cancel"
                )
                cancelPendingCrossAccountTransfer(transferId)
            },
            ToolkitAction(
                viewBinding!!.root.context.getString(R.string.stock_portfolio_dashboard_cancel_scheduled_sale_bottom_sheet_button_negative),
                ButtonEmphasis.DEFAULT,
                null
            ) {
                stockPortfolioDashboardAnalytics.trackCancelScheduledTransfer(
                    typeOfTransaction,
                    "never-mind"
                )
                showStockSaleOrInvestmentBottomSheet(viewModel)
            }
        )
    }

    private fun showConfirmationBottomSheet(title: String, actions: List<ToolkitAction>) {
        // Calls the dialog component directly instead of showDialog, so subclasses that override
        // showDialog do not see this sheet.
        dialogComponent.showDialog(BottomSheet.with().title(title).actions(actions).build())
    }

    /**
     * On success the step runs onShow again with the root view's context, which reloads the
     * dashboard. On any other result the error's message, possibly null, is shown in a short
     * toast.
     */
    private fun cancelPendingCrossAccountTransfer(transferId: String) {
        shownScope.launch {
            val result = suspendApi.deleteCrossAccountTransfer(transferId)
            if (result is ApiResult.Success) {
                viewBinding?.root?.context?.let { onShow(it) }
            } else {
                toaster.showShortErrorToast(result.networkErrorThrowable?.message)
            }
        }
    }

    /**
     * Loads every account overview and lets
     * StockPortfolioDashboardStepFindPortfolioInAccountOverviews pick out the wrapped overview
     * that matches the start parameters.
     */
    private suspend fun loadOverviewFromAccountId(
        startParameters: StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountId
    ): ApiResult<WrappedAbstractStockPortfolioOverview> {
        return suspendApi.getAccountOverviews2()
            .transform { accountOverviews ->
                StockPortfolioDashboardStepFindPortfolioInAccountOverviews(startParameters)(accountOverviews)
            }
    }

    /**
     * Same pattern for an account request: the request is fetched by id and then turned into a
     * wrapped overview.
     */
    private suspend fun loadOverviewFromAccountRequestId(
        startParameters: StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountRequestId
    ): ApiResult<WrappedAbstractStockPortfolioOverview> {
        return suspendApi.getAccountRequest(startParameters.accountRequestId)
            .transform { accountRequest ->
                StockPortfolioDashboardStepFindPortfolioInAccountRequest(startParameters)(accountRequest)
            }
    }

    private fun setupPerformanceChart() {
        // The chart's tooltip action opens the performance sheet, which also tracks the click.
        val chartTransform = PerformanceOverTimeChart.ViewModel(
            false,
            false,
            true,
            PerformanceSheetOpener(this)
        )

        // The step registers itself as the chart's data source. After that the chart reaches the
        // step only through the ChartDataSource overrides near the end of this class.
        viewBinding?.performanceChart?.let { performanceChart ->
            performanceChart.registerChartDataSource(
                this,
                chartTransform,
                PerformanceOverTimeChartHeader.StockPortfolioChartHeader(performanceChart, chartTransform)
            )
        }
    }

  /**
   * On each call the merchandising section is attached to the step's lifecycle and its view is
   * added to the container. Callouts are then synced in shownScope without blocking the load.
   */
  fun setupMerchandising() {
    stepMerchandisingSectionFactory
      .create(
        MerchandiseLocation.STOCK_PORTFOLIO_DASHBOARD_ABOVE_CONTENT,
        stockPortfolioDashboardAnalytics.productMetricsPublisher
      )
      .apply {
        this@StockPortfolioDashboardStep.attachToLifecycle(this)
        viewBinding!!.merchandisingContainer.addView(view)
      }

    shownScope.launch {
      merchandisingRepository.syncCallouts()
    }
  }

  /**
   * The prefunded notice is added only when the status has an actionable task or the account is
   * PENDING, and actionable tasks take precedence when both hold. The notice shows the title as
   * its text and uses the description as its action label. For example, a PENDING account with no
   * actionable tasks gets the pending title and description, and its click action receives false.
   */
  private fun displayNotices(listOfNotices: MutableList<ToolkitListItemViewModel.Notice>) {
    shownScope.launch {
      val noticeViewModel =
        if (prefundedAccountStatus?.tasks?.any { it.actionable == true } == true ||
          prefundedAccountStatus?.accountState == CustomerAccountState.PENDING
        ) {
          view?.context?.let {
            val hasActionableTasks = prefundedAccountStatus?.tasks?.any { task -> task.actionable == true } == true
            val accountIsPending = prefundedAccountStatus?.accountState == CustomerAccountState.PENDING

            val title = when {
              hasActionableTasks -> it.getString(R.string.stock_portfolio_dashboard_actionable_tasks_notice_title)
              accountIsPending -> it.getString(R.string.stock_portfolio_dashboard_pending_notice_title)
              else -> ""
            }
            val description = when {
              hasActionableTasks -> it.getString(R.string.stock_portfolio_dashboard_actionable_tasks_notice_description)
              accountIsPending -> it.getString(R.string.stock_portfolio_dashboard_pending_notice_description)
              else -> ""
            }

            ToolkitListItemViewModel.Notice(
              text = title,
              level = ToolkitNoticeView.Level.INFO,
              action = ToolkitNoticeView.Action(
                text = description,
                onClick = StockPortfolioNoticeAction(this@StockPortfolioDashboardStep, title, hasActionableTasks)
              )
            )
          }
        } else null

      noticeViewModel?.let { listOfNotices.add(it) }

      // The whole list replaces the adapter's contents, so notices from an earlier load are not
      // kept.
      viewBinding?.noticeList?.adapter?.replaceAll(listOfNotices)
    }
  }

  /**
   * Sets the balance text, then branches on the kind of overview. An account request hides buy and
   * sell and shows only the button that starts account opening. An opened portfolio wires buy and
   * sell and the no-assets card.
   */
  fun setupView(
    overview: StockPortfolioDashboardOverview
  ) {
    viewBinding!!.totalBalance.text = overview.stockPortfolioOverview.accountValueSummary.formattedTotalValue

    if (wrappedStockPortfolioOverview is WrappedStockPortfolioAccountRequest) {
      viewBinding!!.liquidateAndInvestContainer.visibility = View.GONE
      viewBinding!!.depositToNAO.visibility = View.VISIBLE

      // Tracks using the button's current text, then starts account opening for the enclosing
      // request.
      viewBinding!!.depositToNAO.setOnClickListener {
        stockPortfolioDashboardAnalytics.trackOpenAccountToInvest(viewBinding!!.depositToNAO.text)

        startNewAccountOpeningFlow(
          (wrappedStockPortfolioOverview as WrappedStockPortfolioAccountRequest).enclosingAccountRequest
        )
      }
    } else {
      viewBinding!!.depositToNAO.visibility = View.GONE

      val stockPortfolioAccountOverview =
        (wrappedStockPortfolioOverview as WrappedStockPortfolioOverview).stockPortfolioAccountOverview
      setUpLiquidateAndInvest(overview = overview)
      setUpNoAssetsCard(overview)

      // Only FUNDED and OPENED accounts show the buy and sell container. PENDING, incomplete,
      // closing, closed and default states hide it.
      when (stockPortfolioAccountOverview.state) {
        CustomerAccountState.FUNDED,
        CustomerAccountState.OPENED -> {
          viewBinding!!.liquidateAndInvestContainer.visibility = View.VISIBLE
        }
        CustomerAccountState.PENDING -> {
          viewBinding!!.liquidateAndInvestContainer.visibility = View.GONE
        }
        CustomerAccountState.INCOMPLETE,
        CustomerAccountState.CLOSED,
        CustomerAccountState.CLOSING,
        CustomerAccountState.ENUM_DEFAULT_VALUE -> {
          viewBinding!!.liquidateAndInvestContainer.visibility = View.GONE
        }
      }
    }

    // Runs for both kinds of overview. The section is hidden for inactive portfolios or those
    // without instruments, and otherwise depends on whether a risk assessment was loaded.
    setUpProjectedReturnsSection(overview)

    viewBinding!!.disclosureButton.setOnClickListener {
      goToDisclosureScreen()
    }
  }

  /**
   * The request's subtype, id and recommended risk score seed a fresh persist context, and the
   * application is marked as not a debit account.
   */
  private fun startNewAccountOpeningFlow(accountRequest: AccountRequest) {
    signUpPortal.handleNewAccountOpeningRequirement(
      NewAccountContext(
        accountType = accountRequest.subType,
        isDebitAccountApplication = false,
        accountRequestId = accountRequest.id,
        newAccountPersistContext = NewAccountPersistContext(),
        accountRequest = accountRequest,
        riskScore = accountRequest.recommendedRiskScore
      )
    )
  }

  /**
   * Picks between the opened and pending texts. A null status, as for an account request or a
   * failed request, gives the pending texts. An OPENED status with no actionable task gives the
   * opened texts, and any actionable task gives the pending texts again.
   */
  fun setUpNoAssetsCard(
    overview: StockPortfolioDashboardOverview
  ) {
    val hasActionableTasks = prefundedAccountStatus?.tasks?.any { it.actionable == true } == true
    // Opened means a known status that is neither pending nor waiting on actionable tasks
    val accountIsOpened = prefundedAccountStatus != null &&
      prefundedAccountStatus?.accountState != CustomerAccountState.PENDING && !hasActionableTasks

    viewBinding!!.noAssetsCardTitle.text =
      view!!.context.getString(
        if (accountIsOpened) {
          R.string.stock_portfolio_dashboard_add_assets_card_opened_title
        } else {
          R.string.stock_portfolio_dashboard_add_assets_card_pending_title
        }
      )
    viewBinding!!.noAssetsCardDescription.text =
      view!!.context.getString(
        if (accountIsOpened) {
          R.string.stock_portfolio_dashboard_add_assets_card_opened_body
        } else {
          R.string.stock_portfolio_dashboard_add_assets_card_pending_body
        }
      )

    // The card shows only when no asset is a supported instrument, so a portfolio holding only
    // unsupported assets still shows it.
    viewBinding!!.noAssetsCard.apply {
      visibility = if (overview.assetOverviews.any { it.overviewType == AssetOverviewType.SUPPORTED_INSTRUMENT }) {
        View.GONE
      } else {
        View.VISIBLE
      }
    }
    viewBinding!!.noAssetsCardButton.setOnClickListener {
      journey.navigateToDashboard()
    }
  }

    /**
     * With the experiment off, buying needs accountIsDisabled to be null or false and at least one
     * supported instrument. For example, a disabled account holding supported instruments gets
     * canBuy false. With the experiment on, a missing capabilities response also gives false.
     */
    open fun setUpLiquidateAndInvest(overview: StockPortfolioDashboardOverview?) {
        val canBuy =
            if (laboratory.isTrialEnabled(Experiment.STOCK_PORTFOLIOS_BUY_SELL_DISENTANGLE)) {
                buyAndSellCapabilitiesResponse?.canBuy ?: false
            } else {
                overview!!.accountIsDisabled.isNullOrFalse() &&
                    overview.assetOverviews.any { it.overviewType == AssetOverviewType.SUPPORTED_INSTRUMENT }
            }

        viewBinding!!.depositButton.isEnabled = canBuy
        // The click checks the cash account when it happens. FUNDED or OPENED cash goes to the
        // transfer flow; any other state, including having no cash account at all, opens the
        // funding sheet.
        viewBinding!!.depositButton.setOnClickListener {
            if (cashOverview?.state == CustomerAccountState.FUNDED ||
                cashOverview?.state == CustomerAccountState.OPENED
            ) {
                stockPortfolioDashboardAnalytics.trackInvestButtonClicked(viewBinding!!.depositButton.text)
                journey.goToOneTransferFlow()
            } else {
                showCashAccountFundingBottomSheet()
            }
        }

        // With the experiment off, selling needs a strictly positive total value, so a zero
        // balance gives canSell false.
        val canSell =
            if (laboratory.isTrialEnabled(Experiment.STOCK_PORTFOLIOS_BUY_SELL_DISENTANGLE)) {
                buyAndSellCapabilitiesResponse?.canSell
            } else {
                isStrictlyPositive(
                    wrappedStockPortfolioOverview.stockPortfolioOverview
                        .accountValueSummary.totalValue,
                )
            }
        // Only an explicit false disables the sell button. True, or null when no capabilities
        // response is stored, leaves the click handler wired.
        if (canSell == false) {
            viewBinding!!.liquidateButton.isEnabled = false
        } else {
            viewBinding!!.liquidateButton.setOnClickListener {
                stockPortfolioDashboardAnalytics
                    .trackSellButtonClicked(viewBinding!!.liquidateButton.text)
                goToLiquidateStockPortfolio()
            }
        }
    }

    /**
     * Shows loading before the coroutine starts, then passes a handler built on this step to
     * fetchLiquidationParams, which calls it with cached or freshly fetched parameters.
     */
    open fun goToLiquidateStockPortfolio() {
        viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
        shownScope.launch {
            fetchLiquidationParams(LiquidationParametersHandler(this@StockPortfolioDashboardStep))
        }
    }

    /**
     * A cached value goes straight to onSuccess without touching the loading layout. Otherwise
     * loading covers the request and the result is cached before onSuccess runs. A failure hides
     * loading, shows a toast and skips onSuccess, and the !! relies on Failure and NetworkError
     * carrying a throwable.
     */
    open suspend fun fetchLiquidationParams(
        onSuccess: (StockPortfolioLiquidationParameters) -> Unit,
    ) {
        if (liquidationParameters != null) {
            liquidationParameters?.let { onSuccess(it) }
        } else {
            viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
            val stockPortfolioId = startParameters.getStockPortfolioId()
            when (val result = suspendApi.getStockPortfolioLiquidationParameters(stockPortfolioId)) {
                is ApiResult.Success -> {
                    viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
                    liquidationParameters = result.data
                    onSuccess(result.data)
                }

                is ApiResult.Failure, is ApiResult.NetworkError -> {
                    viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
                    networkErrorToaster.showErrorMessage(result.networkErrorThrowable!!)
                }
            }
        }
    }

    /**
     * Each asset becomes one row with its name, its symbol (blank when it has no instrument id),
     * its market value and its day performance, and every row opens that asset's sheet. When at
     * least one supported instrument exists, an add-more row is appended at the end.
     */
    open fun setUpAssetAllocationsList(overview: StockPortfolioDashboardOverview) {
        val items: List<ToolkitListItemViewModel.ListItem> =
            (
                overview.assetOverviews.map { assetOverview ->
                    ToolkitListItemViewModel.ListItem(
                        primaryContent = assetOverview.displayName,
                        primaryContentSingleLine = true,
                        secondaryContent =
                            when (assetOverview.instrumentId) {
                                null -> ""
                                else -> assetOverview.symbol
                            },
                        primaryValue =
                            ToolkitListItemView.Value.Money(
                                assetOverview.marketValue,
                                false,
                            ),
                        secondaryValue =
                            formatDayPerformance(
                                assetOverview.dayEarnings,
                                assetOverview.dayPercentReturn,
                            ),
                        onClick = {
                            this.onAssetClicked(overview, assetOverview)
                        },
                    )
                }
            ) + if (overview.assetOverviews.any { it.overviewType == AssetOverviewType.SUPPORTED_INSTRUMENT }) {
                val addMoreInvestments =
                    view!!
                        .context
                        .getString(R.string.stock_portfolio_dashboard_add_more_investments)
                // The span runs from 0 to the full length, so the whole label takes the
                // interactive content color.
                val coloredAddMoreInvestments = SpannableString(addMoreInvestments)
                coloredAddMoreInvestments.setSpan(
                    ForegroundColorSpan(
                        themer.getColor(
                            com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
                            view!!.rootView,
                        ),
                    ),
                    0,
                    coloredAddMoreInvestments.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                )
                listOf(
                    ToolkitListItemViewModel.ListItem(
                        primaryContent = coloredAddMoreInvestments,
                        mainAccessory =
                            ToolkitListItemView.MainAccessory.MulticolorImage(
                                MulticolorDrawable(com.tortarix.common.R.drawable.common_add_icon_multicolor),
                                ToolkitListItemView.AccessorySize.LARGE,
                            ),
                        onClick = {
                            stockPortfolioDashboardAnalytics
                                .trackAddMoreInvestmentsClicked(addMoreInvestments)
                            journey.navigateToStockPortfolioAddInvestmentSearch()
                        },
                    ),
                )
            } else {
                emptyList()
            }

        // replaceAll swaps the whole list, so rows from a previous load disappear.
        viewBinding!!.assetCompositionListView.adapter.replaceAll(items)
    }

    /**
     * Returns null, meaning no secondary value, when either figure is missing. Only strictly
     * positive earnings get the positive color; zero or negative earnings get the secondary color.
     */
    fun formatDayPerformance(
        dayEarnings: BigDecimal?,
        dayPercentReturn: BigDecimal?,
    ): ToolkitListItemView.Value.Subtext? {
        if (dayEarnings == null) return null
        if (dayPercentReturn == null) return null
        return ToolkitListItemView.Value.Subtext(
            text =
                view!!.context.getString(
                    R.string.stock_portfolio_dashboard_asset_day_performance,
                    moneyFormatter.moneyWithCentsAndSign(dayEarnings),
                    moneyFormatter.signedPercentUpToTwoDecimals(dayPercentReturn),
                ),
            colorAttr =
                if (isGreaterThanIgnoringScale(dayEarnings, BigDecimal.ZERO)) {
                    com.tortarix.colorsystem.R.attr.colorToolkitContentPositive
                } else {
                    com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary
                },
        )
    }

    /**
     * Tracks the row click first, then opens the asset sheet, which may wait for liquidation
     * parameters.
     */
    open fun onAssetClicked(
        overview: StockPortfolioDashboardOverview,
        assetOverview: AssetOverview,
    ) {
        stockPortfolioDashboardAnalytics.trackAssetRowClicked(assetOverview)
        showAssetBottomSheet(overview, assetOverview)
    }

    /**
     * Same as onAssetClicked, but it opens the residual cash sheet instead of the asset sheet.
     */
    open fun onResidualCashRowClicked(
        overview: StockPortfolioDashboardOverview,
        assetOverview: AssetOverview,
    ) {
        stockPortfolioDashboardAnalytics.trackAssetRowClicked(assetOverview)
        showResidualCashBottomSheet(overview, assetOverview)
    }

  /**
   * Fetches liquidation parameters, or reuses cached ones, before opening the asset sheet, because
   * that sheet takes them. If the fetch fails, no sheet opens and a toast is shown instead.
   */
  open fun showAssetBottomSheet(
    overview: StockPortfolioDashboardOverview,
    assetOverview: AssetOverview
  ) {
    dismissDialogIfShowing()
    shownScope.launch {
      fetchLiquidationParams { liquidationParameters ->
        showAssetBottomSheet(overview, assetOverview, liquidationParameters)
      }
    }
  }

  /**
   * The asset's own sheet: view details, remove, sell, invest, move and cost basis, each handed to
   * the step's matching action.
   */
  open fun showAssetBottomSheet(
    overview: StockPortfolioDashboardOverview,
    assetOverview: AssetOverview,
    liquidationParameters: StockPortfolioLiquidationParameters
  ) {
    // The disabled flag passed to the sheet is true only when accountIsDisabled is explicitly
    // true; null counts as not disabled.
    showDialog(
      BottomSheet.with()
        .customViewBelowDescription {
          AssetInPortfolioBottomSheetView(it).apply {
            setUpView(
              assetOverview = assetOverview,
              stockPortfolioState = overview.stockPortfolioOverview.state,
              onViewClicked = { asset, clickText -> navigateToAssetDetails(asset, clickText) },
              onRemoveClicked = { asset, clickText -> removeAssetFromPortfolio(overview, asset, clickText) },
              onSellClicked = { sellAssetInPortfolio(assetOverview) },
              onInvestClicked = { investInAssetInPortfolio(assetOverview) },
              onCostBasisClicked = { showAssetCostBasisBottomSheet() },
              onMoveClicked = { asset -> startMoveAssetFlow(overview, asset) },
              liquidationParams = liquidationParameters,
              isAccountDisabled = overview.accountIsDisabled.isTrue()
            )
          }
        }
        .build()
    )
  }

  /**
   * Needs an opened portfolio: for an account request the cast throws ClassCastException. The cost
   * basis view is built by a factory that gets the account id and this step.
   */
  open fun showAssetCostBasisBottomSheet() {
    stockPortfolioDashboardAnalytics.trackAverageCostBasisModalImpression()
    val accountId =
      (wrappedStockPortfolioOverview as WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioOverview)
        .stockPortfolioAccountOverview
        .accountId
    dismissDialogIfShowing()
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.stock_portfolio_asset_cost_basis_bottom_sheet_title)
        .description(R.string.stock_portfolio_asset_cost_basis_bottom_sheet_description)
        .customViewBelowDescription(AssetCostBasisBottomSheetFactory(accountId, this@StockPortfolioDashboardStep))
        .build()
    )
  }

  /**
   * The sheet opens fully expanded. Its content comes from ResidualCashBottomSheetCreator, which
   * gets the asset, the overview and this step.
   */
  open fun showResidualCashBottomSheet(
    overview: StockPortfolioDashboardOverview,
    assetOverview: AssetOverview
  ) {
    dismissDialogIfShowing()
    this.dialogComponent.showDialog(
      BottomSheet.with()
        .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
        .customViewBelowDescription { activity ->
          ResidualCashBottomSheetCreator(assetOverview, overview, this@StockPortfolioDashboardStep)(activity)
        }
        .build()
    )
  }

  /**
   * The primary action only closes the sheet. The secondary action opens the prefunded cash
   * account screen when a cash overview exists and does nothing when it is null.
   */
  open fun showCashAccountFundingBottomSheet() {
    dismissDialogIfShowing()
    dialogComponent.showDialog(
      BottomSheet.with()
        .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
        .title(R.string.stock_portfolio_dashboard_cash_funding_bottomsheet_title)
        .description(R.string.stock_portfolio_dashboard_cash_funding_bottomsheet_body)
        .actions(
          ToolkitAction(
            text = view!!.context.getString(
              R.string.stock_portfolio_dashboard_cash_funding_bottomsheet_button_primary
            ),
            emphasis = ButtonEmphasis.PRIMARY,
            action = { dismissDialogIfShowing() }
          ),
          ToolkitAction(
            text = view!!.context.getString(
              R.string.stock_portfolio_dashboard_cash_funding_bottomsheet_button_secondary
            ),
            emphasis = ButtonEmphasis.DEFAULT,
            action = {
              cashOverview?.let {
                journey.goToPrefundedCashAccountScreen(it)
              }
            }
          )
        )
        .build()
    )
  }

  /**
   * Opens asset detail with the dashboard as the analytics source, no edit context and an empty
   * current allocation, after closing the sheet and tracking the click text.
   */
  open fun navigateToAssetDetails(
    assetOverview: AssetOverview,
    clickText: String?,
  ) {
    dismissDialogIfShowing()
    stockPortfolioDashboardAnalytics.trackSeeMoreSecurityDetailsClicked(
      assetOverview,
      clickText
    )
    val asset = assetOverview.toAsset()
    journey.navigateToAssetDetail(
      editStockPortfolioContext = null,
      asset = asset,
      currentAssetAllocation = emptyList(),
      analyticsSource = AssetDetailSource.DASHBOARD
    )
  }

  /**
   * Tracks first, then runs the removal in shownScope through
   * StockPortfolioDashboardStepRemoveAssetFromPortfolio, with this step passed in.
   */
  open fun removeAssetFromPortfolio(
    overview: StockPortfolioDashboardOverview,
    assetOverview: AssetOverview,
    clickText: String?,
  ) {
    stockPortfolioDashboardAnalytics.trackRemoveAssetFromPortfolioClicked(
      assetOverview,
      clickText
    )
    shownScope.launch {
      StockPortfolioDashboardStepRemoveAssetFromPortfolio(
        overview,
        assetOverview,
        this@StockPortfolioDashboardStep
      )()
    }
  }

  /**
   * Closes the sheet, tracks the holding, then opens the single-asset sell journey for its
   * instrument id.
   */
  open fun sellAssetInPortfolio(assetOverview: AssetOverview) {
    dismissDialogIfShowing()
    stockPortfolioDashboardAnalytics.trackSellSingleHoldingClicked(assetOverview)
    journey.goToStockPortfolioAssetSellOneTransferJourney(assetOverview.instrumentId)
  }

  /**
   * The portfolio id comes from the journey's start parameters. goBack runs once the transfer flow
   * completes.
   */
  open fun investInAssetInPortfolio(assetOverview: AssetOverview) {
    dismissDialogIfShowing()
    stockPortfolioDashboardAnalytics.trackInvestInSingleHoldingClicked(assetOverview)
    journey.navigateToOneTransferForSingleAssetInvest(
      stockPortfolioId = journey.startParameters.getStockPortfolioId(),
      instrumentId = assetOverview.instrumentId,
      onOneTransferFlowCompleted = journey::goBack
    )
  }

  /**
   * instrumentId!! requires an asset with an instrument id. An eligible asset opens destination
   * selection, an ineligible one opens the ineligible sheet, and a failed request shows an error
   * toast.
   */
  open fun startMoveAssetFlow(
    overview: StockPortfolioDashboardOverview,
    assetOverview: AssetOverview
  ) {
    shownScope.launch {
      // Check if the asset can be moved to existing target portfolios
      val stockPortfolioId = startParameters.getStockPortfolioId()
      val result =
        suspendApi.getStockPortfolioMovableDestinations(stockPortfolioId, assetOverview.instrumentId!!)

      if (result is ApiResult.Success) {
        val data = result.data
        val isMoveEligible = data.isMoveEligible
        if (isMoveEligible) {
          showMoveAssetSelectPortfolioBottomSheet(assetOverview, data.stockPortfolioMovableDestinations)
        } else if (!isMoveEligible) {
          showMoveAssetIneligibleBottomSheet(overview, assetOverview)
        }
      } else {
        networkErrorToaster.showErrorMessage(result.networkErrorThrowable!!)
      }
    }
  }

  /**
   * The ineligible sheet's action reopens the asset sheet, which fetches or reuses liquidation
   * parameters again.
   */
  open fun showMoveAssetIneligibleBottomSheet(
    overview: StockPortfolioDashboardOverview,
    assetOverview: AssetOverview
  ) {
    dismissDialogIfShowing()
    stockPortfolioDashboardAnalytics.trackMoveSecurityIneligiblePendingSourceImpression()
    showDialog(
      BottomSheet.with()
        .customViewBelowDescription {
          StockPortfolioMoveIneligibleBottomSheet(it).apply {
            // Returns to the asset's own bottom sheet
            setUpView { showAssetBottomSheet(overview, assetOverview) }
          }
        }
        .build()
    )
  }

  /**
   * The impression is tracked when the sheet builds its view inside customViewBelowDescription,
   * not when this method is called. The sheet gets callbacks for an existing destination, a new
   * portfolio, and an ineligible destination.
   */
  open fun showMoveAssetSelectPortfolioBottomSheet(
    assetOverview: AssetOverview,
    movableDestinations: List<StockPortfolioMovableDestination>
  ) {
    dismissDialogIfShowing()
    showDialog(
      BottomSheet.with()
        .customViewBelowDescription {
          stockPortfolioDashboardAnalytics.trackAddSecurityModalImpressionForMove(
            movableDestinations
          )
          StockPortfolioMoveAssetSelectPortfolioBottomSheet(it).apply {
            setUpView(
              assetOverview,
              movableDestinations,
              ::moveAssetToExistingStockPortfolio,
              ::moveAssetToNewStockPortfolio,
              PortfolioIneligibleForMoveAction(this@StockPortfolioDashboardStep, assetOverview, movableDestinations)
            )
          }
        }
        .build()
    )
  }

  /**
   * Closes the sheet and records the chosen destination, then runs the move in shownScope with
   * this step and that destination.
   */
  open fun moveAssetToExistingStockPortfolio(
    assetOverview: AssetOverview,
    movableDestination: StockPortfolioMovableDestination,
  ) {
    dismissDialogIfShowing()
    stockPortfolioDashboardAnalytics.trackMoveHoldingSelectDestination(
      selectedAccount = movableDestination,
      assetOverviews = listOf(assetOverview)
    )
    shownScope.launch {
      StockPortfolioDashboardStepMoveAssetToExistingStockPortfolio(
        assetOverview,
        this@StockPortfolioDashboardStep,
        movableDestination,
      )()
    }
  }

    /**
     * Only works for an opened portfolio: an account request makes error throw
     * IllegalStateException. The asset info uses the market value as the price and marks the asset
     * as supported as a stock.
     */
    fun moveAssetToNewStockPortfolio(assetOverview: AssetOverview) {
        dismissDialogIfShowing()
        val accountId =
            when (wrappedStockPortfolioOverview) {
                is WrappedStockPortfolioAccountRequest -> {
                    error("Cannot move assets for an account request")
                }

                is WrappedStockPortfolioOverview -> {
                    (wrappedStockPortfolioOverview as WrappedStockPortfolioOverview).stockPortfolioAccountOverview.accountId
                }
            }
        val assetInfo =
            AssetInfo(
                instrumentId = assetOverview.instrumentId,
                symbol = assetOverview.symbol,
                displayName = assetOverview.displayName,
                price = assetOverview.marketValue,
                supportedAsStock = true,
            )
        stockPortfolioDashboardAnalytics.trackAddNewPortfolioForMove(listOf(assetInfo))

        // The flow starts with an empty portfolio name and the dashboard's analytics page name.
        // Once it is dismissed after completion, the dashboard reloads through the public loadData
        // and a snackbar links to the destination portfolio.
        MoveAssetToNewPortfolioFlow(
            api = suspendApi,
            shownScope = shownScope,
            loadingLayout = viewBinding!!.loadingLayout,
            networkErrorToaster = networkErrorToaster,
            dialogComponent = dialogComponent,
            productMetricsPublisher = stockPortfolioDashboardAnalytics.productMetricsPublisher,
            baseAnalyticsProperties = stockPortfolioDashboardAnalytics.baseCustomPropertiesMap,
            analyticsSource = ANALYTICS_PAGE_NAME,
            assetInfo = assetInfo,
            initialPortfolioName = "",
            stockPortfolioAccountId = accountId,
            sourceStockPortfolioId = startParameters.getStockPortfolioId(),
            navigateToStockPortfolioDashboard = ::navigateToStockPortfolioDashboardAfterMove,
            onFlowDismissedAfterCompletion = { destinationStockPortfolioName, destinationStockPortfolioId ->
                loadData(view!!.context, viewBinding!!)
                showAssetMovedSnackbar(
                    assetOverview.symbol,
                    destinationStockPortfolioName,
                    destinationStockPortfolioId,
                )
            },
        ).start()
    }

    /**
     * The destination id is wrapped as an account-id start parameter, so that dashboard resolves
     * its overview from the account overviews.
     */
    fun navigateToStockPortfolioDashboardAfterMove(stockPortfolioId: String) {
        val destinationStockPortfolioParameters =
            StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountId(stockPortfolioId)
        journey.navigateToStockPortfolioDashboardAfterAssetMoveBetweenPortfolios(
            destinationStockPortfolioParameters,
        )
    }

    /**
     * The title names the moved symbol and the description names the destination portfolio. The
     * snackbar action opens the destination's dashboard.
     */
    fun showAssetMovedSnackbar(
        symbol: String,
        destinationStockPortfolioName: String,
        destinationStockPortfolioId: String,
    ) {
        val title =
            view!!.context.getString(
                R.string.stock_portfolio_stock_moved_snackbar_title,
                symbol,
            )
        val description =
            view!!.context.getString(
                R.string.stock_portfolio_stock_moved_snackbar_description,
                destinationStockPortfolioName,
            )
        val action = view!!.context.getString(R.string.stock_portfolio_stock_moved_snackbar_action)
        snackbarDisplayer.showShortSnackbarWithAction(
            viewBinding!!.root,
            title,
            description,
            action,
        ) {
            navigateToStockPortfolioDashboardAfterMove(destinationStockPortfolioId)
        }
    }

    /**
     * Both the dismiss button and the dismiss listener reopen the destination selection sheet with
     * the same destinations.
     */
    fun showPortfolioIneligibleForMoveBottomSheet(
        assetOverview: AssetOverview,
        movableDestinations: List<StockPortfolioMovableDestination>,
    ) {
        dismissDialogIfShowing()
        stockPortfolioDashboardAnalytics.trackMoveSecurityIneligiblePendingDestinationImpression()
        val bottomSheet =
            BottomSheet
                .with()
                .title(
                    view!!.context.getString(R.string.stock_portfolio_move_asset_portfolio_not_eligible_bottom_sheet_title),
                ).description(
                    view!!.context.getString(
                        R.string.stock_portfolio_move_asset_portfolio_not_eligible_bottom_sheet_description,
                    ),
                ).actions(
                    listOf(
                        ToolkitAction(
                            text = viewBinding!!.root.context.getString(com.tortarix.common.R.string.common_dismiss),
                            emphasis = ButtonEmphasis.DEFAULT,
                            action = {
                                showMoveAssetSelectPortfolioBottomSheet(
                                    assetOverview,
                                    movableDestinations,
                                )
                            },
                        ),
                    ),
                ).onDismissListener {
                    showMoveAssetSelectPortfolioBottomSheet(
                        assetOverview,
                        movableDestinations,
                    )
                }.build()
        showDialog(bottomSheet)
    }

    fun goToDisclosureScreen() {
        journey.navigateToDisclosures()
    }

    /**
     * The chart gets the period figures, while today's figures are stored and shown in the header.
     * A null percentage hides today's return, and onChartUnhighlighted then keeps it hidden.
     */
    fun updatePerformanceChartAndReturn(
        dataPoints: List<ChartDataPoint>,
        timeRange: AbstractPeriodRange,
        todaysReturnPercentage: BigDecimal?,
        todaysReturnInDollars: BigDecimal?,
        periodReturnPercentage: BigDecimal?,
        periodReturnInDollars: BigDecimal?,
        showTooltip: Boolean,
    ) {
        viewBinding!!.performanceChart.updateTooltipVisibility(showTooltip)
        viewBinding
            ?.performanceChart
            ?.updatePerformanceChart(
                dataPoints,
                timeRange,
                periodReturnPercentage,
                periodReturnInDollars,
            )
        timeWeightedReturn = todaysReturnPercentage
        returnInDollars = todaysReturnInDollars
        if (todaysReturnPercentage == null) {
            hideTodaysReturn()
        } else {
            showTodaysReturn()
            viewBinding?.todaysReturn?.setReturn(todaysReturnInDollars, todaysReturnPercentage, true)
        }
    }

    /**
     * Passes the ranges to the chart with the default range that becomes selected.
     */
    fun updatePerformanceChartTimeRanges(
        timeRanges: List<AbstractPeriodRange>,
        defaultPeriodRange: PeriodRangeCode,
    ) {
        viewBinding?.performanceChart?.setTimeRangeList(timeRanges, defaultPeriodRange)
    }

    fun hidePerformanceChart() {
        viewBinding?.performanceChart?.hidePerformanceChart()
    }

    /**
     * Shows at most ACCOUNT_ACTIVITY_MAX_SIZE items under a header. For example, 5 activities show
     * the header and 3 items plus the see-more button, exactly 3 show no see-more button, and 0
     * hide the whole section.
     */
    fun renderAccountActivitySection(
        context: Context,
        binding: StockPortfolioDashboardBinding,
        accountActivities: List<ToolkitListItemViewModel>,
    ) {
        val firstFewAccountActivities = accountActivities.take(ACCOUNT_ACTIVITY_MAX_SIZE)
        if (firstFewAccountActivities.isNotEmpty()) {
            binding.recentAccountActivities.adapter.replaceAll(
                ToolkitListItemViewModel.SectionHeader(
                    primaryContent = context.getString(com.tortarix.common.R.string.common_activity),
                ) + firstFewAccountActivities,
            )
            binding.seeMoreActivityButton.visibility =
                if (accountActivities.size > ACCOUNT_ACTIVITY_MAX_SIZE) {
                    VISIBLE
                } else {
                    GONE
                }
            binding.seeMoreActivityButton.setOnClickListener {
                journey.goToAccountActivityScreen()
            }
        } else {
            binding.accountActivitySection.visibility = GONE
        }
    }

    companion object {
        /**
         * Also passed as the analytics source to the move-to-new-portfolio flow.
         */
        const val ANALYTICS_PAGE_NAME = "stock-portfolio-dashboard"
        private const val ACCOUNT_ACTIVITY_MAX_SIZE = 3
    }

  /**
   * Tracks the range tap, then fetches performance for the range. An empty history together with
   * no supported instrument hides both the chart and today's return; any other result is drawn
   * with padding.
   */
  override fun onNewPerformanceDataRequested(
    timeRange: AbstractPeriodRange,
    performanceOverTimeChart: PerformanceOverTimeChart
  ) {
    stockPortfolioDashboardAnalytics.trackPerformanceChartTimeRangeClicked(timeRange)
    shownScope.launch {
      val result =
        suspendApi.getPerformanceForStockPortfolio(
          startParameters.getStockPortfolioId(),
          timeRange.identifier
        )
      if (result is ApiResult.Success) {
        val data: StockPortfolioPerformance = result.data
        val historyList = data.historyList
        val noSupportedInstrument =
          overview!!.assetOverviews.none { it.overviewType == AssetOverviewType.SUPPORTED_INSTRUMENT }
        if (historyList.isEmpty() && noSupportedInstrument) {
          hidePerformanceChart()
          hideTodaysReturn()
        } else {
          // Joda's daysBetween counts whole days from start to end. For example, a range running
          // from the first to the 31st gives 30.
          val days = Days.daysBetween(timeRange.startDate, timeRange.endDate).days
          // Zero-value days fill the start of the range that the history doesn't cover
          val paddingDays =
            when {
              // For example, a 30-day range with 20 history entries pads 10 zero-value days dated
              // from the start date onward. An empty history gives 2 zero days, a same-day range
              // gives none, and more entries than days never gives a negative count.
              historyList.isEmpty() -> 2
              days == 0 -> 0
              else -> (days - historyList.size).coerceAtLeast(0)
            }
          // The padding count uses the full history size, but only market-open entries are
          // appended after the zero points.
          val dataPoints =
            MutableList(paddingDays) { dayIndex ->
              DayHistory.with()
                .marketValue(BigDecimal.ZERO)
                .sumNetDeposits(BigDecimal.ZERO)
                .timeWeightedReturn(BigDecimal.ZERO)
                .marketOpen(true)
                .date(LocalDate(timeRange.startDate).plusDays(dayIndex))
                .build()
            }
              .apply { addAll(historyList.filter { it.marketOpen }) }
              .map { InvestmentAccountDataPoint(it) }
          updatePerformanceChartAndReturn(
            dataPoints,
            timeRange,
            data.gainForTodayInPercentage,
            data.gainForTodayInDollars,
            data.moneyWeightedReturn,
            data.earnings,
            data.showPerformanceTooltip ?: false
          )
        }
      } else {
        // A failed request hides the chart but leaves today's return as it was.
        hidePerformanceChart()
      }
    }
  }

  /**
   * Only records the selection; the data for the new range arrives through
   * onNewPerformanceDataRequested.
   */
  override fun onTimeRangeChanged(timeRange: AbstractPeriodRange, timeRangeDisplayText: String) {
    selectedTimeRange = timeRange
  }

  override fun onPerformanceTimeRangesRequested(
    performanceOverTimeChart: PerformanceOverTimeChart
  ) {
    // Stores the ranges and selects the relative ALL range, or null when there is none. ALL is
    // also handed to the chart as the default.
    shownScope.launch {
      val result =
        suspendApi.getPeriodRangesForStockPortfolio(
          startParameters.getStockPortfolioId()
        )
      if (result is ApiResult.Success) {
        val periodRangeList: PeriodRangeList = result.data
        this@StockPortfolioDashboardStep.periodRangeList = periodRangeList
        selectedTimeRange = (
          periodRangeList.periodRanges.find {
            it is AbstractPeriodRange.RelativePeriodRange &&
              it.code == PeriodRangeCode.ALL
          }
        )
        updatePerformanceChartTimeRanges(periodRangeList.periodRanges, PeriodRangeCode.ALL)
      } else {
        hidePerformanceChart()
      }
    }
  }

  /**
   * While the chart is highlighted, today's return gives way to the contributions-to-date line.
   */
  override fun onChartHighlighted() {
    hideTodaysReturn()
    viewBinding
      ?.contributionsToDate
      ?.apply {
        visibility = View.VISIBLE
      }
  }

  /**
   * Reverses the highlight state and puts back the balance from the stored overview, overwriting
   * the value that scrubbing showed.
   */
  override fun onChartUnhighlighted() {
    if (timeWeightedReturn != null) {
      showTodaysReturn()
    }
    viewBinding
      ?.contributionsToDate
      ?.apply {
        visibility = View.GONE
      }
    viewBinding?.totalBalance?.apply {
      text = overview!!.stockPortfolioOverview.accountValueSummary.formattedTotalValue
    }
  }

  fun hideTodaysReturn() {
    viewBinding?.apply {
      todaysReturn.visibility = View.GONE
      todaysReturnPostfix.visibility = View.GONE
    }
  }

  private fun showTodaysReturn() {
    viewBinding?.apply {
      todaysReturn.visibility = View.VISIBLE
      todaysReturnPostfix.visibility = View.VISIBLE
    }
  }

  /**
   * The scrubbed point's first value replaces the balance text, and its second value, or zero when
   * null, fills the contributions line. For example, a point with value 1200 and no contributions
   * shows 1200 formatted with cents and zero net deposits.
   */
  override fun onValueSelected(dataPoint: ChartDataPoint) {
    val extraDataPoint = dataPoint.toLinePlotPoints()
    viewBinding?.totalBalance?.apply { text = moneyFormatter.moneyWithCents(extraDataPoint.first) }
    val contributions = extraDataPoint.second ?: BigDecimal.ZERO
    viewBinding?.contributionsToDate?.text =
      view?.context?.getString(
        R.string.stock_portfolio_investment_dashboard_net_deposits,
        moneyFormatter.moneyWithCents(contributions)
      )
    if (isFirstScrubOnChart) {
      stockPortfolioDashboardAnalytics.trackPerformanceChartScrubbed(
        dataPoint,
        viewBinding?.contributionsToDate?.text.toString()
      )
    }
    isFirstScrubOnChart = false
  }

  /**
   * Hides the section for inactive portfolios or those with no instrument. With an assessment, the
   * projected returns part shows only when projections exist, and the chart inside it hides when
   * they have no data points. Without an assessment, the section's visibility is left as it was.
   */
  open fun setUpProjectedReturnsSection(overview: StockPortfolioDashboardOverview) {
    val hasInstrument = overview.assetOverviews.any { assetOverview -> assetOverview.instrumentId != null }
    val isActiveStockPortfolios = overview.stockPortfolioOverview.state == StockPortfolioState.ACTIVE
    if (!isActiveStockPortfolios || !hasInstrument) {
      viewBinding!!.riskAssessmentSection.visibility = View.GONE
      return
    }
    val riskAssessment = this.riskAssessment
    if (riskAssessment != null) {
      viewBinding!!.riskAssessmentSection.visibility = View.VISIBLE
      if (riskAssessment.projectedReturns != null) {
        viewBinding!!.projectedReturnsSection.visibility = View.VISIBLE
        viewBinding!!.projectedReturnsSectionTitle.setOnClickListener {
          showProjectedReturnsMethodologyTooltip()
        }
        viewBinding!!.badYearValue.text = moneyFormatter.signedPercentNoDecimal(riskAssessment.projectedReturns!!.badYearReturns)
        viewBinding!!.typicalYearValue.text = moneyFormatter.signedPercentNoDecimal(riskAssessment.projectedReturns!!.typicalYearReturns)
        viewBinding!!.greatYearValue.text = moneyFormatter.signedPercentNoDecimal(riskAssessment.projectedReturns!!.greatYearReturns)

        if (riskAssessment.projectedReturns!!.returnsDataPoints.isNotEmpty()) {
          viewBinding!!.riskReturnChart.setUpView(riskAssessment.projectedReturns!!)
        } else {
          viewBinding!!.riskReturnChart.visibility = View.GONE
        }
      }
      viewBinding!!.riskAssessmentBody.text = riskAssessment.assessmentBody
      viewBinding!!.riskAssessmentLearnMore.setOnClickListener {
        showProjectedReturnsLearnMoreTooltip(riskAssessment)
      }
    }
  }

  /**
   * Tracks the title text, then shows the methodology text parsed from markup into a spannable
   * description.
   */
  open fun showProjectedReturnsMethodologyTooltip() {
    stockPortfolioDashboardAnalytics.trackProjectedReturnsTooltipClicked(
      viewBinding!!.projectedReturnsSectionTitle.text.toString()
    )
    showDialog(
      BottomSheet.with()
        .title(
          view!!.context.getString(
            R.string.stock_portfolio_dashboard_projected_returns_tooltip_title
          )
        )
        .description(
          markupText.parse(
            view!!.context.getText(
              R.string.stock_portfolio_dashboard_projected_returns_tooltip_description
            )
          ).toSpannableString()
        )
        .build()
    )
  }

  /**
   * Tracks the assessment body and the learn-more label, then shows the assessment's additional
   * title and body.
   */
  open fun showProjectedReturnsLearnMoreTooltip(
    riskAssessment: StockPortfolioRiskAssessmentResponse
  ) {
    stockPortfolioDashboardAnalytics.trackRiskAssessmentLearnMore(
      riskAssessment.assessmentBody,
      viewBinding!!.riskAssessmentLearnMore.text
    )
    showDialog(
      BottomSheet.with()
        .title(riskAssessment.additionalInfoTitle)
        .description(riskAssessment.additionalInfoBody)
        .build()
    )
  }

  /**
   * sendAnalytic is false when the percent returns sheet reopens this one, so that reopening is
   * not counted as a new click. Loading is hidden before the result is checked, for both success
   * and failure.
   */
  open fun showPerformanceSheet(sendAnalytic: Boolean = true) {
    if (sendAnalytic) {
      stockPortfolioDashboardAnalytics.trackPortfolioPerformanceInfoClicked()
    }

    viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
    shownScope.launch {
      val summaryResponse =
        suspendApi.getStockPortfolioInvestmentSummary(startParameters.getStockPortfolioId())
      viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
      if (summaryResponse is ApiResult.Success) {
        showDialog(
          BottomSheet.with()
            .customViewBelowDescription(PerformanceBottomSheetCreator(this@StockPortfolioDashboardStep, summaryResponse.data))
            .build()
        )
      } else {
        networkErrorToaster.showErrorMessage(summaryResponse.networkErrorThrowable!!)
      }
    }
  }

  /**
   * Closing this sheet reopens the performance sheet without sending its analytic again.
   */
  open fun showPercentReturnsBottomSheet(
    currentPerformanceSummary: StockPortfolioInvestmentSummary
  ) {
    stockPortfolioDashboardAnalytics.trackPercentReturnsBottomSheetClicked(
      view!!.context.getString(R.string.stock_portfolio_performance_tooltip_percent_return)
    )
    dismissDialogIfShowing()
    showDialog(
      BottomSheet.with()
        .customViewBelowDescription(PercentReturnsBottomSheetCreator(currentPerformanceSummary, this@StockPortfolioDashboardStep))
        .onDismissListener { showPerformanceSheet(false) }
        .build()
    )
  }

  /**
   * Tracks the amount as a double, then shows it formatted with cents in the description.
   */
  open fun showDividendsReceivedBottomSheet(dividendsReceived: BigDecimal) {
    stockPortfolioDashboardAnalytics.trackDividendsReceivedTooltipClicked(
      dividendsReceived.toDouble()
    )
    dismissDialogIfShowing()
    showDialog(
      BottomSheet.with()
        .title(R.string.stock_portfolio_performance_tooltip_dividends_received)
        .description(
          R.string.stock_portfolio_performance_tooltip_dividends_received_bottom_sheet_description,
          moneyFormatter.moneyWithCents(dividendsReceived)
        )
        .build()
    )
  }

  /**
   * A zero amount gets its own description with no amount in it; any other amount is formatted
   * with cents.
   */
  open fun showDividendsPendingBottomSheet(dividendsPending: BigDecimal) {
    stockPortfolioDashboardAnalytics.trackDividendsPendingTooltipClicked(
      dividendsPending.toDouble()
    )
    dismissDialogIfShowing()
    if (dividendsPending.isZero()) {
      showDialog(
        BottomSheet.with()
          .title(R.string.stock_portfolio_performance_tooltip_dividends_pending)
          .description(
            R.string.stock_portfolio_performance_tooltip_dividends_pending_zero_bottom_sheet_description
          )
          .build()
      )
    } else {
      showDialog(
        BottomSheet.with()
          .title(R.string.stock_portfolio_performance_tooltip_dividends_pending)
          .description(
            R.string.stock_portfolio_performance_tooltip_dividends_pending_bottom_sheet_description,
            moneyFormatter.moneyWithCents(dividendsPending)
          )
          .build()
      )
    }
  }

  /**
   * Every sheet in this step except the confirmation, cost basis, residual cash and cash funding
   * sheets goes through this open method.
   */
  open fun showDialog(dialogCreator: DialogCreator) {
    dialogComponent.showDialog(dialogCreator)
  }

  /**
   * Does nothing when the component holds no dialog.
   */
  open fun dismissDialogIfShowing() {
    val dialog = dialogComponent.dialog
    if (dialog != null) {
      dialog.dismiss()
    }
  }

  /**
   * Feedback start events from the performance sheet are tagged with the fixed surface
   * "portfolio_performance".
   */
  open fun trackStockPortfolioFeedbackStartPortfolioPerformance(
    clickText: String,
    feedbackType: String
  ) {
    stockPortfolioDashboardAnalytics.trackStockPortfolioFeedbackStart(
      feedbackType,
      "portfolio_performance",
      clickText
    )
  }

  /**
   * Submit events use the same fixed surface as the start events.
   */
  open fun trackStockPortfolioFeedbackSubmitPortfolioPerformance(
    clickText: String,
    feedbackType: String
  ) {
    stockPortfolioDashboardAnalytics.trackStockPortfolioFeedbackSubmit(
      feedbackType,
      "portfolio_performance",
      clickText
    )
  }

  /**
   * Passes the actionable-task flag and the account id to the pre-funded dashboard click event
   * along with the click text.
   */
  open fun trackTapPfdEntryPoint(
    clickText: String,
    accountId: Long,
    hasActionableTasks: Boolean
  ) {
    stockPortfolioDashboardAnalytics.trackPreFundedDashboardClick(
      hasActionableTasks,
      accountId,
      clickText
    )
  }
}
