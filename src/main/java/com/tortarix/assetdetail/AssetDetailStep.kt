package com.tortarix.assetdetail

import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.assetdetail.databinding.AssetDetailBinding
import com.tortarix.blend.Blend
import com.tortarix.crash.CrashReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AssetDetails
import com.tortarix.model.AssetDetailsResponse
import com.tortarix.model.AssetPerformanceDataPoint
import com.tortarix.model.AssetPerformanceMetadata
import com.tortarix.model.CuratedStockCollectionPill
import com.tortarix.model.GetAssetDetailsResponse
import com.tortarix.model.TopFundHoldingsInfo
import com.tortarix.model.TopFundHoldingsResponse
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.repository.Repository
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.AssetClassColor
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.investment.stockportfolio.StockInvestingOnboardingRouter
import com.tortarix.ui.investment.stockportfolio.StockPortfolioPropertiesForEventLogging
import com.tortarix.ui.signup.AccountRequestCreator
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Screen step that inflates AssetDetailBinding and also serves as a ChartDataSource; the caller
 * supplies entryState when building it.
 */
@Mockable
class AssetDetailStep(val entryState: EntryState) :
    Step<AssetDetailBinding>(AssetDetailBinding::inflate),
    ChartDataSource {

    @Inject
    lateinit var api: DefaultApi

    @Inject
    lateinit var suspendApi: SuspendApi

    @Inject
    lateinit var repository: Repository

    @Inject
    internal lateinit var moneyFormatter: MoneyFormatter

    @Inject
    internal lateinit var laboratory: Laboratory

    @Inject
    internal lateinit var toaster: Toaster

    @Inject
    lateinit var crashReporter: CrashReporter

    @Inject
    internal lateinit var networkErrorToaster: NetworkErrorToaster

    @Inject
    lateinit var addToPortfolioHandlerFactory: AddToPortfolioHandlerFactory

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    @Inject
    internal lateinit var markupText: MarkupText

    @Inject
    internal lateinit var glideWrapper: RequestBuilderWrapper

    @Inject
    internal lateinit var blend: Blend

    @Inject
    lateinit var accountRequestCreator: AccountRequestCreator

    @Inject
    lateinit var signUpPortal: SignUpPortal

    @Inject
    lateinit var transferPortal: TransferPortal

    @Inject
    lateinit var linkLauncher: LinkLauncher

    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var stockInvestingOnboardingRouter: StockInvestingOnboardingRouter

    @Inject
    lateinit var stockPortfolioPropertiesForEventLogging: StockPortfolioPropertiesForEventLogging

    @Inject
    internal lateinit var snackbarDisplayer: SnackbarDisplayer

    @Inject
    lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    @Inject
    lateinit var clock: Clock

    var getAssetDetailsResponse: GetAssetDetailsResponse? = null
    var assetDetailsResponse: AssetDetailsResponse? = null
    /**
     * Keeps the whole ApiResult, not just the response, and stays null until a result is stored.
     */
    var topFundHoldingsResponseResult: ApiResult<TopFundHoldingsResponse>? = null
    var addToPortfolioHandler: AddToPortfolioHandler? = null
    private var displayedAsset: AssetDetails? = null
    /**
     * lateinit, so this must be assigned before it is read or an
     * UninitializedPropertyAccessException is thrown; there is no null state to check.
     */
    lateinit var assetPerformanceMetadata: AssetPerformanceMetadata
    /**
     * Same rule as assetPerformanceMetadata: assign before reading, or the access throws.
     */
    lateinit var performanceData: List<AssetPerformanceDataPoint>
    private var currentPeriodReturn: BigDecimal? = null
    /**
     * Both flags start false on every new instance of this step.
     */
    internal var hasScrubbedChart = false
    private var hasSentPageViewEvent = false
    private var relatedCollections: List<CuratedStockCollectionPill>? = null
    /**
     * Declared separately from productMetricsPublisherFactory and not injected, so it must be
     * assigned before first use.
     */
    lateinit var productMetricsPublisher: ProductMetricsPublisher
    private var topFundHoldingsInfo: TopFundHoldingsInfo? = null

    // Colors assigned in order to the entries of the top fund holdings breakdown.
    val topFundHoldingsColors = listOf(
        AssetClassColor.GLOBAL_STOCKS,
        AssetClassColor.COMMODITIES,
        AssetClassColor.US_STOCKS,
        AssetClassColor.INFL_BONDS,
        AssetClassColor.US_TBILLS,
        AssetClassColor.CRYPTO,
        AssetClassColor.MUNI_BONDS,
        AssetClassColor.BONDS,
        AssetClassColor.REAL_ESTATE,
        AssetClassColor.DIV_STOCKS,
    )
    /**
     * Attached to this step's lifecycle so the dialog component follows the step's lifecycle
     * events.
     */
    val dialogComponent by attachFieldToLifecycle(DialogComponent())
    /**
     * Tied to the step's lifecycle through attachFieldToLifecycle, so Rx subscriptions it holds
     * are handled with that lifecycle.
     */
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())
}
