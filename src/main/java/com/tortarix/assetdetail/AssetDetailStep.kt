/*
 * Shows one investable asset and lets the user add it to a portfolio, with behaviour chosen by the
 * EntryState the step is built with. When shown, it first resolves the asset's explore id if that
 * is missing and builds an AddToPortfolioHandler. It then fetches asset details, related stock
 * collections and top fund holdings in parallel and subscribes to chart metadata. Once the details
 * arrive it fills the header, price, statistics list, tax-loss-harvesting section, collection
 * pills, feedback notice and holdings chart, and picks which bottom buttons to show. As a
 * ChartDataSource it loads performance data per time range. A page-view metric is published once
 * per showing, only after both the current period return and the related collections are known.
 */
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
import android.content.Context
import com.tortarix.api.networkErrorThrowable
import com.tortarix.crash.Breadcrumb
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.model.AssetPerformanceTimeRange
import com.tortarix.model.investment.toAsset
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart
import com.tortarix.ui.investment.chart.PerformanceOverTimeChartHeader
import kotlinx.coroutines.launch
import android.view.View
import com.tortarix.api.toDataOrThrow
import com.tortarix.booleans.isTrue
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.model.utils.AssetClassUtil
import com.tortarix.text.getQuantityText
import kotlinx.coroutines.async
import org.joda.time.DateTime
import org.joda.time.Minutes
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.model.Survey
import com.tortarix.text.MoneyFormat
import com.tortarix.ui.investment.feedback.createFeedbackNotice
import com.tortarix.ui.investment.stockportfolio.CuratedStockCollectionPillAdapter
import com.tortarix.ui.investment.stockportfolio.spanCount
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.tortarix.basis.ui.image.BackgroundShape
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory.SingleColorImage.Background
import com.tortarix.basis.ui.list.ToolkitListItemView.Value
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.model.AbstractSearchResult
import com.tortarix.model.investment.Asset
import com.tortarix.rx.autoDispose
import com.tortarix.text.getText
import com.tortarix.time.DateFormat
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.AbstractCompatibleAccountDetails.CompatibleAccountDetails
import com.tortarix.model.AbstractCompatibleAccountDetails.CompatibleAccountRequestDetails
import com.tortarix.model.AbstractCompatibleAccountDetails.CompatibleStockPortfolioDetails
import com.tortarix.model.AbstractTargetAssetAllocation
import com.tortarix.model.StockPortfolioInstrumentRequestMethod
import com.tortarix.model.StockPortfolioInstrumentRequestMethodDetails
import com.tortarix.model.investment.AssetInfo
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.EditStockPortfolioContext
import com.tortarix.ui.investment.extensions.sendAddEtfMetric
import com.tortarix.ui.investment.extensions.sendCreateNewPortfolioMetric
import com.tortarix.ui.investment.extensions.sendNoEligibleAccountsMetric
import com.tortarix.ui.investment.id
import com.tortarix.ui.investment.isExistingAccount
import com.tortarix.ui.investment.stockPortfolioId
import com.tortarix.views.BottomSheet
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.investment.chart.AssetDataPoint
import com.tortarix.ui.investment.chart.ChartDataPoint
import com.tortarix.ui.investment.chart.toAbstractTimeRange
import com.tortarix.ui.investment.chart.toAssetPerformanceTimeRange
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.ui.investment.extensions.SecurityAddMethod
import com.tortarix.ui.investment.extensions.generateBaseExplorePropertiesMap
import com.tortarix.assetdetail.AssetDetailStep.EntryState.EditManagedPortfolio
import com.tortarix.assetdetail.AssetDetailStep.EntryState.EditStockPortfolio
import com.tortarix.assetdetail.AssetDetailStep.EntryState.Explore
import com.tortarix.assetdetail.AssetDetailStep.EntryState.ManagedPortfolioDashboard
import com.tortarix.assetdetail.AssetDetailStep.EntryState.PortfolioDetails
import com.tortarix.assetdetail.AssetDetailStep.EntryState.StockPortfolioDashboard
import com.tortarix.model.AbstractSearchResult.ExploreAssetSearchResult
import com.tortarix.model.AbstractStockInvestingEligibilityResponse.DefaultEmptyAbstractStockInvestingEligibilityResponse
import com.tortarix.model.AbstractStockInvestingEligibilityResponse.HasCashAccountStockInvestingEligibilityResponse
import com.tortarix.model.AbstractStockInvestingEligibilityResponse.HasStockAccountStockInvestingEligibilityResponse
import com.tortarix.model.AbstractStockInvestingEligibilityResponse.IneligibleStockInvestingEligibilityResponse
import com.tortarix.model.AbstractStockInvestingEligibilityResponse.StitchedOnboardingEligibleStockInvestingEligibilityResponse
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountSubtype.PERSONAL_STOCK
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.StockPortfolioTargetResponse.NoTargetStockPortfolioTargetResponse
import com.tortarix.model.StockPortfolioTargetResponse.OpenedAccountStockPortfolioTargetResponse
import com.tortarix.model.utils.canInvestInAccount
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.ui.newaccount.NewAccountContext

/**
 * The screen step for one asset; entryState decides which sections are visible, which
 * add-to-portfolio path the buttons take and where navigation goes. It also acts as its own chart
 * data source for the performance chart.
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

    /**
     * When non-null, this response is preferred over assetDetailsResponse when setUpView looks up
     * supportedAsStock and when addToEditingStockPortfolio looks up the instrument id.
     */
    var getAssetDetailsResponse: GetAssetDetailsResponse? = null
    /**
     * Set by loadAssetDetails once the details request succeeds; it is the fallback source for
     * supportedAsStock and the instrument id.
     */
    var assetDetailsResponse: AssetDetailsResponse? = null
    /**
     * Holds the raw holdings result, assigned before the success check in loadAssetDetails, so it
     * is set even when the details or collections request fails.
     */
    var topFundHoldingsResponseResult: ApiResult<TopFundHoldingsResponse>? = null
    /**
     * Built inside the onShow coroutine and disposed and cleared in onHide; the add methods
     * dereference it with !!, so they must only run between those two points.
     */
    var addToPortfolioHandler: AddToPortfolioHandler? = null
    /**
     * Copy of the displayed asset kept so the price can be restored after chart scrubbing and so
     * setPriceAndUpdatedTimestamp can check whether the asset has an instrument id.
     */
    private var displayedAsset: AssetDetails? = null
    /**
     * Assigned when the repository emits metadata, just before setupChart registers the chart, so
     * onPerformanceTimeRangesRequested can read it.
     */
    lateinit var assetPerformanceMetadata: AssetPerformanceMetadata
    /**
     * Replaced with the latest non-empty range result in onNewPerformanceDataRequested.
     */
    lateinit var performanceData: List<AssetPerformanceDataPoint>

  /**
   * Every assignment re-checks whether the page-view metric can now be sent, because this value
   * and relatedCollections arrive from independent requests in either order.
   */
  var currentPeriodReturn: BigDecimal? = null
    set(value) {
      field = value
      checkToSendPageViewEvent()
    }

    /**
     * Never reset in onShow, so the scrub metric goes out at most once for the life of this step
     * instance.
     */
    internal var hasScrubbedChart = false
    /**
     * Reset on each onShow, so a page view is sent once per showing; it also gates the chart range
     * metric in onNewPerformanceDataRequested.
     */
    private var hasSentPageViewEvent = false

  /**
   * Same re-check as currentPeriodReturn; an empty list still counts as loaded and reports zero
   * related collections.
   */
  var relatedCollections: List<CuratedStockCollectionPill>? = null
    set(value) {
      field = value
      checkToSendPageViewEvent()
    }

    /**
     * Created in onCreate with the page category that matches the entry state; every metric in
     * this class goes through it.
     */
    lateinit var productMetricsPublisher: ProductMetricsPublisher
    /**
     * Filled from the holdings response in loadAssetDetails; when it stays null the holdings
     * section is not shown.
     */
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
     * Both components are tied to the step lifecycle through attachFieldToLifecycle; dialogs shown
     * here go through dialogComponent, and Rx subscriptions are handed to autoDisposer.
     */
    val dialogComponent by attachFieldToLifecycle(DialogComponent())
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * Publishes the page view only when both inputs are known and it has not been sent yet this
   * showing. Example: collections load first (relatedCollections set, return still null, nothing
   * sent); then the first chart range loads and sets currentPeriodReturn, and this call publishes
   * once. Later range loads call it again but find the flag set and return.
   */
  fun checkToSendPageViewEvent() {
    if (currentPeriodReturn == null) {
      return
    }
    if (relatedCollections == null) {
      return
    }
    // Need to send event once
    if (hasSentPageViewEvent) {
      return
    }
    // The return is labelled with the three-year range, which is also the default range handed to
    // the chart in onPerformanceTimeRangesRequested. The symbol falls back to the display name
    // when the asset has none.
    productMetricsPublisher.publishPageView(
        generateBaseAnalyticsProperties() +
            mapOf(
                "symbol" to (entryState.asset.symbol ?: entryState.asset.displayName),
                "security_name" to entryState.asset.displayName,
                "return_period" to AssetPerformanceTimeRange.THREE_YEARS.name,
                "performance_over_period" to currentPeriodReturn,
                "num_related_collections" to relatedCollections!!.size,
                "source" to entryState.analyticsSource.analyticsValue,
            )
    )
    // The flag is set only after a publish, so the early returns above leave later calls free to
    // try again.
    hasSentPageViewEvent = true
  }

  /**
   * Injection must come first, because the publisher factory used below is one of the injected
   * fields.
   */
  override fun onCreate(context: Context) {
    AssetDetailComponentProvider.injector()?.inject(this)

    // Explore and PortfolioDetails count as browsing and are logged as "logged-in-explore"; every
    // editing or dashboard state is logged as "edit-portfolio". The page name is the same in all
    // cases.
    val pageCategory =
        when (entryState) {
          is EntryState.Explore,
          is EntryState.PortfolioDetails -> "logged-in-explore"
          is EntryState.EditManagedPortfolio,
          is EntryState.EditStockPortfolio,
          is EntryState.ManagedPortfolioDashboard,
          is EntryState.StockPortfolioDashboard -> "edit-portfolio"
        }
    productMetricsPublisher =
        productMetricsPublisherFactory.create(
            /*pageCategory*/ PageCategory(pageCategory), /*pageName*/ PageName("explore-security-page")
        )
  }

  /**
   * Clearing the flag lets each new showing publish its own page view once the data arrives again.
   */
  override fun onShow(context: Context, binding: AssetDetailBinding) {
    hasSentPageViewEvent = false
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            colorRes =
                themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE))

    // The opaque loading layer stays up until loadAssetDetails succeeds and hides it, or an error
    // state replaces it.
    binding.loadingLayout.initializeLoadingToOpaqueVisible()

    shownScope.launch {
      // The chart request later dereferences exploreAssetId with !!, so an asset without one is
      // resolved first, and entryState.asset is replaced with the resolved asset.
      if (entryState.asset.exploreAssetId == null) {
        when (val result = getExploreAssetId(entryState.asset)) {
          is ApiResult.Success -> {
            result.data
                .toAsset()
                .also {
                  // A successful response that does not convert to an asset is recorded as a
                  // breadcrumb, and the coroutine stops here, so no handler is built and no
                  // details are loaded.
                  if (it == null) {
                    crashReporter.recordBreadcrumb(
                        Breadcrumb.Debug(
                            "AssetDetails",
                            "getExploreAssetResult api succeeded but did not include an" +
                                " exploreAssetId - API Result: ${result.data}"))
                    return@launch
                  } else {
                    entryState.asset = it
                  }
                }
          }
          is ApiResult.NetworkError -> {
            // Both failure kinds record a breadcrumb, put the loading layout into its network
            // error state and stop before any further loading.
            crashReporter.recordBreadcrumb(
                Breadcrumb.Debug(
                    "AssetDetails",
                    "getExploreAssetResult api failed with network error ${result.networkErrorThrowable}"))
            binding.loadingLayout.showNetworkErrorState(result.networkErrorThrowable)
            return@launch
          }
          is ApiResult.Failure -> {
            crashReporter.recordBreadcrumb(
                Breadcrumb.Debug(
                    "AssetDetails",
                    "getExploreAssetResult api failed with error ${result.networkErrorThrowable}"))
            binding.loadingLayout.showNetworkErrorState(result.networkErrorThrowable)
            return@launch
          }
        }
      }

      // Only EditManagedPortfolio carries an account id and an account request id; every other
      // state passes null for both.
      val accountId =
          when (val entryState = entryState) {
            is EntryState.EditManagedPortfolio -> entryState.accountId
            else -> null
          }

      val accountRequestId =
          when (val entryState = entryState) {
            is EntryState.EditManagedPortfolio -> entryState.accountRequestId
            else -> null
          }

      // Both edit states supply their current allocation; the others, or a null allocation, give
      // an empty list, so the handler always gets a list.
      val currentAllocation =
          when (val entryState = entryState) {
            is EntryState.EditManagedPortfolio -> entryState.currentAssetAllocation
            is EntryState.EditStockPortfolio -> entryState.currentAssetAllocation
            else -> null
          }
              ?: emptyList()

      // The handler needs the shown view's context and the loading layout, so it is created here
      // rather than in onCreate. The two action objects give it callbacks into this step for
      // showing dialogs and opening the stock portfolio dashboard.
      addToPortfolioHandler =
          addToPortfolioHandlerFactory.create(
              view!!.context,
              productMetricsPublisher,
              shownScope,
              binding.loadingLayout,
              binding.root,
              /*accountId*/ accountId,
              accountRequestId,
              /*currentAllocation*/ currentAllocation,
              /*analyticsProperties*/ generateBaseAnalyticsProperties(),
              ShowDialogAction(this@AssetDetailStep),
              NavigateToStockPortfolioDashboard(this@AssetDetailStep))

      // loadAssetDetails starts its own coroutine and the metadata call only subscribes, so both
      // return at once and their requests run side by side.
      loadAssetDetails()
      getAssetPerformanceMetadataAndPerformanceDataPoints()
    }
  }

  /**
   * Registers this step and a view model that hides the tooltip icon, shows the time range while
   * scrubbing and uses plain rather than money-weighted returns, so the ChartDataSource overrides
   * below supply ranges and data. Nothing is registered when the view binding is gone.
   */
  fun setupChart() {
    val chartViewModel =
        PerformanceOverTimeChart.ViewModel(
            showTooltipIcon = false, showTimeRangeForPerformanceWhenScrubbing = true, useMoneyWeightedReturns = false)
    viewBinding?.performanceChart?.let { performanceChart ->
      performanceChart.registerChartDataSource(
          this,
          chartViewModel,
          PerformanceOverTimeChartHeader.AssetDetailChartHeader(performanceChart, chartViewModel))
    }
  }

  /**
   * The allocation only exists in the two edit states; the other four yield null.
   */
  private fun loadAssetDetails() {
    val assetAllocation = when (entryState) {
      is EntryState.EditStockPortfolio -> entryState.currentAssetAllocation
      is EntryState.EditManagedPortfolio -> entryState.currentAssetAllocation
      is EntryState.Explore,
      is EntryState.ManagedPortfolioDashboard,
      is EntryState.PortfolioDetails,
      is EntryState.StockPortfolioDashboard -> null
    }
    // An EditStockPortfolio entry is always addable. Otherwise the add button is disabled when the
    // current allocation already holds an asset with the same id as entryState.asset.
    val isEditStockPortfolio = entryState is EntryState.EditStockPortfolio
    // An asset already in the current allocation can only be added again when editing a stock portfolio
    val isAddable = isEditStockPortfolio || !(assetAllocation?.any { it.hasSameIdAs(entryState.asset) }).isTrue()
    // The three requests start together as async children and are awaited one after another, so
    // the total wait is roughly that of the slowest request.
    shownScope.launch {
        val assetDetailsDeferred = async { loadAssetDetailsDeferred() }
        val collectionsWithAssetDeferred = async { this@AssetDetailStep.collectionsWithAssetDeferred() }
        val topFundHoldingsResponseDeferred = async { topFundHoldingsDeferred() }

        topFundHoldingsResponseResult = topFundHoldingsResponseDeferred.await()
        val assetDetailsResponseResult = assetDetailsDeferred.await()
        val collectionsWithAssetResponseResult = collectionsWithAssetDeferred.await()
        // toDataOrThrow turns a failed result into the ClassifiedNetworkException caught below, so
        // a failure in any of the three requests, holdings included, shows the error state instead
        // of a partial screen.
        try {
          assetDetailsResponse = assetDetailsResponseResult.toDataOrThrow()
          // displayedAsset must be set before setUpView, because setPriceAndUpdatedTimestamp
          // checks its instrumentId to decide whether to show the price at all.
          displayedAsset = assetDetailsResponse!!.displayedAsset

          // Assigning relatedCollections goes through its setter, which may publish the page view
          // right here if the chart return is already known.
          val collectionsWithAssetResponse = collectionsWithAssetResponseResult.toDataOrThrow()
          collectionsWithAssetResponse.stockCollectionPills.let {
            relatedCollections = it
          }

          topFundHoldingsResponseResult?.let {
              topFundHoldingsInfo = it.toDataOrThrow().topFundHoldingsInfo
          }
          setUpView(assetDetailsResponse!!.displayedAsset, assetDetailsResponse!!.alternativeAsset, assetDetailsResponse!!.isDirectIndexing, isAddable, collectionsWithAssetResponse.stockCollectionPills)
          // The loading layer is hidden only after every section has been filled.
          viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
        } catch (e: ClassifiedNetworkException) {
          viewBinding!!.loadingLayout.showNetworkErrorState(
              e, R.string.asset_detail_error)
        }
    }
  }

  /**
   * Fills every section from the loaded details. isAddToPortfolioEnable only affects the single
   * add button, not the save and invest pair.
   */
  fun setUpView(displayedAsset: AssetDetails, alternativeAsset: AssetDetails?, isDirectIndexing: Boolean, isAddToPortfolioEnable: Boolean, collectionsWithAsset: List<CuratedStockCollectionPill>) {
    val binding = viewBinding!!
    binding.title.text = displayedAsset.displayName
    // With a symbol the subtitle combines symbol and asset class name through a string resource;
    // without one it shows the asset class name alone.
    binding.symbol.text = (
        if (displayedAsset.symbol != null)
          viewBinding!!.root.context.getString(R.string.asset_detail_symbol_display_name, displayedAsset.symbol, AssetClassUtil.getDisplayName(displayedAsset))
        else
          AssetClassUtil.getDisplayName(displayedAsset))
    setPriceAndUpdatedTimestamp(displayedAsset.price, displayedAsset.priceUpdatedTimestamp)

    // Throws IllegalStateException when neither response is present. Within this class setUpView
    // is called only after assetDetailsResponse is set, so the second fallback is then available.
    val supportedAsStock = getAssetDetailsResponse?.primary?.supportedAsStock ?: assetDetailsResponse?.displayedAsset?.supportedAsStock
            ?: throw IllegalStateException("Cannot find supportedAsStock because no asset details response found")
    // setupBottomButtons fetches the user's stock portfolio target in its own coroutine, so the
    // buttons may settle slightly after the rest of the view.
    setupBottomButtons(binding, supportedAsStock, isAddToPortfolioEnable)

    binding.description.visibility = if (displayedAsset.description != null) View.VISIBLE else View.GONE
    binding.description.text = displayedAsset.description

    setupStockIcon(displayedAsset)
    setTlhSection(displayedAsset, alternativeAsset, isDirectIndexing)

    // The chart description text is shown only for direct indexing; otherwise the view is hidden.
    if (isDirectIndexing) {
      binding.chartDescription.textRes = R.string.asset_detail_chart_di_description
    } else {
      binding.chartDescription.visibility = View.GONE
    }

    // The link is hidden when there is no URL. The click handler checks again and shows an error
    // toast rather than launching a null URL.
    binding.hyperlink.visibility = if (displayedAsset.assetDetailsUrl == null) View.GONE else View.VISIBLE
    binding.hyperlink.text = displayedAsset.assetDetailsUrlDisplayText
    binding.hyperlink.setOnClickListener {
      if (displayedAsset.assetDetailsUrl == null) {
        toaster.showShortErrorToast(com.tortarix.ui.toolkit.R.string.ui_toolkit_loading_layout_error_title)
      } else {
        launchLink(displayedAsset.assetDetailsUrl!!)
      }
    }

    setDetailList(displayedAsset)

    setCollectionsWithAssetSection(displayedAsset.displayName, collectionsWithAsset)

    setStockPortfolioFeedbackSection()

    setTopFundHoldings()
  }

  /**
   * Used for the live price and for prices picked while scrubbing the chart. Both rows are hidden
   * when the displayed asset has no instrument id, whatever price is passed.
   */
  fun setPriceAndUpdatedTimestamp(price: BigDecimal?, updatedTimeStamp: DateTime?) {
    if (displayedAsset?.instrumentId == null) {
      viewBinding!!.price.visibility = View.GONE
      viewBinding!!.priceUpdatedDescription.visibility = View.GONE
      return
    }
    if (price != null) {
      viewBinding!!.price.text = moneyFormatter.moneyWithCents(price)
      if (updatedTimeStamp != null) {
        viewBinding!!.priceUpdatedDescription.visibility = View.VISIBLE
        // Example: a price updated 45 minutes ago shows the plural "minutes ago" text with 45; one
        // updated 90 minutes ago shows the date in the local time zone. A timestamp later than now
        // gives a negative count, which also takes the minutes branch.
        val now = DateTime()
        // minutes since the price was last updated
        val minutes = Minutes.minutesBetween(updatedTimeStamp, now).minutes
        viewBinding!!.priceUpdatedDescription.text =
            if (minutes < 60) {
              view!!.context.getQuantityText(com.tortarix.core.R.plurals.base_updated_n_minutes_ago, minutes, minutes).toString()
            } else {
              view!!.context.getString(com.tortarix.core.R.string.base_updated_on, PRICE_UPDATED_DATE_FORMAT.print(clock.getTimeInLocalTimezone(updatedTimeStamp)))
            }
      } else {
        // Scrubbed chart prices are passed with a null timestamp, so the updated line disappears
        // while the user scrubs.
        viewBinding!!.priceUpdatedDescription.visibility = View.GONE
      }
    } else {
      viewBinding!!.price.text = view!!.context.getText(com.tortarix.common.R.string.common_dash_dash)
      viewBinding!!.priceUpdatedDescription.visibility = View.GONE
    }
  }

  /**
   * Detaches this step from the chart when paused; setupChart attaches it again only when new
   * metadata is delivered to the subscription.
   */
  override fun onPause(context: Context, binding: AssetDetailBinding) {
    viewBinding?.performanceChart?.unregisterChartDataSource()
  }

  /**
   * Builds one row per statistic the asset actually has, in a fixed order, and skips null
   * statistics, so an asset with none yields an empty list.
   */
  fun setDetailList(asset: AssetDetails) {
    val list = mutableListOf<ToolkitListItemViewModel.ListItem>()
    asset.riskRating?.let { riskRating ->
      list.add(
        ToolkitListItemViewModel.ListItem(
            primaryContent = viewBinding!!.root.context.getString(
              R.string.asset_detail_risk_rating,
            ),
            secondaryContent = viewBinding!!.root.context.getString(
              R.string.asset_detail_risk_rating_description,
            ),
            primaryValue = ToolkitListItemView.Value.Text(riskRating),
        ),
      )
    }
    // Expense ratio and dividend yield are formatted as percentages with up to two decimals; the
    // 52-week high and low are passed as money values.
    asset.expenseRatio?.let { expenseRatio ->
      list.add(
        ToolkitListItemViewModel.ListItem(
            primaryContent = viewBinding!!.root.context.getString(
              R.string.asset_detail_expense_ratio,
            ),
            secondaryContent = viewBinding!!.root.context.getString(
              R.string.asset_detail_expense_ratio_description,
            ),
            primaryValue = ToolkitListItemView.Value.Text(
              MoneyFormat.percentUpToTwoDecimals(expenseRatio),
            ),
        ),
      )
    }
    asset.price52WeekHigh?.let { price52WeekHigh ->
      list.add(
        ToolkitListItemViewModel.ListItem(
            primaryContent = viewBinding!!.root.context.getString(
              R.string.asset_detail_52_week_high,
            ),
            secondaryContent = viewBinding!!.root.context.getString(
              R.string.asset_detail_52_week_high_description,
            ),
            primaryValue = ToolkitListItemView.Value.Money(price52WeekHigh, false),
        ),
      )
    }
    asset.price52WeekLow?.let { price52WeekLow ->
      list.add(
        ToolkitListItemViewModel.ListItem(
            primaryContent = viewBinding!!.root.context.getString(
              R.string.asset_detail_52_week_low,
            ),
            secondaryContent = viewBinding!!.root.context.getString(
              R.string.asset_detail_52_week_low_description,
            ),
            primaryValue = ToolkitListItemView.Value.Money(price52WeekLow, false),
        ),
      )
    }
    asset.dividendYield?.let { dividendYield ->
      list.add(
        ToolkitListItemViewModel.ListItem(
            primaryContent = viewBinding!!.root.context.getString(
              R.string.asset_detail_dividend_yield,
            ),
            secondaryContent = viewBinding!!.root.context.getString(
              R.string.asset_detail_dividend_yield_description,
            ),
            primaryValue = ToolkitListItemView.Value.Text(
              MoneyFormat.percentUpToTwoDecimals(dividendYield),
            ),
        ),
      )
    }
    asset.netAssets?.let { netAssets ->
      list.add(
        ToolkitListItemViewModel.ListItem(
            primaryContent = viewBinding!!.root.context.getString(
              R.string.asset_detail_net_assets,
            ),
            secondaryContent = viewBinding!!.root.context.getString(
              R.string.asset_detail_net_assets_description,
            ),
            primaryValue = ToolkitListItemView.Value.Text(netAssets),
        ),
      )
    }
    // Volume goes through toLong before formatting, so any fractional part is dropped.
    asset.volume?.let { volume ->
      list.add(
        ToolkitListItemViewModel.ListItem(
            primaryContent = viewBinding!!.root.context.getString(
              R.string.asset_detail_volume,
            ),
            secondaryContent = viewBinding!!.root.context.getString(
              R.string.asset_detail_volume_description,
            ),
            primaryValue = ToolkitListItemView.Value.Text(
              moneyFormatter.number(BigDecimal.valueOf(volume.toLong())),
            ),
        ),
      )
    }
    asset.marketCap?.let { marketCap ->
      list.add(
        ToolkitListItemViewModel.ListItem(
            primaryContent = viewBinding!!.root.context.getString(
              R.string.asset_detail_market_cap,
            ),
            secondaryContent = viewBinding!!.root.context.getString(
              R.string.asset_detail_market_cap_description,
            ),
            primaryValue = ToolkitListItemView.Value.Text(
              marketCap,
            ),
        ),
      )
    }
    asset.priceToEarningsRatio?.let { priceToEarningsRatio ->
      list.add(
        ToolkitListItemViewModel.ListItem(
            primaryContent = viewBinding!!.root.context.getString(
              R.string.asset_detail_price_to_earnings_ratio,
            ),
            secondaryContent = viewBinding!!.root.context.getString(
              R.string.asset_detail_price_to_earnings_ratio_description,
            ),
            primaryValue = ToolkitListItemView.Value.Text(
              moneyFormatter.numberWithDecimals(priceToEarningsRatio),
            ),
        ),
      )
    }
    // replaceAll swaps the whole adapter content, so calling this again does not duplicate rows.
    viewBinding!!.detailList.adapter.replaceAll(list)
  }

  /**
   * Shows collection pills only for Explore and EditStockPortfolio, the two states for which
   * navigateToStockCollection does not throw.
   */
  fun setCollectionsWithAssetSection(
    assetDisplayName: String,
    collectionsWithAsset: List<CuratedStockCollectionPill>,
  ) {
    when (entryState) {
      is EntryState.Explore, is EntryState.EditStockPortfolio -> {
        if (collectionsWithAsset.isNotEmpty()) {
          viewBinding!!.collectionsWithAssetSection.setVisibility(VISIBLE)
          viewBinding!!.collectionsWithAssetSectionHeader.text = view?.context?.getQuantityText(
            R.plurals.assetdetail_collections_with_asset,
            collectionsWithAsset.size,
            collectionsWithAsset.size,
            assetDisplayName,
          )

          // The span count comes from the collection list, and the grid scrolls horizontally so
          // the pills flow in rows.
          viewBinding!!.collectionsWithAssetList.layoutManager = StaggeredGridLayoutManager(
            collectionsWithAsset.spanCount(),
            StaggeredGridLayoutManager.HORIZONTAL,
          )
          // A tap logs the click before navigating, so the metric is sent even though navigation
          // leaves this screen.
          viewBinding!!.collectionsWithAssetList.adapter = CuratedStockCollectionPillAdapter(
            onClick = {
              trackRelatedStockCollectionsClicked(it)
              navigateToStockCollection(it.curatedStockCollectionId)
            },
          ).apply { setItems(collectionsWithAsset) }
          viewBinding!!.collectionsWithAssetList.overScrollMode = View.OVER_SCROLL_NEVER
        } else {
          viewBinding!!.collectionsWithAssetSection.setVisibility(GONE)
        }
      }
      is EntryState.PortfolioDetails,
      is EntryState.ManagedPortfolioDashboard,
      is EntryState.StockPortfolioDashboard,
      is EntryState.EditManagedPortfolio,
      -> viewBinding!!.collectionsWithAssetSection.setVisibility(GONE)
    }
  }

  /**
   * The feedback notice is shown for every entry state. Start and submit events reach this step
   * through the two tracker objects, which call back into the trackStockPortfolioFeedback methods.
   */
  fun setStockPortfolioFeedbackSection() {
    viewBinding!!.stockPortfoliosBetaFeedbackList.setVisibility(VISIBLE)
    viewBinding!!.stockPortfoliosBetaFeedbackList.adapter.replaceAll(
      listOf(
        createFeedbackNotice(
          surveyType = Survey.STOCK_PORTFOLIO_FEEDBACK,
          rootView = viewBinding!!.root,
          dialogComponent = dialogComponent,
          autoDisposer = autoDisposer,
          shownScope = shownScope,
          markupText = markupText,
          snackbarDisplayer = snackbarDisplayer,
          sendFeedbackStartAnalytic = StockPortfolioFeedbackStartTracker(this),
          sendFeedbackSubmitAnalytic = StockPortfolioFeedbackSubmitTracker(this),
        ),
      ),
    )
  }

  /**
   * Does nothing when no holdings were loaded, leaving the section in its layout default.
   */
  fun setTopFundHoldings() {
    if (topFundHoldingsInfo == null) return

    viewBinding!!.topFundHoldingsSection.visibility = View.VISIBLE
    viewBinding!!.topFundHoldingsTitle.text = topFundHoldingsInfo!!.topFundHoldingsTitle
    viewBinding!!.topFundHoldingsBody.text = topFundHoldingsInfo!!.topFundHoldingsBody
    viewBinding!!.topFundHoldingsUpdatedTime.text =
      view!!.context.getString(
        R.string.asset_detail_top_fund_holdings_update_time,
        topFundHoldingsInfo!!.lastUpdatedAt.toString(DateFormat.MONTH_NAME_DAY_YEAR_FORMAT),
      )

    // The bar starts from 100 percent and each holding's weight is subtracted. Example: weights
    // 30, 20 and 10 leave 40 for the trailing "others" segment. A total above 100 would leave a
    // negative remainder, which is passed on as it is.
    var remainingHoldingPercentage = BigDecimal(100)
    // Colours are picked with index % 10, so the eleventh holding reuses the first colour and the
    // list view below uses the same mapping.
    topFundHoldingsInfo!!.topFundHoldings.forEachIndexed { index, topFundHolding ->
      viewBinding!!.topFundBarChart.addOrUpdateCategory(
        topFundHolding.displayName,
        ContextCompat.getColor(view!!.context, topFundHoldingsColors[index % 10].color),
        topFundHolding.holdingPercentageWeight,
      )

      remainingHoldingPercentage = remainingHoldingPercentage.subtract(topFundHolding.holdingPercentageWeight)
    }

    // The rest of the bar shows the share not covered by the top holdings
    viewBinding!!.topFundBarChart.addOrUpdateCategory(
      "others",
      viewBinding!!.topFundBarChart.backgroundPaint.color,
      remainingHoldingPercentage,
    )

    // Dividing the percentage weight by 100 turns, say, 12.5 into 0.125 for the percent formatter.
    // A divisor of 100 always yields an exact decimal, so this unscaled BigDecimal divide cannot
    // throw. Item ids come from the symbol's hash code, so two holdings with the same symbol share
    // an id.
    viewBinding!!.topFundHoldingsList.adapter.replaceAll(
      topFundHoldingsInfo!!.topFundHoldings.mapIndexed { index, holding ->
        ListItem(
          primaryContent = holding.displayName,
          primaryContentSingleLine = true,
          secondaryContent = holding.symbol,
          primaryValue = Value.PercentageWithForcedTwoDecimal(holding.holdingPercentageWeight.divide(BigDecimal.valueOf(100L))),
          itemId = holding.symbol.hashCode().toLong(),
          mainAccessory =
          MainAccessory.SingleColorImage(
            drawable = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_circle_singlecolor),
            size = ToolkitListItemView.AccessorySize.SMALL,
            background =
            Background(
              shape = BackgroundShape.SOLID_CIRCLE,
              colorAttr = com.tortarix.colorsystem.R.attr.colorToolkitContentDivider,
              paddingRes = com.tortarix.core.R.dimen.xxxSmallPadding,
            ),
            tintColor = topFundHoldingsColors.get(index % 10).color,
            centerInside = true,
          ),
        )
      },
    )
  }

  /**
   * Loads the icon through Glide with a cross-fade, showing the multicolour placeholder both while
   * loading and when the load fails; without an icon URL the whole bordered icon is hidden.
   */
  fun setupStockIcon(assetToDisplay: AssetDetails) {
    if (assetToDisplay.iconImageUrl != null) {
      viewBinding!!.assetIconBorder.visibility = View.VISIBLE
      glideWrapper.intoWithDownsample(
        Glide.with(view!!)
          .load(assetToDisplay.iconImageUrl)
          .error(com.tortarix.models.R.drawable.models_asset_icon_placeholder_multicolor)
          .placeholder(com.tortarix.models.R.drawable.models_asset_icon_placeholder_multicolor)
          .transition(DrawableTransitionOptions.withCrossFade()),
        viewBinding!!.assetIcon.glideTarget,
      )
    } else {
      viewBinding!!.assetIconBorder.visibility = View.GONE
    }
  }

  /**
   * Only the two managed portfolio states can show the tax-loss-harvesting section. Example:
   * EditManagedPortfolio with an alternative asset shows the alternative card; the same state
   * without an alternative and not direct indexing shows only the not-eligible text; every other
   * combination hides both views.
   */
  fun setTlhSection(
    primaryAsset: AssetDetails,
    secondaryAsset: AssetDetails?,
    isDirectIndexing: Boolean,
  ) {
    val isManagedPortfolio =
      when (entryState) {
        is EntryState.EditManagedPortfolio,
        is EntryState.ManagedPortfolioDashboard,
        -> true
        is EntryState.EditStockPortfolio,
        is EntryState.Explore,
        is EntryState.PortfolioDetails,
        is EntryState.StockPortfolioDashboard,
        -> false
      }
    when {
      isManagedPortfolio && secondaryAsset != null -> {
        viewBinding!!.tlhContainer.visibility = View.VISIBLE
        viewBinding!!.tlhAlternativeCard.visibility = View.VISIBLE
        viewBinding!!.tlhDescription.text =
          view?.context?.getText(R.string.asset_detail_tlh_description, primaryAsset.symbol.orEmpty())
        // Reaching this branch assumes the alternative asset has a symbol; a null symbol makes !!
        // throw.
        viewBinding!!.secondaryEtfCard.title = secondaryAsset.symbol!!
        viewBinding!!.secondaryEtfCard.description =
          "${secondaryAsset.displayName}\n${AssetClassUtil.getDisplayName(secondaryAsset)}"
      }
      isManagedPortfolio && !isDirectIndexing -> {
        viewBinding!!.tlhContainer.visibility = View.VISIBLE
        viewBinding!!.tlhAlternativeCard.visibility = View.GONE
        viewBinding!!.tlhDescription.text =
          view?.context?.getString(R.string.asset_detail_tlh_alternative_not_eligible, primaryAsset.symbol)
      }
      else -> {
        viewBinding!!.tlhContainer.visibility = View.GONE
        viewBinding!!.tlhAlternativeCard.visibility = View.GONE
      }
    }
  }

  /**
   * Resolves the asset to its explore search result, preferring the instrument id over the
   * investment vehicle id when both exist. An asset with neither makes error() throw
   * IllegalStateException inside the calling coroutine.
   */
  open suspend fun getExploreAssetId(asset: Asset): ApiResult<AbstractSearchResult.ExploreAssetSearchResult> {
    return when {
      asset.instrumentId != null -> {
        crashReporter.recordBreadcrumb(
          Breadcrumb.Debug(
            "AssetDetails",
            "Attempted to load exploreAssetId for asset `${asset.displayName}` with instrumentId = ${asset.instrumentId}",
          ),
        )
        suspendApi.getExploreAssetResultForInstrumentId(asset.instrumentId!!)
      }
      asset.investmentVehicleId != null -> {
        crashReporter.recordBreadcrumb(
          Breadcrumb.Debug(
            "AssetDetails",
            "Attempted to load exploreAssetId for asset `${asset.displayName}` with investmentVehicleId = ${asset.investmentVehicleId}",
          ),
        )
        suspendApi.getExploreAssetResultForInvestmentVehicleId(asset.investmentVehicleId!!)
      }
      else -> error("Asset must have at least one id.")
    }
  }

  /**
   * On success stores the metadata and registers the chart; on error hides the chart. The
   * subscription is handed to autoDisposer, so its lifetime follows the step lifecycle.
   */
  open fun getAssetPerformanceMetadataAndPerformanceDataPoints() {
    repository.assetPerformanceMetadata
      .subscribe(
        {
          assetPerformanceMetadata = it
          setupChart()
        },
        {
          viewBinding!!.performanceChart.hidePerformanceChart()
        },
      )
      .autoDispose(autoDisposer)
  }

  /**
   * Used by the EditManagedPortfolio add button. The ops event reports "account" or "onboarding"
   * depending on whether the edit context is for an existing account, and the symbol falls back to
   * the display name.
   */
  fun addToEditingPortfolio(
    editPortfolioContext: EditPortfolioContext,
    currentAssetAllocation: List<Asset>,
  ) {
    sendAddSecurityMetric(intent = null)
    opsMetricsPublisher.publishEventWithPayload(
      "custom-portfolios",
      "etf-details-add-investment",
      mapOf(
        "context" to
          if (editPortfolioContext.isExistingAccount()) {
            "account"
          } else {
            "onboarding"
          },
        "id" to editPortfolioContext.id,
        "symbol" to
          (entryState.asset.symbol
            ?: entryState.asset.displayName),
      ),
    )
    // The logging context must be stored on the edit context before the handler runs, because the
    // navigation callback passes that same context on.
    setContextForEventLogging(editPortfolioContext)
    // Once the handler settles which asset to add and which to remove, only EditManagedPortfolio
    // moves on to the managed edit screen with the final flag true; every other state returns to
    // the root screen.
    addToPortfolioHandler!!.addToETFPortfolio(
      assetToAdd = entryState.asset,
    ) { assetToAdd, assetToRemove ->
      when (val state = entryState) {
        is EntryState.EditManagedPortfolio -> {
          state.navigateToManagedPortfolioEdit(
            editPortfolioContext,
            currentAssetAllocation,
            assetToAdd,
            assetToRemove,
            true,
          )
        }
        is EntryState.Explore,
        is EntryState.PortfolioDetails,
        is EntryState.ManagedPortfolioDashboard,
        is EntryState.StockPortfolioDashboard,
        is EntryState.EditStockPortfolio,
        -> {
          entryState.navigateToRootScreen()
        }
      }
    }
  }

  /**
   * Used by the EditStockPortfolio add button. The instrument id comes from
   * getAssetDetailsResponse when present, otherwise from the displayed asset;
   * IllegalStateException is thrown when neither response exists, and !! throws when the id itself
   * is null.
   */
  fun addToEditingStockPortfolio(editStockPortfolioContext: EditStockPortfolioContext) {
    sendAddSecurityMetric(intent = null)
    val instrumentId =
      if (getAssetDetailsResponse != null) {
        getAssetDetailsResponse!!.primary.instrumentId
      } else if (assetDetailsResponse != null) {
        assetDetailsResponse!!.displayedAsset.instrumentId
      } else {
        throw IllegalStateException(
          "Cannot find instrumentId because no asset details response found",
        )
      }

    // Sends the single instrument with the security-detail request method and a null fourth
    // argument; on completion the step returns to the root screen.
    addToPortfolioHandler!!.addToEditingStockPortfolioSkipValidationAndToasts(
      editStockPortfolioContext.stockPortfolioId(),
      listOf(instrumentId!!),
      StockPortfolioInstrumentRequestMethod.SECURITY_DETAIL_ADD,
      null,
    ) { entryState.navigateToRootScreen() }
  }

  /**
   * Only an EditManagedPortfolio entry supplies an edit context id; the rest pass null.
   */
  fun addToPortfolioInExploreExperience(
    supportedAsStock: Boolean,
    investDirectlyAfterAdd: Boolean,
  ) {
    val id =
      when (val state = entryState) {
        is EntryState.EditManagedPortfolio -> state.editPortfolioContext.id
        is EntryState.Explore,
        is EntryState.PortfolioDetails,
        is EntryState.ManagedPortfolioDashboard,
        is EntryState.StockPortfolioDashboard,
        is EntryState.EditStockPortfolio,
        -> null
      }

    // Calls the three-argument overload inside shownScope, with the arguments in the order
    // investDirectlyAfterAdd, id, supportedAsStock.
    shownScope.launch {
      this@AssetDetailStep.addToPortfolioInExploreExperience(
        investDirectlyAfterAdd,
        id,
        supportedAsStock,
      )
    }
  }

  /**
   * Sends the empty-state ops metric before showing the bottom sheet. The no-eligible-accounts
   * product metric is sent when the sheet's custom view is created, using the button text or an
   * empty string.
   */
  internal open fun showNoEligibleAccountsBottomSheet(assetInfoList: List<AssetInfo>) {
    opsMetricsPublisher.sendAddEtfMetric(
      assetInfoList,
      "add-etf-empty-state",
    )

    dialogComponent.showDialog(
      BottomSheet.with()
        .title(
          view!!.context.getString(
            R.string.asset_detail_add_to_portfolio_no_compatible_accounts_bottom_sheet_title,
          ),
        )
        .customViewBelowDescription { activity ->
          SelectPortfoliosEmptyBottomSheetView(activity).apply {
            productMetricsPublisher.sendNoEligibleAccountsMetric(
              binding.seePortfoliosButton.text ?: "",
              assetInfoList,
              generateBaseAnalyticsProperties(),
            )
            setUpView(NoEligibleAccountsNavigation(this@AssetDetailStep))
          }
        }
        .build(),
    )
  }

  /**
   * The sheet opens fully expanded. The stock flag passed to the creator is true only when every
   * asset in the list is supported as a stock, and true for an empty list.
   */
  internal open fun showSelectPortfolioBottomSheet(
    compatibleAccounts: List<AbstractCompatibleAccountDetails>,
    assetInfoList: List<AssetInfo>,
    investDirectlyAfterAdd: Boolean,
  ) {
    opsMetricsPublisher.sendAddEtfMetric(
      assetInfoList,
      "add-etf-in-explore-cta",
    )

    dialogComponent.showDialog(
      BottomSheet.with()
        .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
        .customViewBelowDescription(
          SelectPortfolioBottomSheetCreator(
            investDirectlyAfterAdd,
            assetInfoList,
            assetInfoList.all { it.supportedAsStock },
            compatibleAccounts,
            this,
          ),
        )
        .build(),
    )
  }

  /**
   * Closes any open dialog first, then logs whether the tap was a save (success sheet shown) or an
   * invest, and starts the flow that creates a new stock portfolio holding the given assets with
   * an empty initial name.
   */
  fun addInvestmentsToNewAccount(
    clickText: String,
    assetInfoList: List<AssetInfo>,
    showCreationSuccessBottomSheet: Boolean,
    onStockPortfolioCreatedAction: (String) -> Unit,
  ) {
    dismissDialog()
    productMetricsPublisher.sendCreateNewPortfolioMetric(
      clickText,
      assetInfoList,
      generateBaseAnalyticsProperties(),
      "security-detail-view",
      if (showCreationSuccessBottomSheet) {
        "save"
      } else {
        "invest"
      },
      "user-tap",
    )

    AddAssetsToNewStockPortfolioFlow(
        api = suspendApi,
        laboratory = laboratory,
        accountRequestCreator = accountRequestCreator,
        shownScope = shownScope,
        loadingLayout = viewBinding!!.loadingLayout,
        networkErrorToaster = networkErrorToaster,
        dialogComponent = dialogComponent,
        productMetricsPublisher = productMetricsPublisher,
        baseAnalyticsProperties = generateBaseAnalyticsProperties(),
        analyticsSource = "security-detail-view",
        assetInfoList = assetInfoList,
        initialPortfolioName = "",
        requestMethod = StockPortfolioInstrumentRequestMethod.SECURITY_DETAIL_ADD,
        addedFromStockCollectionId = null,
        showCreationSuccessBottomSheet = showCreationSuccessBottomSheet,
        stockPortfolioCreatedAction = onStockPortfolioCreatedAction,
        navigateToStockPortfolioDashboard = NavigateToStockPortfolioDashboardAction(this),
      )
      .start()
  }

  /**
   * Dispatches on the concrete kind of account chosen in the sheet. Managed accounts and managed
   * account requests go through the ETF path and then open the managed edit journey in a
   * coroutine; stock portfolios go through the stock path with the security-detail request method;
   * any other kind only shows an error toast.
   */
  internal fun addAssetToSelectedAccount(
    selectedAccount: AbstractCompatibleAccountDetails,
    assetInfoList: List<AssetInfo>,
    investDirectlyAfterAdd: Boolean,
  ) {
    dismissDialog()
    if (selectedAccount is CompatibleAccountDetails) {
      addToPortfolioHandler!!.addToETFPortfolioInExploreExperience(
        selectedAccount.validateManagedInvestmentIntentResponse,
      ) { assetToAdd, assetsToRemove ->
        shownScope.launch {
          this@AssetDetailStep.editManagedPortfolioForAccount(
            selectedAccount,
            assetToAdd,
            assetsToRemove,
          )
        }
      }
    } else if (selectedAccount is CompatibleAccountRequestDetails) {
      addToPortfolioHandler!!.addToETFPortfolioInExploreExperience(
        selectedAccount.validateManagedInvestmentIntentResponse,
      ) { assetToAdd, assetsToRemove ->
        shownScope.launch {
          this@AssetDetailStep.editManagedPortfolioForAccountRequest(
            selectedAccount,
            assetToAdd,
            assetsToRemove,
          )
        }
      }
    } else if (selectedAccount is CompatibleStockPortfolioDetails) {
      addToPortfolioHandler!!.addToStockPortfolioInExploreExperience(
        selectedAccount,
        assetInfoList,
        StockPortfolioInstrumentRequestMethodDetails.with()
          .requestMethod(StockPortfolioInstrumentRequestMethod.SECURITY_DETAIL_ADD)
          .stockCollectionId(null)
          .build(),
        investDirectlyAfterAdd,
        InvestDirectlyAfterAddAction(
          investDirectlyAfterAdd = investDirectlyAfterAdd,
          selectedAccount = selectedAccount,
          step = this,
          assetInfoList = assetInfoList,
        ),
      )
    } else {
      toaster.showShortErrorToast("Cannot convert this account")
    }
  }

  /**
   * Copies the recommended plan's eligible flavour onto the edit context, giving a one-element
   * flavour list when there is a flavour and an empty list when there is none, and marks the
   * context as adding an ETF from explore.
   */
  internal fun goToEditManagedPortfolioJourney(
    editPortfolioContext: EditPortfolioContext,
    assetAllocation: AbstractTargetAssetAllocation,
    assetToAdd: Asset,
    assetsToRemove: List<Asset>,
  ) {
    editPortfolioContext.portfolioFlavor = assetAllocation.recommendedAssetAllocationPlan?.eligiblePortfolioFlavor
    editPortfolioContext.eligiblePortfolioFlavors =
      if (assetAllocation.recommendedAssetAllocationPlan?.eligiblePortfolioFlavor != null) {
        listOf(assetAllocation.recommendedAssetAllocationPlan!!.eligiblePortfolioFlavor)
      } else {
        emptyList()
      }
    editPortfolioContext.isAddingEtfFromExplore = true
    // The loading layer and any dialog are cleared before navigating, so they are not left on
    // screen when this step is shown again.
    viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
    dismissDialog()
    setContextForEventLogging(editPortfolioContext)
    // The current allocation is rebuilt from the target allocation's entries rather than taken
    // from the entry state.
    val currentAssetAllocation = assetAllocation.allocations.map { it.toAsset() }
    // All four states that can reach the managed edit screen pass false as the last flag. The two
    // stock states throw IllegalStateException, because the managed edit screen cannot be reached
    // from a stock context.
    when (val state = entryState) {
      is EntryState.Explore ->
        state.navigateToManagedPortfolioEdit(
          editPortfolioContext,
          currentAssetAllocation,
          assetToAdd,
          assetsToRemove,
          false,
        )
      is EntryState.PortfolioDetails ->
        state.navigateToManagedPortfolioEdit(
          editPortfolioContext,
          currentAssetAllocation,
          assetToAdd,
          assetsToRemove,
          false,
        )
      is EntryState.ManagedPortfolioDashboard ->
        state.navigateToManagedPortfolioEdit(
          editPortfolioContext,
          currentAssetAllocation,
          assetToAdd,
          assetsToRemove,
          false,
        )
      is EntryState.EditManagedPortfolio -> {
        state.navigateToManagedPortfolioEdit(
          editPortfolioContext,
          currentAssetAllocation,
          assetToAdd,
          assetsToRemove,
          false,
        )
      }
      is EntryState.StockPortfolioDashboard,
      is EntryState.EditStockPortfolio,
      -> {
        throw IllegalStateException("Cannot edit managed portfolio from a stock context")
      }
    }
  }

  /**
   * Called once per step instance, on the first scrub, with the selected point's date as text.
   */
  fun sendChartScrubMetric(selectedDay: String) {
    productMetricsPublisher.publishClick(
      "security-performance-chart-scrub",
      "interaction-element",
      "",
      properties = generateBaseAnalyticsProperties() + ("date" to selectedDay)
    )
  }

  /**
   * Sends the same properties twice, as a click and as a high-value action. The click text is read
   * from the add button, or empty when the view is gone, and the share added is always reported as
   * 1.0.
   */
  fun sendAddSecurityMetric(intent: String?) {
    productMetricsPublisher.publishClick(
      "add-security",
      "submit",
      viewBinding?.addToPortfolio?.text ?: "",
      properties = generateBaseAnalyticsProperties() + mapOf(
        "symbol" to (entryState.asset.symbol ?: entryState.asset.displayName),
        "security_name" to entryState.asset.displayName,
        "add_method" to SecurityAddMethod.SECURITY_DETAIL_ADD.analyticsValue,
        "percentage_added" to 1.0,
        "intent" to intent
      )
    )

    productMetricsPublisher.publishHighValueAction(
      "add-security",
      properties = generateBaseAnalyticsProperties() + mapOf(
        "symbol" to (entryState.asset.symbol ?: entryState.asset.displayName),
        "security_name" to entryState.asset.displayName,
        "add_method" to SecurityAddMethod.SECURITY_DETAIL_ADD.analyticsValue,
        "percentage_added" to 1.0,
        "intent" to intent
      )
    )
  }

  /**
   * The symbol is sent as it is and may be null, unlike the other events here, which fall back to
   * the display name.
   */
  fun trackRelatedStockCollectionsClicked(tappedCollection: CuratedStockCollectionPill) {
    productMetricsPublisher.publishClick(
      "stock-portfolio-collection",
      "interaction-element",
      tappedCollection.title,
      properties = generateBaseAnalyticsProperties() + mapOf(
        "collection_name" to tappedCollection.title,
        "collection_id" to tappedCollection.curatedStockCollectionId,
        "source" to "related-collection",
        "symbol" to entryState.asset.symbol
      )
    )
  }

  /**
   * Feedback events always use the explore context, whatever the entry state, rather than
   * generateBaseAnalyticsProperties.
   */
  fun trackStockPortfolioFeedbackStart(clickText: String, feedbackType: String) {
    productMetricsPublisher.publishClick(
      "starts-feedback",
      "interaction-element",
      clickText,
      properties = generateBaseExplorePropertiesMap(exploreContext = ExploreContext.EXPLORE) + mapOf(
        "section_name" to "security_detail",
        "feedback_type" to feedbackType
      )
    )
  }

  fun trackStockPortfolioFeedbackSubmit(clickText: String, feedbackType: String) {
    productMetricsPublisher.publishClick(
      "sends-feedback",
      "interaction-element",
      clickText,
      properties = generateBaseExplorePropertiesMap(exploreContext = ExploreContext.EXPLORE) + mapOf(
        "section_name" to "security_detail",
        "feedback_type" to feedbackType
      )
    )
  }

  /**
   * Maps the four editing and dashboard states to the account context and the two browsing states
   * to the explore context, then builds the shared property map for that context. Only
   * EditStockPortfolio adds the stock portfolio's own base properties; the others add an empty
   * map.
   */
  fun generateBaseAnalyticsProperties() = when (entryState) {
    is EntryState.EditManagedPortfolio,
    is EntryState.ManagedPortfolioDashboard,
    is EntryState.EditStockPortfolio,
    is EntryState.StockPortfolioDashboard -> ExploreContext.ACCOUNT
    is EntryState.PortfolioDetails,
    is EntryState.Explore -> ExploreContext.EXPLORE
  }.run(::generateBaseExplorePropertiesMap) +
    when (entryState) {
      is EntryState.EditManagedPortfolio,
      is EntryState.Explore,
      is EntryState.ManagedPortfolioDashboard,
      is EntryState.PortfolioDetails,
      is EntryState.StockPortfolioDashboard -> mapOf()
      is EntryState.EditStockPortfolio -> stockPortfolioPropertiesForEventLogging.getBaseProperties
    }

  /**
   * Logs the link tap with the link's visible text before handing the URL to the launcher.
   */
  fun launchLink(url: String) {
    productMetricsPublisher.publishClick(
      "prospectus-link",
      "other-cta",
      viewBinding!!.hyperlink.text ?: "",
      properties = generateBaseAnalyticsProperties() + mapOf(
        "symbol" to (entryState.asset.symbol ?: entryState.asset.displayName),
        "security_name" to entryState.asset.displayName
      )
    )
    linkLauncher.launchLink(url)
  }

  /**
   * Releases the handler so it does not outlive the showing; a later onShow builds a new one.
   */
  override fun onHide(context: Context, binding: AssetDetailBinding) {
    addToPortfolioHandler?.dispose()
    addToPortfolioHandler = null
  }

  /**
   * Only the two states that show collection pills can navigate; EditStockPortfolio passes its
   * edit context, Explore passes null, and the other states throw IllegalStateException via
   * error().
   */
  fun navigateToStockCollection(stockCollectionId: Long) = when (val state = entryState) {
    is EntryState.EditStockPortfolio ->
      state.navigateToStockCollection(
        state.editStockPortfolioContext,
        stockCollectionId,
        "related-collection"
      )
    is EntryState.Explore ->
      state.navigateToStockCollection(
        null,
        stockCollectionId,
        "related-collection"
      )
    is EntryState.ManagedPortfolioDashboard,
    is EntryState.EditManagedPortfolio,
    is EntryState.PortfolioDetails,
    is EntryState.StockPortfolioDashboard ->
      error("Cannot navigate to stock collection from a managed context")
  }

  /**
   * Only Explore carries a dashboard callback; any other state throws IllegalStateException.
   */
  fun navigateToStockPortfolioDashboard(stockPortfolioDashboardStartParams: StockPortfolioDashboardJourneyStartParameters) =
    when (val state = entryState) {
      is EntryState.Explore -> state.navigateToStockPortfolioDashboard(stockPortfolioDashboardStartParams)
      else -> error("Cannot access stock portfolio dashboard from non-explore context")
    }

  /**
   * Only Explore supports this. The exit callback it passes opens the stock portfolio dashboard
   * with the same start parameters.
   */
  fun navigateToOneTransfer(
    stockPortfolioId: String,
    instrumentId: Long?,
    stockPortfolioDashboardStartParams: StockPortfolioDashboardJourneyStartParameters
  ) =
    when (val state = entryState) {
      is EntryState.Explore -> state.navigateToOneTransferForSingleAssetInvest(
        stockPortfolioId,
        instrumentId
      ) { navigateToStockPortfolioDashboard(stockPortfolioDashboardStartParams) }

      else -> error("Navigating to one transfer from this screen is only supported from Explore")
    }

  /**
   * The browsing states always log as explore; otherwise an edit context for an existing account
   * logs as account, and anything else logs as onboarding.
   */
  private fun setContextForEventLogging(editPortfolioContext: EditPortfolioContext) {
    editPortfolioContext.contextForEventLogging = when {
      entryState is EntryState.Explore || entryState is EntryState.PortfolioDetails ->
        ExploreContext.EXPLORE.analyticsValue
      editPortfolioContext.isExistingAccount() -> ExploreContext.ACCOUNT.analyticsValue
      else -> ExploreContext.ONBOARDING.analyticsValue
    }
  }

  /**
   * Relies on onShow having resolved exploreAssetId first; with a null id the !! throws inside the
   * coroutine.
   */
  override fun onNewPerformanceDataRequested(
    timeRange: AbstractPeriodRange,
    performanceOverTimeChart: PerformanceOverTimeChart
  ) {
    shownScope.launch {
      when (
        val apiResult = suspendApi.getPerformanceByExploreAssetId(
          exploreAssetId = entryState.asset.exploreAssetId!!,
          timeRange = timeRange.toAssetPerformanceTimeRange()
        )
      ) {
        is ApiResult.Success -> {
          val assetPerformance = apiResult.data
          // The range metric is skipped until the page view has been sent. Example: on first load
          // the default three-year request arrives with the flag false, so no range click is
          // logged, while setting currentPeriodReturn below may then send the page view. Ranges
          // the user picks afterwards are logged.
          if (hasSentPageViewEvent) {
            productMetricsPublisher.publishClick(
              "security-performance-chart-range",
              "interaction-element",
              timeRange.displayContent,
              properties = generateBaseAnalyticsProperties() + mapOf(
                "timeframe" to timeRange.identifier,
                "performance_observed" to assetPerformance.performanceDataPoints.lastOrNull()?.returnPercentage
              )
            )
          }

          // An empty range hides the chart and leaves currentPeriodReturn unchanged, so such a
          // range never completes the page-view condition.
          if (assetPerformance.performanceDataPoints.isEmpty()) {
            viewBinding?.performanceChart?.hidePerformanceChart()
          } else {
            // The return of the latest point becomes the period return, and assigning it runs the
            // page-view check through the property setter.
            currentPeriodReturn =
              assetPerformance.performanceDataPoints.last().returnPercentage
            performanceData = assetPerformance.performanceDataPoints

            viewBinding!!.performanceChart.updatePerformanceChart(
              performanceHistory = performanceData.map(::AssetDataPoint),
              selectedPeriodRange = timeRange,
              moneyWeightedReturn = null,
              earningsForPeriodInDollars = null
            )
          }
        }
        else -> viewBinding!!.performanceChart.hidePerformanceChart()
      }
    }
  }

  /**
   * Offers every range listed in the stored metadata and preselects the three-year range; metadata
   * must already be set, which holds when registration came from setupChart.
   */
  override fun onPerformanceTimeRangesRequested(
    performanceOverTimeChart: PerformanceOverTimeChart
  ) {
    viewBinding?.performanceChart?.setTimeRangeList(
      timeRanges = assetPerformanceMetadata.timeRanges.map { it.toAbstractTimeRange(clock) },
      defaultPeriodRange = AssetPerformanceTimeRange.THREE_YEARS.toAbstractTimeRange(clock).code
    )
  }

  /**
   * The cast assumes the chart only reports AssetDataPoint values, which is what
   * onNewPerformanceDataRequested feeds it. The scrubbed price is shown with a null timestamp, so
   * the updated line is hidden while scrubbing.
   */
  override fun onValueSelected(dataPoint: ChartDataPoint) {
    val selectedDataPoint = (dataPoint as AssetDataPoint).dataPoint
    setPriceAndUpdatedTimestamp(selectedDataPoint.price, null)
    if (!hasScrubbedChart) {
      hasScrubbedChart = true
      sendChartScrubMetric(dataPoint.date().toString())
    }
  }

  /**
   * Puts back the live price and timestamp of the displayed asset; both are null before details
   * load, which shows the dash placeholder when the asset row is visible.
   */
  override fun onChartUnhighlighted() {
    setPriceAndUpdatedTimestamp(displayedAsset?.price, displayedAsset?.priceUpdatedTimestamp)
  }

  /*
   * Describes how the asset detail screen was opened; each entry state carries
   * the asset, the analytics source and the callbacks it needs.
   */
  sealed interface EntryState {
        /**
         * The analytics source is reported in the page view, and navigateToRootScreen is what the
         * edit-stock and non-managed add paths call once an add completes.
         */
        val analyticsSource: AssetDetailSource
        val navigateToRootScreen: () -> Unit
        val navigateToAccountTypeSelectionStep:
            (List<AccountSubtype>, ManagedPortfolioFlavor?) -> Unit

    /**
     * Declared as var so onShow can replace the asset with the resolved one that carries an
     * explore id; every state overrides it as a var.
     */
    var asset: Asset

    /**
     * The only state carrying the onboarding, dashboard, stock-collection and transfer callbacks,
     * which is why the open-account flow and the dashboard and transfer navigation cast to or
     * require Explore.
     */
    data class Explore(
      override var asset: Asset,
      override val analyticsSource: AssetDetailSource,
      val navigateToStitchedOnboardingChapterStep: (
        newAccountContext: NewAccountContext,
        accountSettingsResponse: CreateAccountRequestResponse
      ) -> Unit,
      val navigateToStockPortfolioInvestChapterStep: (
        newAccountContext: NewAccountContext,
        accountSettingsResponse: CreateAccountRequestResponse
      ) -> Unit,
      override val navigateToAccountTypeSelectionStep:
      (accountSubTypes: List<AccountSubtype>, managedPortfolioFlavor: ManagedPortfolioFlavor?) -> Unit,
      override val navigateToRootScreen: () -> Unit,
      val navigateToManagedPortfolioEdit: (
        entryPoint: EditPortfolioContext,
        toSell: List<Asset>,
        toBuy: Asset,
        selectedAssets: List<Asset>,
        isFractionalAsset: Boolean
      ) -> Unit,
      val navigateToStockCollection: (
        entryPoint: EditStockPortfolioContext?,
        accountId: Long,
        selectedAssetTicker: String
      ) -> Unit,
      val navigateToStockPortfolioDashboard: (
        parameters: StockPortfolioDashboardJourneyStartParameters
      ) -> Unit,
      val navigateToOneTransferForSingleAssetInvest: (
        startParametersJson: String,
        startParametersId: Long?,
        exitCallback: () -> Unit,
      ) -> Unit) : EntryState

    /**
     * Opened while editing a managed portfolio; it carries the allocation being edited, so the
     * asset can be checked for duplicates and added into that allocation.
     */
    data class EditManagedPortfolio(
      override var asset: Asset,
      override val analyticsSource: AssetDetailSource,
      val currentAssetAllocation: List<Asset>,
      val editPortfolioContext: EditPortfolioContext,
      override val navigateToAccountTypeSelectionStep: (List<AccountSubtype>, ManagedPortfolioFlavor?) -> Unit,
      override val navigateToRootScreen: () -> Unit,
      val navigateToManagedPortfolioEdit: (EditPortfolioContext, List<Asset>, Asset, List<Asset>, Boolean) -> Unit
    ) : EntryState {
      /**
       * Set only when the edit context is a funded account.
       */
      val accountId: String? = if (editPortfolioContext is EditPortfolioContext.FundedAccount) {
        editPortfolioContext.fundedAccountOverview.accountId
      } else {
        null
      }
      /**
       * Set only for a new account request, so at most one of accountId and accountRequestId is
       * non-null.
       */
      val accountRequestId: String? = when (editPortfolioContext) {
        is EditPortfolioContext.FundedAccount -> null
        is EditPortfolioContext.NewAccountRequest -> editPortfolioContext.newAccountContext.accountRequestId
        else -> null
      }
    }

    /**
     * Opened while editing a stock portfolio; its context is passed on when a related collection
     * is opened and identifies the portfolio the instrument is added to.
     */
    data class EditStockPortfolio(
      override var asset: Asset,
      override val analyticsSource: AssetDetailSource,
      val currentAssetAllocation: List<Asset>,
      val editStockPortfolioContext: EditStockPortfolioContext,
      override val navigateToAccountTypeSelectionStep: (List<AccountSubtype>, ManagedPortfolioFlavor?) -> Unit,
      override val navigateToRootScreen: () -> Unit,
      val navigateToStockCollection: (EditStockPortfolioContext, Long, String) -> Unit
    ) : EntryState

    /**
     * A browsing state that is logged as explore but, unlike Explore, never shows related
     * collections and can only lead to the managed edit screen.
     */
    data class PortfolioDetails(
      override var asset: Asset,
      override val analyticsSource: AssetDetailSource,
      override val navigateToAccountTypeSelectionStep: (List<AccountSubtype>, ManagedPortfolioFlavor?) -> Unit,
      override val navigateToRootScreen: () -> Unit,
      val navigateToManagedPortfolioEdit: (
        context: EditPortfolioContext,
        availableAccountTypes: List<Asset>,
        currentAccountType: Asset,
        accountTypesWithDisabledMixChange: List<Asset>,
        isEducationalBannerEnabledForStandAloneDebtAsset: Boolean,
      ) -> Unit
    ) : EntryState

    /**
     * Reached from a managed portfolio dashboard; it can show the tax-loss-harvesting section but
     * hides the add button in the fallback branch of setupBottomButtons.
     */
    data class ManagedPortfolioDashboard(
      override var asset: Asset,
      override val analyticsSource: AssetDetailSource,
      override val navigateToAccountTypeSelectionStep: (List<AccountSubtype>, ManagedPortfolioFlavor?) -> Unit,
      override val navigateToRootScreen: () -> Unit,
      val navigateToManagedPortfolioEdit: (
        context: EditPortfolioContext,
        availableAccountTypes: List<Asset>,
        currentAccountType: Asset,
        accountTypesWithDisabledMixChange: List<Asset>,
        isEducationalBannerEnabledForStandAloneDebtAsset: Boolean,
      ) -> Unit
    ) : EntryState

    /**
     * Reached from a stock portfolio dashboard; its add button is hidden, and it carries a
     * transfer callback of its own.
     */
    data class StockPortfolioDashboard(
      override var asset: Asset,
      override val analyticsSource: AssetDetailSource,
      override val navigateToAccountTypeSelectionStep: (List<AccountSubtype>, ManagedPortfolioFlavor?) -> Unit,
      override val navigateToRootScreen: () -> Unit,
      val navigateToOneTransferForSingleAssetInvest: (
        destinationAccountId: String,
        amount: Long,
        navigateToRootScreen: () -> Unit,
      ) -> Unit
    ) : EntryState
  }

    /**
     * Chooses one of three button layouts from the user's stock portfolio target. A failed target
     * request counts as null, which falls through to the plain add button.
     */
    fun setupBottomButtons(
        binding: AssetDetailBinding,
        isSupportedAsStock: Boolean,
        isAddToPortfolioEnable: Boolean
    ) {
        shownScope.launch {
            // Grab the stock portfolio target response for the user
            val getStockPortfolioTargetForUserResult = suspendApi.getStockPortfolioTargetForUser(
                PERSONAL_STOCK
            )
            val stockPortfolioTargetResponse = when (getStockPortfolioTargetForUserResult) {
                is ApiResult.Success -> getStockPortfolioTargetForUserResult.data
                is ApiResult.NetworkError, is ApiResult.Failure -> null
            }
            when {
                // If explore exp, stock investing is supported, the user doesn't have a valid stock account, show open to account button
                (stockPortfolioTargetResponse is NoTargetStockPortfolioTargetResponse) && entryState is Explore && isSupportedAsStock -> {
                    binding.openAccountToInvestButton.visibility = View.VISIBLE
                    binding.addToPortfolio.visibility = View.GONE
                    binding.saveOrInvestButtonsLayout.visibility = View.GONE
                    binding.openAccountToInvestButton.setOnClickListener {
                        beginAccountOpeningFlow()
                    }
                }
                // If explore exp, stock investing is supported, the user already has a valid stock account, show save/invest buttons
                stockPortfolioTargetResponse is OpenedAccountStockPortfolioTargetResponse &&
                    entryState is Explore && isSupportedAsStock -> {
                    binding.addToPortfolio.visibility = View.GONE
                    binding.openAccountToInvestButton.visibility = View.GONE
                    binding.saveOrInvestButtonsLayout.visibility = View.VISIBLE
                    // The invest button is enabled only when the opened account can be invested
                    // in; save stays enabled.
                    binding.investButton.isEnabled = stockPortfolioTargetResponse.canInvestInAccount()
                    binding.saveButton.setOnClickListener {
                        addToPortfolioInExploreExperience(
                            isSupportedAsStock,
                            investDirectlyAfterAdd = false
                        )
                    }
                    binding.investButton.setOnClickListener {
                        addToPortfolioInExploreExperience(
                            isSupportedAsStock,
                            investDirectlyAfterAdd = true
                        )
                    }
                }
                else -> {
                    // The add button is made visible first, and the three dashboard-style states
                    // then hide it again, so only the edit states and Explore keep a working add
                    // button.
                    binding.addToPortfolio.visibility = View.VISIBLE
                    binding.openAccountToInvestButton.visibility = View.GONE
                    binding.saveOrInvestButtonsLayout.visibility = View.GONE
                    // Set the on click listener based on entry point
                    when (val state = entryState) {
                        is EditStockPortfolio ->
                            binding.addToPortfolio.setOnClickListener {
                                addToEditingStockPortfolio(state.editStockPortfolioContext)
                            }
                        is EditManagedPortfolio ->
                            binding.addToPortfolio.setOnClickListener {
                                addToEditingPortfolio(
                                    state.editPortfolioContext,
                                    state.currentAssetAllocation
                                )
                            }
                        is Explore ->
                            binding.addToPortfolio.setOnClickListener {
                                addToPortfolioInExploreExperience(
                                    isSupportedAsStock,
                                    investDirectlyAfterAdd = false
                                )
                            }
                        is ManagedPortfolioDashboard, is PortfolioDetails, is StockPortfolioDashboard ->
                            binding.addToPortfolio.visibility = View.GONE
                    }
                    // The enabled flag comes from isAddable in loadAssetDetails, so an asset
                    // already in the allocation cannot be added twice except when editing a stock
                    // portfolio.
                    binding.addToPortfolio.isEnabled = isAddToPortfolioEnable
                }
            }
        }
    }

    /**
     * Reached only from the open-account button, which setupBottomButtons shows only for Explore,
     * so the casts to Explore below hold. Touches are blocked while the eligibility state loads.
     */
    fun beginAccountOpeningFlow() {
        viewBinding?.loadingLayout?.disableTouchEventsAndShowLoading()
        shownScope.launch {
            // Determine the stock investing state of the user
            val stockInvestingEligibilityResponse =
                stockInvestingOnboardingRouter.getStockInvestingEligibilityState()
            // The two onboarding branches log the open-account metric and start onboarding through
            // the matching Explore callback; the two dialog branches send no metric. All four
            // re-enable touches afterwards.
            when (stockInvestingEligibilityResponse) {
                is StitchedOnboardingEligibleStockInvestingEligibilityResponse -> {
                    trackOpenAccountToInvestMetric()
                    stockInvestingOnboardingRouter.startStitchedOnboarding(
                        productMetricsPublisher,
                        (
                            entryState as
                                Explore
                            ).navigateToStitchedOnboardingChapterStep
                    )
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                }
                is HasCashAccountStockInvestingEligibilityResponse -> {
                    trackOpenAccountToInvestMetric()
                    stockInvestingOnboardingRouter.startOnboardingForAddOnStockAccount(
                        productMetricsPublisher,
                        (
                            entryState
                                as Explore
                            ).navigateToStockPortfolioInvestChapterStep
                    )
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                }
                is HasStockAccountStockInvestingEligibilityResponse -> {
                    val context = view!!.context
                    stockInvestingOnboardingRouter.showAlreadyHasStockAccountDialog(
                        context,
                        dialogComponent
                    )
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                }
                is IneligibleStockInvestingEligibilityResponse -> {
                    val context = view!!.context
                    stockInvestingOnboardingRouter.showHardFailCashAccountDialog(
                        context,
                        dialogComponent
                    )
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                }
                is DefaultEmptyAbstractStockInvestingEligibilityResponse, null -> {
                    viewBinding?.loadingLayout?.showNetworkErrorState(
                        "Could not open Stock Account, please try again"
                    )
                }
            }
        }
    }

    /**
     * The source is fixed to "security" and the collection name to null, because this button lives
     * on the security page rather than in a collection.
     */
    fun trackOpenAccountToInvestMetric() {
        val buttonText = viewBinding!!.openAccountToInvestButton.text ?: ""

        productMetricsPublisher.publishClick(
            "stock-portfolio-open-account-to-invest",
            "other-cta",
            buttonText,
            generateBaseAnalyticsProperties() + mapOf(
                "source" to "security",
                "collection_name" to null,
                "symbol" to (entryState.asset.symbol ?: entryState.asset.displayName),
                "security_name" to entryState.asset.displayName
            )
        )
    }

    /**
     * Safe to call with no dialog open, as the safe call skips dismiss when there is none.
     */
    fun dismissDialog() {
        dialogComponent.dialog?.dismiss()
    }
}
