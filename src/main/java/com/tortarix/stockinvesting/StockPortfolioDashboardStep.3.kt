package com.tortarix.stockinvesting

import android.content.Context
import androidx.core.view.isVisible
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.toDataOrThrow
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.laboratory.Experiment
import com.tortarix.magellan.core.Step
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.ActivityType
import com.tortarix.model.CustomerAccountState
import com.tortarix.model.GetStockPortfolioRiskAssessmentResponse
import com.tortarix.model.PendingTransferViews
import com.tortarix.model.PrefundedAccountStatusGetResponse
import com.tortarix.model.StockPortfolioDashboardOverview
import com.tortarix.model.StockPortfolioState
import com.tortarix.stockinvesting.databinding.StockPortfolioDashboardBinding
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview
import com.tortarix.ui.account.model.getStockPortfolioId
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.investment.extensions.mapToListItem
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@Mockable
class StockPortfolioDashboardStep : Step<StockPortfolioDashboardBinding>(), ChartDataSource {

    @Inject
    lateinit var suspendApi: SuspendApi

    var overview: StockPortfolioDashboardOverview? = null
    var prefundedAccountStatus: PrefundedAccountStatusGetResponse? = null

    // Loads the dashboard data concurrently and renders each section as its result arrives.
    private suspend fun loadData(
        renderContext: Context,
        binding: StockPortfolioDashboardBinding,
        wrappedStockPortfolioOverview: WrappedAbstractStockPortfolioOverview
    ): Unit = coroutineScope {
        journey.setWrappedStockPortfolioOverview(this@StockPortfolioDashboardStep.wrappedStockPortfolioOverview)
        setEventLoggingBaseProperties()

        // Pending transfers and prefunded status are only requested for managed portfolios; for
        // other portfolios their deferreds stay null and later steps treat them as absent.
        val isManaged = wrappedStockPortfolioOverview is WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioOverview
        val pendingTransfersDeferred =
            if (isManaged) async { loadPendingTransfers() } else null
        val prefundedStatusDeferred =
            if (isManaged) async { loadPrefundedAccountStatus(wrappedStockPortfolioOverview) } else null
        // Non-managed portfolios load activities with a null account id.
        val accountId =
            if (isManaged) {
                (wrappedStockPortfolioOverview as WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioOverview)
                    .stockPortfolioAccountOverview.accountId
            } else {
                null
            }
        // Every request is started before the first await, so they run concurrently and the total
        // wait is roughly the slowest call.
        val stockPortfolioOverviewsDeferred = async { loadOverviews() }

        val isBuyAndSellCapabilitiesEnabled =
            laboratory.isTrialEnabled(Experiment.STOCK_PORTFOLIOS_BUY_SELL_DISENTANGLE)
        // When the trial is off, setBuyAndSellCapabilitiesResponse is never called during this
        // load.
        val buyAndSellCapabilitiesDeferred = if (isBuyAndSellCapabilitiesEnabled) {
            async { loadBuyAndSellCapabilities() }
        } else {
            null
        }
        val accountActvitiesAsync = async { loadAccountActivities(accountId) }
        val accountOverviewsDeferred = async { loadAccountOverviews() }

        try {
            if (buyAndSellCapabilitiesDeferred != null) {
                // A failed call or a response with success false passes null to the setter rather
                // than skipping it, so stale capabilities are cleared.
                buyAndSellCapabilitiesDeferred.await()
                    .takeIf { it is ApiResult.Success }
                    ?.let { (it as ApiResult.Success).data as AbstractApiResponse.BuyAndSellCapabilitiesResponse }
                    ?.takeIf { it.success }
                    .let { setBuyAndSellCapabilitiesResponse(it) }
            }

            // The final let is not null-safe, so prefundedAccountStatus is always overwritten: for
            // non-managed portfolios or a failed call it becomes null and the funding check below
            // is skipped.
            prefundedStatusDeferred?.await()
                ?.takeIf { it is ApiResult.Success }
                ?.let { (it as ApiResult.Success).data as PrefundedAccountStatusGetResponse }
                .let { prefundedAccountStatus = it }

            // A failed overview throws here and skips all rendering below; a
            // ClassifiedNetworkException goes to handleNetworkException.
            val loadedOverview: StockPortfolioDashboardOverview =
                stockPortfolioOverviewsDeferred.await().toDataOrThrow()
            overview = loadedOverview

            // Risk assessment is fetched only when the account is OPENED or FUNDED, at least one
            // asset has an instrumentId, and the portfolio is ACTIVE. It runs after the other
            // requests start, and its failure also aborts rendering.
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
                    setRiskAssessment(riskAssessmentResponse.stockPortfolioRiskAssessmentResponse)
                }
            }

            // The overview sections render before activities are awaited, so a slow activity call
            // does not delay them.
            toolbarHelper.setTitle(loadedOverview.stockPortfolioOverview.displayName)
            setupView(loadedOverview)
            setUpAssetAllocationsList(loadedOverview)
            renderAccountIcon(loadedOverview)

            val activities = accountActvitiesAsync.await()

            // An activity failure renders an empty section instead of the dashboard error.
            when (activities) {
                is ApiResult.Success -> {
                    // Keeps only activities for this portfolio and drops invite signup and funding
                    // entries.
                    activities.data.activities
                        .filter { it.stockPortfolioId == startParameters.getStockPortfolioId() }
                        .filter { it.type != ActivityType.INVITE_FUNDED && it.type != ActivityType.INVITE_SIGNUP }
                        .map {
                            it.mapToListItem(
                                linkLauncher = linkLauncher,
                                clock = clock,
                                opsMetricsPublisher = opsMetricsPublisher,
                                productMetricsPublisher = stockPortfolioDashboardAnalytics.productMetricsPublisher,
                                baseProperties = stockPortfolioDashboardAnalytics.stockPortfolioPropertiesForEventLogging.getBaseProperties,
                                activityJourneyCallback = journey.activityJourneyCallback(),
                                activityLinkCallback = activityLinkCallback(),
                                activityDismissCallback = activityDismissCallback(),
                                activityActionCallback = activityActionCallback(),
                                activityDetailCallback = activityDetailCallback(),
                                activityRefreshCallback = activityRefreshCallback()
                            )
                        }
                        .let {
                            renderAccountActivitySection(
                                context = renderContext,
                                binding = binding,
                                listItems = it
                            )
                        }
                }

                is ApiResult.NetworkError,
                is ApiResult.Failure ->
                    renderAccountActivitySection(
                        context = renderContext,
                        binding = binding,
                        listItems = emptyList()
                    )
            }

            // Null when the portfolio is not managed or the await yields null, and
            // maybeRenderInvestmentAndSaleNotices receives that null.
            val pendingTransfers =
                pendingTransfersDeferred
                    ?.let { pendingTransfers ->
                        pendingTransfers
                            .await()
                            ?.toDataOrThrow<PendingTransferViews?>()
                            ?.pendingTransfers
                    }

            maybeRenderInvestmentAndSaleNotices(pendingTransfers, loadedOverview)

            val accountOverviews =
                accountOverviewsDeferred.await().toDataOrThrow<AbstractAccountOverviews>()
            // Only the first cash account is used, and it is null if there is none.
            val cashOverview: AbstractAccountOverview.CashAccountOverview? =
                accountOverviews.overviews
                    .filterIsInstance<AbstractAccountOverview.CashAccountOverview>()
                    .firstOrNull()
            setCashOverview(cashOverview)
            setupPerformanceChart()
            // Content is shown and loading hidden only after every step above has succeeded.
            viewBinding?.dashboardError?.isVisible = false
            viewBinding?.dashboardContent?.isVisible = true
            viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
        } catch (e: ClassifiedNetworkException) {
            handleNetworkException(e)
        }
    }
}
