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
    // Reading any of these lateinit fields before it is assigned throws
    // UninitializedPropertyAccessException.
    lateinit var accountComposition: AccountComposition
    lateinit var accountTransferStatuses: AccountTransferStatuses
    lateinit var transferredAssets: TransferredAssets
    lateinit var periodRangeList: PeriodRangeList
    lateinit var taxSavingsEstimates: TaxSavingsEstimates
    lateinit var bondPortfolioInterestRate: BondPortfolioInterestRateResponse

    val autoDisposer by attachFieldToLifecycle(RxDisposer())
    internal val productMetricsPublisher: ProductMetricsPublisher by lazy {
        // The page category and page name use the same string.
        productMetricsPublisherFactory.create(PageCategory("investment-account-dashboard"), PageName("investment-account-dashboard"))
    }

    // Reading productMetricsPublisher here forces the lazy value to be created during
    // construction, so both merchandising sections share one publisher instance.
    private val merchAboveContent: StepMerchandisingSection =
        stepMerchandisingSectionFactory.create(
            MerchandiseLocation.INVESTMENT_DASHBOARD_ABOVE_CONTENT,
            productMetricsPublisher
        )
    private val merchBelowContent: StepMerchandisingSection =
        stepMerchandisingSectionFactory.create(MerchandiseLocation.INVESTMENT_DASHBOARD_BELOW_CONTENT, productMetricsPublisher)

    val dialog: Dialog
        get() = dialogComponent.dialog
    var investmentAccountOverview: AbstractAccountOverview.InvestmentAccountOverview? = null
    // Computed once at construction; accountType is a val, so this never changes for the life of
    // the step.
    val isTaxable = accountType.isTaxable
    var tlhStatus: TlhStatus? = null
    var investmentAccountDetails: AbstractAccountDetails.InvestmentAccountDetails? = null
    var performanceChart: PerformanceOverTimeChart? = null
    var accountInceptionDate: LocalDate? = null
    var accountPerformance: List<DayHistory>? = null
    var selectedTimeRange: AbstractPeriodRange? = null
    var hasChartLoaded: Boolean = false
    private var recommendedAssetAllocationUpdateStatus: AbstractRecommendedAssetAllocationUpdateStatus? = null
    // Starts true so the first scrub event of a chart interaction can be told apart from the ones
    // after it.
    var isFirstEventOfChartScrub = true

    // Init blocks and property initializers run in declaration order, so this block must stay
    // below both merch section properties or it would attach nulls.
    init {
        attachToLifecycle(merchAboveContent)
        attachToLifecycle(merchBelowContent)
    }

    override fun createView(context: Context) = InvestmentAccountDashboardView(context, this)

    override fun onShow(context: Context) {
        // The view is expected to exist while shown; the chart is cached here and stays valid only
        // until onHide.
        performanceChart = view!!.performanceChart
        // Runs on every show, not only the first, so data is fetched again each time the step
        // becomes visible.
        reload()
    }

    override fun onHide(context: Context) {
        // Drops the reference to the chart owned by the view, so the step does not hold on to it
        // while hidden.
        performanceChart = null
    }

    // Requires performanceChart to be set: it throws if this runs before onShow or after onHide
    // has cleared the reference.
    override fun onPause(context: Context) {
        performanceChart!!.unregisterChartDataSource()
    }
}
