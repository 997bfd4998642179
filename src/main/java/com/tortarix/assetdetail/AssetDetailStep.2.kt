package com.tortarix.assetdetail

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.getNetworkErrorThrowable
import com.tortarix.assetdetail.databinding.AssetDetailBinding
import com.tortarix.crash.Breadcrumb
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AssetDetails
import com.tortarix.model.AssetPerformanceDataPoint
import com.tortarix.model.AssetPerformanceTimeRange
import com.tortarix.model.CuratedStockCollectionPill
import com.tortarix.model.TopFundHoldingsInfo
import com.tortarix.model.investment.toAsset
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart
import com.tortarix.ui.investment.chart.PerformanceOverTimeChartHeader
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

@Mockable
class AssetDetailStep(val entryState: EntryState) :
    Step<AssetDetailBinding>(AssetDetailBinding::inflate), ChartDataSource {

  @Inject lateinit var addToPortfolioHandlerFactory: AddToPortfolioHandlerFactory

  lateinit var performanceData: List<AssetPerformanceDataPoint>
  lateinit var productMetricsPublisher: ProductMetricsPublisher
  var displayedAsset: AssetDetails? = null
  var topFundHoldingsInfo: TopFundHoldingsInfo? = null
  var relatedCollections: List<CuratedStockCollectionPill>? = null
    set(value) {
      field = value
      checkToSendPageViewEvent()
    }

  var currentPeriodReturn: BigDecimal? = null
    set(value) {
      field = value
      checkToSendPageViewEvent()
    }

  /**
   * Publishes the page view only once both currentPeriodReturn and relatedCollections are set, so
   * whichever setter runs last sends it. The flag keeps later updates from sending it again.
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
    // Symbol falls back to displayName when it is null. relatedCollections is non-null here
    // because of the check above.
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
    hasSentPageViewEvent = true
  }
  var hasSentPageViewEvent = false

  override fun onCreate(context: Context) {
    AssetDetailComponentProvider.injector()?.inject(this)

    // The when must cover every EntryState subtype, so a new entry type has to be mapped here.
    val pageCategory =
        when (entryState) {
          is EntryState.Explore,
          is EntryState.PortfolioDetails -> "logged-in-explore"
          is EntryState.EditManagedPortfolio,
          is EntryState.EditStockPortfolio,
          is EntryState.ManagedPortfolioDashboard,
          is EntryState.StockPortfolioDashboard -> "edit-portfolio"
        }
    // productMetricsPublisher is lateinit, so a setter that calls checkToSendPageViewEvent with
    // both values set before this line runs would throw.
    productMetricsPublisher =
        productMetricsPublisherFactory.create(
            /*pageCategory*/ PageCategory(pageCategory), /*pageName*/ PageName("explore-security-page")
        )
  }

  override fun onShow(context: Context, binding: AssetDetailBinding) {
    // Reset on each show so that every showing publishes one page view once both values arrive.
    hasSentPageViewEvent = false
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            backgroundColor =
                themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
            themeType = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE))

    binding.loadingLayout.initializeLoadingToOpaqueVisible()

    shownScope.launch {
      // Without an exploreAssetId, the asset is resolved first. Any failure returns before the
      // handler is built and before details or performance are loaded.
      if (entryState.asset.exploreAssetId == null) {
        when (val result = getExploreAssetId(entryState.asset)) {
          is ApiResult.Success -> {
            result.data
                .toAsset()
                .also {
                  if (it == null) {
                    crashReporter.recordBreadcrumb(
                        Breadcrumb.Debug(
                            "AssetDetails",
                            "getExploreAssetResult api succeeded but did not include an" +
                                " exploreAssetId - API Result: ${result.data}"))
                    // Stops here without loading details, because there is no id to load them
                    // with.
                    return@launch
                  } else {
                    // Replacing the asset makes the loads below use the resolved exploreAssetId.
                    entryState.asset = it
                  }
                }
          }
          is ApiResult.NetworkError -> {
            crashReporter.recordBreadcrumb(
                Breadcrumb.Debug(
                    "AssetDetails",
                    "getExploreAssetResult api failed with network error ${result.getNetworkErrorThrowable()}"))
            binding.loadingLayout.showNetworkErrorState(result.getNetworkErrorThrowable())
            return@launch
          }
          is ApiResult.Failure -> {
            crashReporter.recordBreadcrumb(
                Breadcrumb.Debug(
                    "AssetDetails",
                    "getExploreAssetResult api failed with error ${result.getNetworkErrorThrowable()}"))
            binding.loadingLayout.showNetworkErrorState(result.getNetworkErrorThrowable())
            return@launch
          }
        }
      }

      // Only EditManagedPortfolio carries account ids, so every other entry passes null.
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

      // EditManagedPortfolio and EditStockPortfolio supply an allocation. Every other entry gets
      // an empty list, never null.
      val currentAllocation =
          when (val entryState = entryState) {
            is EntryState.EditManagedPortfolio -> entryState.currentAssetAllocation
            is EntryState.EditStockPortfolio -> entryState.currentAssetAllocation
            else -> null
          }
              ?: emptyList()

      // Built inside the coroutine so it gets the resolved asset's context and runs only after the
      // id lookup succeeded.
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
              { navigable -> goTo(navigable) },
              ::showDialog)

      loadAssetDetails()
      getAssetPerformanceMetadataAndPerformanceDataPoints()
    }
  }

  fun setupChart() {
    val chartViewModel =
        PerformanceOverTimeChart.ViewModel(
            shouldShowLimits = false, showAreaChart = true, showCrosshair = false)
    // viewBinding is null when the step is not shown, and then no data source is registered.
    viewBinding?.performanceChart?.let { performanceChart ->
      performanceChart.registerChartDataSource(
          this,
          chartViewModel,
          PerformanceOverTimeChartHeader.AssetDetailChartHeader(performanceChart, chartViewModel))
    }
  }
}
