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

/**
 * Serves as the performance chart's data source; the chart is unregistered on pause.
 */
@Mockable
class StockPortfolioDashboardStep(
        val journey: StockPortfolioDashboardJourney,
        val startParameters: StockPortfolioDashboardJourneyStartParameters) : Step<StockPortfolioDashboardBinding>(StockPortfolioDashboardBinding::inflate), ChartDataSource {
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
     * Reading this before it is assigned throws, since lateinit has no default.
     */
    lateinit var wrappedStockPortfolioOverview: WrappedAbstractStockPortfolioOverview
    var overview: StockPortfolioDashboardOverview? = null
    var cashOverview: AbstractAccountOverview.CashAccountOverview? = null
    var buyAndSellCapabilitiesResponse: AbstractApiResponse.BuyAndSellCapabilitiesResponse? = null
    var prefundedAccountStatus: PrefundedAccountStatusGetResponse? = null
    var riskAssessment: StockPortfolioRiskAssessmentResponse? = null
    var periodRangeList: PeriodRangeList? = null
    var selectedTimeRange: AbstractPeriodRange? = null
    var returnInDollars: BigDecimal? = null
    var timeWeightedReturn: BigDecimal? = null
    var isFirstScrubOnChart = true
    var liquidationParameters: StockPortfolioLiquidationParameters? = null
    val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())
    private val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

    override fun onCreate(context: Context) {
        // If the injector is null nothing is injected, and the first read of any lateinit field
        // below throws UninitializedPropertyAccessException.
        StockInvestingComponentProvider.injector()?.inject(this)
    }

    override fun onShow(context: Context, binding: StockPortfolioDashboardBinding) {
        // Reset on every show so liquidation parameters from an earlier visit never carry into the
        // new load.
        liquidationParameters = null
        initToolbar()
        setupMerchandising()
        loadData(context, binding)

        // Sent on each show, not once per creation, so returning to the step counts as another
        // page view.
        stockPortfolioDashboardAnalytics.sendPageView()
    }

    override fun onPause(context: Context, binding: StockPortfolioDashboardBinding) {
        // viewBinding may already be null here; then the chart is not unregistered from this data
        // source.
        viewBinding?.performanceChart?.unregisterChartDataSource()
    }

    /**
     * Back leaves the whole journey rather than a single step; returning true marks the press as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        journey.exitJourney()
        return true
    }

    override fun onDestroy(context: Context) {
        // These properties live on the analytics object, so they are cleared here to keep later
        // events from carrying this portfolio's identifiers.
        stockPortfolioDashboardAnalytics.stockPortfolioPropertiesForEventLogging.apply {
            accountSubtype = null
            portfolioName = null
            marketValue = null
            stockPortfolioId = null
            accountId = null
            accountRequestId = null
        }
    }
}
