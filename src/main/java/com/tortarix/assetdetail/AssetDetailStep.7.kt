package com.tortarix.assetdetail

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.assetdetail.databinding.AssetDetailBinding
import com.tortarix.magellan.core.Step
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.AssetPerformanceDataPoint
import com.tortarix.model.AssetPerformanceTimeRange
import com.tortarix.model.CuratedStockCollectionPill
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.isExistingAccount
import com.tortarix.ui.investment.chart.AssetDataPoint
import com.tortarix.ui.investment.chart.ChartDataPoint
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart
import com.tortarix.ui.investment.chart.toAbstractTimeRange
import com.tortarix.ui.investment.chart.toAssetPerformanceTimeRange
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.ui.investment.extensions.SecurityAddMethod
import com.tortarix.ui.investment.extensions.generateBaseExplorePropertiesMap
import javax.inject.Inject
import kotlinx.coroutines.launch

@Mockable
class AssetDetailStep() : Step<AssetDetailBinding>(), ChartDataSource {

  @Inject
  lateinit var suspendApi: SuspendApi
  lateinit var performanceData: List<AssetPerformanceDataPoint>

  fun sendChartScrubMetric(selectedDay: String) {
    // The scrubbed date goes in properties because the click has no display text.
    productMetricsPublisher.publishClick(
      logEventType = "security-performance-chart-scrub",
      clickContentType = "interaction-element",
      clickDisplayContent = "",
      properties = generateBaseAnalyticsProperties() + ("date" to selectedDay)
    )
  }

  fun sendAddSecurityMetric(intent: String?) {
    productMetricsPublisher.publishClick(
      logEventType = "add-security",
      clickContentType = "submit",
      clickDisplayContent = viewBinding?.addToPortfolio?.text ?: "",
      properties = generateBaseAnalyticsProperties() + mapOf(
        "symbol" to (entryState.asset.symbol ?: entryState.asset.displayName),
        "security_name" to entryState.asset.displayName,
        "add_method" to SecurityAddMethod.SECURITY_DETAIL_ADD.analyticsValue,
        "percentage_added" to 1.0,
        "intent" to intent
      )
    )

    // The high-value action repeats the click's properties. percentage_added is always 1.0 for an
    // add from this screen.
    productMetricsPublisher.publishHighValueAction(
      logEventType = "add-security",
      properties = generateBaseAnalyticsProperties() + mapOf(
        "symbol" to (entryState.asset.symbol ?: entryState.asset.displayName),
        "security_name" to entryState.asset.displayName,
        "add_method" to SecurityAddMethod.SECURITY_DETAIL_ADD.analyticsValue,
        "percentage_added" to 1.0,
        "intent" to intent
      )
    )
  }

  fun trackRelatedStockCollectionsClicked(tappedCollection: CuratedStockCollectionPill) {
    productMetricsPublisher.publishClick(
      logEventType = "stock-portfolio-collection",
      clickContentType = "interaction-element",
      clickDisplayContent = tappedCollection.title,
      properties = generateBaseAnalyticsProperties() + mapOf(
        "collection_name" to tappedCollection.title,
        "collection_id" to tappedCollection.curatedStockCollectionId,
        "source" to "related-collection",
        "symbol" to entryState.asset.symbol
      )
    )
  }

  fun trackStockPortfolioFeedbackStart(clickText: String, feedbackType: String) {
    productMetricsPublisher.publishClick(
      logEventType = "starts-feedback",
      clickContentType = "interaction-element",
      clickDisplayContent = clickText,
      properties = generateBaseExplorePropertiesMap(explorePage = ExploreContext.EXPLORE) + mapOf(
        "section_name" to "security_detail",
        "feedback_type" to feedbackType
      )
    )
  }

  fun trackStockPortfolioFeedbackSubmit(clickText: String, feedbackType: String) {
    productMetricsPublisher.publishClick(
      logEventType = "sends-feedback",
      clickContentType = "interaction-element",
      clickDisplayContent = clickText,
      properties = generateBaseExplorePropertiesMap(explorePage = ExploreContext.EXPLORE) + mapOf(
        "section_name" to "security_detail",
        "feedback_type" to feedbackType
      )
    )
  }

  /**
   * Account-type entry states log under ACCOUNT and the rest under EXPLORE. Only
   * EditStockPortfolio adds extra properties, and on a duplicate key the right-hand map wins.
   */
  fun generateBaseAnalyticsProperties() = when (entryState) {
    is EntryState.EditManagedPortfolio,
    is EntryState.ManagedPortfolioDashboard,
    is EntryState.EditStockPortfolio,
    is EntryState.StockPortfolioDashboard -> ExploreContext.ACCOUNT
    is EntryState.PortfolioDetails,
    is EntryState.Explore -> ExploreContext.EXPLORE
  }.run(::generateBaseExplorePropertiesMap) +
    when (val state = entryState) {
      is EntryState.EditManagedPortfolio,
      is EntryState.Explore,
      is EntryState.ManagedPortfolioDashboard,
      is EntryState.PortfolioDetails,
      is EntryState.StockPortfolioDashboard -> mapOf()
      is EntryState.EditStockPortfolio -> stockPortfolioPropertiesForEventLogging.getBaseProperties
    }

  fun launchLink(url: String) {
    productMetricsPublisher.publishClick(
      logEventType = "prospectus-link",
      clickContentType = "other-cta",
      clickDisplayContent = viewBinding!!.hyperlink.text ?: "",
      properties = generateBaseAnalyticsProperties() + mapOf(
        "symbol" to (entryState.asset.symbol ?: entryState.asset.displayName),
        "security_name" to entryState.asset.displayName
      )
    )
    // The click is published before the link opens, so it is recorded even if launching fails.
    linkLauncher.launchLink(url)
  }

  /**
   * The handler is disposed and cleared on hide so it does not outlive the shown view and can be
   * created again on the next show.
   */
  override fun onHide(context: Context, binding: AssetDetailBinding) {
    addToPortfolioHandler?.dispose()
    addToPortfolioHandler = null
  }

  /**
   * Only stock contexts can open a collection. Explore passes a null edit context, and managed or
   * dashboard states throw IllegalStateException.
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
   * Throws IllegalStateException for every entry state except Explore.
   */
  fun navigateToStockPortfolioDashboard(stockPortfolioDashboardStartParams: StockPortfolioDashboardJourneyStartParameters) =
    when (val state = entryState) {
      is EntryState.Explore -> state.navigateToStockPortfolioDashboard(stockPortfolioDashboardStartParams)
      else -> error("Cannot access stock portfolio dashboard from non-explore context")
    }

  /**
   * After the transfer, the callback routes to the stock portfolio dashboard with the same start
   * parameters.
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

  private fun setContextForEventLogging(editPortfolioContext: EditPortfolioContext) {
    // Explore and PortfolioDetails are checked first, so they always log as EXPLORE even when the
    // account already exists.
    editPortfolioContext.contextForEventLogging = when {
      entryState is EntryState.Explore || entryState is EntryState.PortfolioDetails ->
        ExploreContext.EXPLORE.analyticsValue
      editPortfolioContext.isExistingAccount() -> ExploreContext.ACCOUNT.analyticsValue
      else -> ExploreContext.ONBOARDING.analyticsValue
    }
  }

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
          // Range-change clicks are logged only after the page view has been sent, so data
          // requests made before then publish nothing.
          if (hasSentPageViewEvent) {
            productMetricsPublisher.publishClick(
              logEventType = "security-performance-chart-range",
              clickContentType = "interaction-element",
              clickDisplayContent = timeRange.displayContent,
              properties = generateBaseAnalyticsProperties() + mapOf(
                "timeframe" to timeRange.identifier,
                "performance_observed" to assetPerformance.performanceDataPoints.lastOrNull()?.returnPercentage
              )
            )
          }

          // An empty series hides the chart but leaves currentPeriodReturn and performanceData
          // unchanged. If the first response is empty, performanceData stays uninitialized and
          // reading it throws.
          if (assetPerformance.performanceDataPoints.isEmpty()) {
            viewBinding?.performanceChart?.hidePerformanceChart()
          } else {
            // This is the same last-point return that was logged as performance_observed above.
            currentPeriodReturn =
              assetPerformance.performanceDataPoints.last().returnPercentage
            performanceData = assetPerformance.performanceDataPoints

            viewBinding!!.performanceChart.updatePerformanceChart(
              allData = performanceData.map(::AssetDataPoint),
              timeRange = timeRange,
              numAccounts = null,
              initialSelectionDate = null
            )
          }
        }
        else -> viewBinding!!.performanceChart.hidePerformanceChart()
      }
    }
  }

  override fun onPerformanceTimeRangesRequested(
    performanceOverTimeChart: PerformanceOverTimeChart
  ) {
    // THREE_YEARS is selected first, whatever ranges the metadata lists.
    viewBinding?.performanceChart?.setTimeRangeList(
      timeRangeList = assetPerformanceMetadata.timeRanges.map { it.toAbstractTimeRange(clock) },
      initialRange = AssetPerformanceTimeRange.THREE_YEARS.toAbstractTimeRange(clock).code
    )
  }

  override fun onValueSelected(dataPoint: ChartDataPoint) {
    // The chart is fed only AssetDataPoint values (see updatePerformanceChart above), so any other
    // point type fails this cast with ClassCastException.
    val selectedDataPoint = (dataPoint as AssetDataPoint).dataPoint
    // A scrubbed point shows its historical price with no updated timestamp. onChartUnhighlighted
    // restores the live values.
    setPriceAndUpdatedTimestamp(selectedDataPoint.price, null)
    // Only the first scrub is logged while hasScrubbedChart stays true, so dragging across many
    // points sends a single metric.
    if (!hasScrubbedChart) {
      hasScrubbedChart = true
      sendChartScrubMetric(dataPoint.date().toString())
    }
  }

  override fun onChartUnhighlighted() {
    setPriceAndUpdatedTimestamp(displayedAsset?.price, displayedAsset?.priceUpdatedTimestamp)
  }
}
