/*
 * Shows one managed portfolio's detail screen: a header whose toolbar fades in as the page
 * scrolls, a risk slider that drives both the asset allocation list and the historical performance
 * chart, a benefits carousel, and an add-portfolio button. onCreate injects dependencies and
 * builds the product metrics publisher. Each onResume resets the first-event flags, rebuilds the
 * views, loads allocation and performance data in parallel, and starts the compatible-accounts
 * request that addPortfolio later awaits. The selected risk score and period range are shared
 * state, read by the chart callbacks and the list builder through non-null lookups into the loaded
 * performance data. Tapping add leads to resuming an account request, opening a new account, or a
 * selection sheet.
 */
package com.tortarix.explore

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.toDataOrThrow
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.explore.databinding.ExplorePortfolioDetailBinding
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.metrics.getFlavorForAnalytics
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.CompatibleAccounts
import com.tortarix.model.CompatibleAccountsRequest
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.PeriodRangeCode
import com.tortarix.model.PortfolioBackgroundColor
import com.tortarix.model.PortfolioFlavorPerformanceData
import com.tortarix.model.PortfolioFlavorPerformanceDataPoint
import com.tortarix.model.PortfolioFlavorPerformanceDataPointsForEachRiskScore
import com.tortarix.model.RecommendedAssetAllocation
import com.tortarix.model.RecommendedAssetAllocationPlan
import com.tortarix.navigation.SignUpPortal
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.numbers.isZero
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.ui.investment.ConvertFlavorHandler
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.chart.ChartDataPoint
import com.tortarix.ui.investment.chart.ChartDataSource
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart
import com.tortarix.ui.investment.chart.PerformanceOverTimeChartHeader
import com.tortarix.ui.investment.chart.PortfolioDataPoint
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.ui.investment.extensions.accountRequestId
import com.tortarix.ui.investment.extensions.flavorForAmplitude
import com.tortarix.ui.investment.extensions.hasNoAccountOrAccountRequest
import com.tortarix.ui.investment.extensions.onlyHasOneAccountRequest
import com.tortarix.ui.investment.extensions.generateBaseExplorePropertiesMap
import com.tortarix.ui.investment.extensions.progressToRiskScore
import com.tortarix.ui.investment.extensions.riskScoreToProgress
import com.tortarix.ui.investment.extensions.toAsset
import com.tortarix.views.BottomSheet
import com.tortarix.widget.setShowSideItems
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

private const val MAX_ALPHA = 255.0f

/**
 * A non-null accountRequestId picks the account-request allocation source and labels analytics as
 * onboarding or dashboard; null means the explore context. isLogoutExperience is forwarded to the
 * performance metadata request.
 */
@Mockable
open class PortfolioDetailStep(
    val journey: ExploreJourney,
    val portfolio: EligiblePortfolioFlavor,
    val isLogoutExperience: Boolean,
    val accountRequestId: String?,
    val onBackArrowClicked: () -> Unit
) : Step<ExplorePortfolioDetailBinding>({ ExplorePortfolioDetailBinding.inflate(it) }), ChartDataSource {

  // The injected fields are filled during onCreate through the component's injector. None of them
  // may be read before that.
  @Inject lateinit var themer: Themer
  @Inject lateinit var glideWrapper: RequestBuilderWrapper
  @Inject internal lateinit var toaster: Toaster
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject internal lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var addPortfolioHandler: NewAccountOpeningHandler
  @Inject lateinit var suspendApi: SuspendApi
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  // This field is not injected; onCreate builds it from the factory. Any page view or click
  // published before onCreate would fail on the uninitialized lateinit.
  internal lateinit var productMetricsPublisher: ProductMetricsPublisher
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var signUpPortal: SignUpPortal
  @Inject lateinit var moneyFormatter: MoneyFormatter

  // This component shows every bottom sheet opened from this step. goToEditPortfolio dismisses the
  // sheet currently showing through it.
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  // This is the starting slider selection. The allocation and performance lookups find a risk
  // score with !!, so this value must appear in the loaded data or those lookups throw.
  final val DEFAULT_RISK_SCORE = BigDecimal(8.0)
  // This list records the carousel positions already reported, so each page's ops event fires once
  // per step instance. It is never cleared on resume.
  val viewedValuePages = mutableListOf<Int>()

  // This stays null until loadPerformanceChartData picks a default. Once chosen, the range is kept
  // across resumes.
  var selectedPeriodRange: AbstractPeriodRange? = null
  var selectedRiskScore: BigDecimal = DEFAULT_RISK_SCORE
  var recommendedAssetAllocationPlan: RecommendedAssetAllocationPlan? = null
  var periodRangeList: List<AbstractPeriodRange> = emptyList()
  var riskScoreList: List<BigDecimal> = emptyList()
  // The data is indexed first by risk score and then by the period's identifier. It stays empty
  // until the CDN data loads, and the chart code checks for that before any lookup.
  var performanceDataPointsForEachRiskScoreAndPeriod:
      List<PortfolioFlavorPerformanceDataPointsForEachRiskScore> =
      emptyList()
  // This is replaced on every onResume and awaited in addPortfolio. The add button therefore
  // depends on at least one resume having run.
  lateinit var compatibleAccountsDeferred: Deferred<ApiResult<CompatibleAccounts>>
  lateinit var firstChartDataPointForSelectedRisk: String

  // The slider and carousel flags are reset on each resume, so the first callback after setup is
  // not published as a user click. Their handlers set them to true after that first call.
  var hasRiskSliderInitialized = false
  var hasBenefitsPagerInitialized = false
  // This flag, together with the two interaction flags below, makes its one-time metric fire once
  // per step instance, not once per resume.
  private var hasScrubbedChart = false
  var hasInteractedWithSeekbar = false
  var hasInteractedWithTimeRange = false

  public override fun onCreate(context: Context) {
    val injector = ExploreComponentProvider.injector()
    // If no injector is available, nothing is injected, and the first use of an @Inject field
    // throws.
    injector?.inject(this)

    // FOREST gets the forest theme. SPACE, EGGPLANT and the default value all share the eggplant
    // theme.
    val tortarixTheme =
        when (portfolio.portfolioBackgroundColor) {
          PortfolioBackgroundColor.FOREST -> TortarixTheme.SUNSET_PEBBLE_FOREST_WHITE_FOREST
          PortfolioBackgroundColor.SPACE,
          PortfolioBackgroundColor.EGGPLANT -> TortarixTheme.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
          PortfolioBackgroundColor.ENUM_DEFAULT_VALUE ->
              TortarixTheme.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
        }

    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(ToolbarConfig(false, theme = tortarixTheme))
    productMetricsPublisher =
        productMetricsPublisherFactory.create(
            PageCategory("logged-in-explore"),
            PageName("explore-portfolio-page"))
  }

  // The flags are reset before setupView, because setting the seekbar progress and the pager
  // adapter can trigger their callbacks. Data loading and the accounts request both run in
  // shownScope after the views exist.
  public override fun onResume(context: Context, binding: ExplorePortfolioDetailBinding) {
    hasRiskSliderInitialized = false
    hasBenefitsPagerInitialized = false

    val properties =
        generateBaseAnalyticsProperties() + mapOf("portfolio_flavor" to portfolio.flavorForAmplitude)
    productMetricsPublisher.publishPageView(properties)

    setupView(portfolio)
    loadDataForScreen()
    callForCompatibleAccounts()
  }

  // The scroll listener and the chart data source are removed here. setupView adds the listener
  // again on the next resume, and registerChartDataSource runs again once the performance data has
  // loaded.
  override fun onPause(context: Context, binding: ExplorePortfolioDetailBinding) {
    viewBinding!!.backgroundLayout.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
    unregisterChartDataSource()
  }

  fun setupView(portfolio: EligiblePortfolioFlavor) {
    // Only FOREST uses the dark back arrow while the toolbar is transparent; every other color
    // keeps the default tint.
    val isDarkBackArrow =
        when (portfolio.portfolioBackgroundColor) {
          PortfolioBackgroundColor.FOREST -> true
          PortfolioBackgroundColor.SPACE,
          PortfolioBackgroundColor.EGGPLANT,
          PortfolioBackgroundColor.ENUM_DEFAULT_VALUE -> false
        }

    initHeader(portfolio.title, portfolio.imageUrl, isDarkBackArrow)
    initPerformanceDescription(portfolio.description)
    initInvestments()
    initWfBenefitsCarousal()

    viewBinding!!.addPortfolioButton.setOnClickListener { addPortfolio() }
  }

  fun initHeader(
      portfolioTitle: String,
      imageUrl: String?,
      useDarkBackArrowWhenTransparent: Boolean
  ) {
    viewBinding!!
        .portfolioTitle
        .text = portfolioTitle

    // The placeholder and the error image are the same translucent white fill, so a missing or
    // failed image looks like the loading state.
    glideWrapper.intoWithDownsample(
        Glide.with(viewBinding!!.root.context)
            .load(imageUrl)
            .placeholder(
                ColorDrawable(viewBinding!!.root.context.getColor(com.tortarix.core.R.color.white_10)))
            .error(
                ColorDrawable(viewBinding!!.root.context.getColor(com.tortarix.core.R.color.white_10))),
        viewBinding!!.portfolioArtwork.glideTarget)
    if (useDarkBackArrowWhenTransparent) {
      viewBinding!!
          .backButton
          .tint = ContextCompat.getColor(viewBinding!!.root.context, com.tortarix.core.R.color.black)
    }

    // Fade the toolbar in (and lighten the back arrow) over the first 255px of scrolling
    viewBinding!!.backgroundLayout.setOnScrollChangeListener {
      _: NestedScrollView,
      _: Int,
      scrollY: Int,
      _: Int,
      _: Int ->
      val maxValue = 255f
      // For example, a scrollY of 100 gives a toolbar alpha of 100/255, about 0.39, and an arrow
      // color of rgb(100,100,100). At 255 or beyond, the toolbar is opaque and the arrow is white.
      // A dark arrow therefore starts black at the top of the page.
      val transparencyScroll = Math.min(scrollY.toFloat(), maxValue)
      viewBinding!!.toolbar.setAlpha(transparencyScroll / maxValue)

      if (useDarkBackArrowWhenTransparent) {
        viewBinding!!
            .backButton
            .tint = (
                Color.argb(0xff, transparencyScroll.toInt(), transparencyScroll.toInt(),
                    transparencyScroll.toInt()))
      }
    }

    viewBinding!!.backButton.setOnClickListener { onBackClicked() }
  }

  fun initPerformanceDescription(portfolioDescription: String) {
    viewBinding!!
        .portfolioDescription
        .text = portfolioDescription
  }

  // The metadata response supplies the methodology text. When it is null, the link is hidden;
  // otherwise, tapping the link opens a bottom sheet with that text.
  fun updatePerformanceMethodology(performanceMethodology: String?) {
    if (performanceMethodology != null) {
      viewBinding!!.historicalPerformanceMethodology.visibility = View.VISIBLE
      viewBinding!!.historicalPerformanceMethodology.setOnClickListener {
        showPerformanceMethodologyBottomSheet(performanceMethodology)
      }
    } else {
      viewBinding!!.historicalPerformanceMethodology.visibility = View.GONE
    }
  }

  // This runs only after the performance data has loaded. If the view was unbound by then, the
  // safe calls skip the registration and the chart never asks for data.
  fun registerChartDataSource() {
    val viewModel =
        PerformanceOverTimeChart.ViewModel(
            showTooltipIcon = false,
            showTimeRangeForPerformanceWhenScrubbing = true,
            useMoneyWeightedReturns = false)
    viewBinding?.performanceChart?.let { performanceChart ->
      performanceChart.registerChartDataSource(
          this,
          viewModel,
          PerformanceOverTimeChartHeader.PortfolioDetailChartHeader(performanceChart, viewModel))
    }
  }

  fun unregisterChartDataSource() {
    viewBinding?.performanceChart?.unregisterChartDataSource()
  }

  fun hidePerformanceChart() {
    viewBinding!!.performanceChart.visibility = View.GONE
  }

  fun initInvestments() {
    // The listener converts slider progress to a risk score. It ignores changes that arrive after
    // the binding is gone.
    viewBinding!!.riskSeekbar.setChangeListener { progress, _ ->
      if (viewBinding != null) {
        val newRiskScore = progressToRiskScore(progress)
        onRiskScoreUpdated(newRiskScore)
      }
    }
    // The initial progress comes from selectedRiskScore, so a step that resumes restores the risk
    // the user chose earlier.
    viewBinding!!.riskSeekbar.progress = riskScoreToProgress(selectedRiskScore)
  }

  fun initWfBenefitsCarousal() {
    viewBinding!!.benefitsViewPager.also {
      it.setAdapter(TortarixBenefitCarouselAdapter(themer))
      // Up to three neighboring pages stay attached, so the side items shown by setShowSideItems
      // are already laid out.
      it.offscreenPageLimit = 3
    }

    // ViewPager2's first child is its internal RecyclerView. Disabling its overscroll removes the
    // edge glow; the safe cast skips this step if the child is anything else.
    val view = viewBinding!!.benefitsViewPager.getChildAt(0)
    (view as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER

    viewBinding!!.benefitsViewPager.setShowSideItems(
        viewBinding!!.root.context.resources.getDimensionPixelSize(
            com.tortarix.core.R.dimen.smallPadding),
        viewBinding!!.root.context.resources.getDimensionPixelSize(
            com.tortarix.core.R.dimen.smallPadding))

    viewBinding!!.benefitsViewPager.registerOnPageChangeCallback(
        object : ViewPager2.OnPageChangeCallback() {
          override fun onPageSelected(position: Int) {
            valuePropPageChanged(position)
            super.onPageSelected(position)
          }
        })
  }

  // The list is replaced wholesale; an empty list clears it.
  fun updateInvestments(assetItems: List<ToolkitListItemViewModel.ListItem>) {
    viewBinding!!
        .portfolioAllocationsListView
        .adapter
        .replaceAll(assetItems)
  }

  // The localized format string receives the risk score as a formatted number.
  fun updateRiskDescription(riskScore: BigDecimal) {
    viewBinding!!.riskLevel.text =
        java.lang.String.format(
            viewBinding!!.root.context.getString(
                R.string.explore_portfolio_detail_risk_score),
            moneyFormatter.numberWithDecimals(riskScore))
  }

  fun callForCompatibleAccounts() {
    // The request starts here but is not awaited. Its ApiResult is consumed only when the user
    // taps add.
    compatibleAccountsDeferred = shownScope.async {
      val request = CompatibleAccountsRequest.PortfolioFlavorCompatibleAccountsRequest.with()
          .managedPortfolioFlavor(portfolio.flavor)
          .build()

      suspendApi.getCompatibleAccounts2(request)
    }
  }

  fun loadDataForScreen() {
    // An opaque overlay blocks touches until the allocation result arrives. Only the allocation
    // path can turn the overlay into an error state, because chart failures are handled inside
    // loadPerformanceChartData.
    viewBinding?.loadingLayout?.disableTouchEventsAndShowOpaqueLoading()

    shownScope.launch {
      val flavor = portfolio.managedPortfolioFlavor
      // The property is copied into a local val so that the null check below smart-casts it for
      // the request.
      val accountRequestId = accountRequestId

      val portfolioFlavorAssetAllocation = if (accountRequestId != null) {
        async { AssetAllocationForAccountRequest(this@PortfolioDetailStep, accountRequestId, flavor)() }
      } else {
        async { AssetAllocationForLogoutExperience(this@PortfolioDetailStep, flavor)() }
      }
      val performanceChartDataDeferred = async {
        loadPerformanceChartData()
      }

      val assetPlanResult = portfolioFlavorAssetAllocation.await()
      // The chart load is awaited as well, so the overlay hides only after both requests have
      // finished.
      performanceChartDataDeferred.await()

      // A ClassifiedNetworkException from toDataOrThrow switches the layout to its network-error
      // state. In that case the plan stays null and the list stays empty.
      try {
        recommendedAssetAllocationPlan = assetPlanResult.toDataOrThrow()

        updateRiskDescription(selectedRiskScore)
        updateInvestments(getInvestmentListForRiskScore(selectedRiskScore))

        viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
      } catch (exception: ClassifiedNetworkException) {
        viewBinding?.loadingLayout?.showNetworkErrorState(exception)
      }
    }
  }

  // This fetches the metadata first and then the data from the URL the metadata provides. A
  // ClassifiedNetworkException or a missing default range hides the chart but never fails the
  // screen.
  suspend fun loadPerformanceChartData() {
    val flavor = portfolio.flavor

    val metadataResult = suspendApi.getPortfolioFlavorPerformanceMetadata(flavor, isLogoutExperience, null)
    try {
      val performanceDataUrl =
          metadataResult.toDataOrThrow().performanceDataUrl
      periodRangeList =
          metadataResult.toDataOrThrow().periodRangeList
      riskScoreList =
          metadataResult.toDataOrThrow().riskScoreList
      updatePerformanceMethodology(metadataResult.toDataOrThrow().performanceMethodology)

      // The default is the first relative three-year range, and an earlier selection is kept. If
      // ranges exist but none is three years, the value stays null and the check below throws.
      if (selectedPeriodRange == null && periodRangeList.isNotEmpty()) {
        selectedPeriodRange =
            periodRangeList.firstOrNull { period ->
              period is AbstractPeriodRange.RelativePeriodRange &&
                  period.code == PeriodRangeCode.THREE_YEARS
            }
      }
      if (selectedPeriodRange == null) {
        throw UnsupportedOperationException("Error finding default period range")
      }

      val performanceDataResult = suspendApi.redirectsToCdnUrl(performanceDataUrl)

      performanceDataPointsForEachRiskScoreAndPeriod =
          performanceDataResult.toDataOrThrow().performanceDataPointsForEachRiskScoreAndPeriod

      // The y-axis is locked across every risk score for the period, so moving the slider does not
      // rescale the chart. The data source is registered last, because the chart callbacks read
      // the loaded data with !!.
      lockPerformanceChartYAxis(
          getPerformanceDataForAllRisksInTimePeriod(selectedPeriodRange!!))
      registerChartDataSource()
    } catch (classifiedException: ClassifiedNetworkException) {
      hidePerformanceChart()
    } catch (exception: UnsupportedOperationException) {
      hidePerformanceChart()
    }
  }

  // The result is empty when the step has no view or no plan yet. For each allocation, the method
  // picks the percentage whose risk score equals the argument regardless of scale (8 matches 8.0).
  // A missing score throws a NullPointerException. Zero-percentage rows are left out. A value of
  // 25 is shown as 0.25 of the composition, and the row id is the symbol's hash code, or 0 without
  // a symbol.
  fun getInvestmentListForRiskScore(riskScore: BigDecimal): List<ToolkitListItemViewModel.ListItem> {
    return view?.let { view ->
      recommendedAssetAllocationPlan?.let { allocationPlan ->
        val listItems = mutableListOf<ToolkitListItemViewModel.ListItem>()

        for (allocation in allocationPlan.assetAllocations) {
          print(riskScore)
          val allocationForScore = allocation.allocationPercentages.firstOrNull {
            it.riskScore.isEqualToIgnoringScale(riskScore)
          }!!

          // For example, the subtitle reads "Name (SYM)" when a symbol exists and just the display
          // name otherwise.
          val subtitle = allocation.symbol?.let { symbol ->
            allocation.displayName + " (" + symbol + ")"
          } ?: allocation.displayName
          val listItem = if (!allocationForScore.allocationPercentage.isZero()) {
            ToolkitListItemViewModel.ListItem(
                itemId = (allocation?.symbol?.hashCode() ?: 0).toLong(),
                primaryContent = allocation.assetClassInfo.displayName,
                secondaryContent = subtitle,
                tertiaryContent = ListItemTertiaryContent.AssetComposition(
                    assetAllocationPercent = allocationForScore.allocationPercentage.divide(BigDecimal(100)),
                    color = themer.getColor(
                        attrRes = com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
                        target = view),
                    shouldShowReturnPercent = false),
            ) {
              onAssetClicked(allocation)
            }
          } else null
          listItem?.let { listItems.add(it) }
        }
        listItems
      }
    } ?: emptyList()
  }

  // This stores the new score first, because the chart lookup and the list below both read
  // selectedRiskScore.
  fun onRiskScoreUpdated(newRiskScore: BigDecimal) {
    selectedRiskScore = newRiskScore

    // The first call after a resume comes from the slider being set up, so only later calls
    // publish a click.
    if (hasRiskSliderInitialized) {
      productMetricsPublisher.publishClick("managed-portfolio-risk-slider-change",
          "other-cta", "",
          generateBaseAnalyticsProperties() + mapOf(
              "portfolio_flavor" to portfolio.flavorForAmplitude,
              "risk_score_selected" to newRiskScore
          ))
    }
    // The chart is refreshed only when data has loaded and a period is selected. Even then,
    // first() throws if that risk and period have no data points.
    if (performanceDataPointsForEachRiskScoreAndPeriod.isNotEmpty() && selectedPeriodRange != null) {
      firstChartDataPointForSelectedRisk =
          getPerformanceDataForPeriodAndRiskScore(selectedPeriodRange!!, selectedRiskScore).first().timestamp

      onNewPerformanceDataRequested(selectedPeriodRange!!, viewBinding!!.performanceChart)
    }

    updateRiskDescription(newRiskScore)
    updateInvestments(getInvestmentListForRiskScore(newRiskScore))

    // The ops event is sent only for the first slider change of this step instance.
    if (!hasInteractedWithSeekbar) {
      hasInteractedWithSeekbar = true
      opsMetricsPublisher.publishEventWithPayload(
          "application-flow", "portfolio-details-slider", mapOf("action" to "click", "account_request_id" to accountRequestId))
    }

    hasRiskSliderInitialized = true
  }

  // The reported performance is the return percentage of the last data point for the new range and
  // the current risk. The lookup throws if the data has not loaded, but this method is reached
  // from the chart only after registration.
  fun onPeriodRangeChanged(newPeriodRange: AbstractPeriodRange, displayText: String) {
    selectedPeriodRange = newPeriodRange

    val performanceData =
        getPerformanceDataForPeriodAndRiskScore(newPeriodRange, selectedRiskScore).last().returnPercentage
    productMetricsPublisher.publishClick(
        "portfolio-performance-chart-range",
        "interaction-element",
        displayText,
        generateBaseAnalyticsProperties() + mapOf(
            "portfolio_flavor" to portfolio.flavorForAmplitude,
            "timeframe" to newPeriodRange.identifier,
            "performance_observed" to performanceData))

    if (!hasInteractedWithTimeRange) {
      hasInteractedWithTimeRange = true
      opsMetricsPublisher.publishEventWithPayload(
          "application-flow", "portfolio-performance-time", mapOf("action" to "click", "account_request_id" to accountRequestId))
    }

    // The y-axis is re-locked so that all risk scores share one scale for the newly chosen period.
    if (performanceDataPointsForEachRiskScoreAndPeriod.isNotEmpty()) {
      lockPerformanceChartYAxis(
          getPerformanceDataForAllRisksInTimePeriod(selectedPeriodRange!!))
    }
  }

  // This throws a NullPointerException if no entry matches the risk score, or if that entry has no
  // data for the period's identifier.
  fun getPerformanceDataForPeriodAndRiskScore(
      period: AbstractPeriodRange,
      riskScore: BigDecimal): List<PortfolioFlavorPerformanceDataPoint> {
    return performanceDataPointsForEachRiskScoreAndPeriod
        .firstOrNull {
          it.riskScore.isEqualToIgnoringScale(riskScore)
        }!!
        .performanceDataPointsForEachPeriod[period.identifier]!!
        .dataPoints
  }

  // The result holds one entry per risk score, in the loaded order. Any risk score without the
  // period throws.
  private fun getPerformanceDataForAllRisksInTimePeriod(period: AbstractPeriodRange)
  : List<PortfolioFlavorPerformanceData> {
    return performanceDataPointsForEachRiskScoreAndPeriod.map { riskScoredData ->
      riskScoredData.performanceDataPointsForEachPeriod[period.identifier]!!
    }
  }

  fun lockPerformanceChartYAxis(data: List<PortfolioFlavorPerformanceData>) {
    viewBinding!!.performanceChart.lockYAxis(
        data)
  }

  // This always uses the current selectedRiskScore and draws into the step's own chart, not the
  // chart passed in.
  override fun onNewPerformanceDataRequested(
      timeRange: AbstractPeriodRange,
      performanceOverTimeChart: PerformanceOverTimeChart) {
    val chartData = getPerformanceDataForPeriodAndRiskScore(
        timeRange, selectedRiskScore).map { portfolioFlavorPerformanceDataPoint ->
      PortfolioDataPoint(portfolioFlavorPerformanceDataPoint)
    }
    viewBinding!!.performanceChart.updatePerformanceChart(chartData, timeRange, null, null)
  }

  override fun onTimeRangeChanged(timeRange: AbstractPeriodRange, timeRangeDisplayText: String) {
    onPeriodRangeChanged(timeRange, timeRangeDisplayText)
  }

  // The chart gets the loaded ranges with the three-year range preselected, which matches the
  // default chosen during loading.
  override fun onPerformanceTimeRangesRequested(performanceOverTimeChart: PerformanceOverTimeChart) {
    viewBinding!!.performanceChart.setTimeRangeList(periodRangeList, PeriodRangeCode.THREE_YEARS)
  }

  override fun onValueSelected(dataPoint: ChartDataPoint) {
    val selectedDay = dataPoint.date().toString()

    // Only the first scrub in this step instance is reported, with the selected date as text.
    if (!hasScrubbedChart) {
      hasScrubbedChart = true
      sendChartScrubMetric(selectedDay)
    }
  }

  fun showPerformanceMethodologyBottomSheet(performanceMethodologyText: String) {
    dialogComponent.showDialog(
        BottomSheet.with()
            .title(R.string.explore_portfolio_detail_historical_performance_methodology_sheet_title)
            .description(performanceMethodologyText)
            .build())
  }

  // This publishes the click, sends an ops impression with a web flavor label, and then waits for
  // the compatible-accounts result started in onResume.
  internal fun addPortfolio() {
    val addPortfolioButtonText = viewBinding!!.addPortfolioButton.text
    productMetricsPublisher.publishClick("add-managed-portfolio", "submit", addPortfolioButtonText
        ?: "",
        generateBaseAnalyticsProperties() + mapOf("portfolio_flavor" to portfolio.flavorForAmplitude))

    // CORE_DI and CORE_DI_RP share the "direct-indexing" label.
    val portfolioFlavor = when (portfolio.managedPortfolioFlavor) {
      ManagedPortfolioFlavor.CORE -> "classic"
      ManagedPortfolioFlavor.SRI -> "curated-sri"
      ManagedPortfolioFlavor.CORE_DI -> "direct-indexing"
      ManagedPortfolioFlavor.CORE_DI_RP -> "direct-indexing"
      ManagedPortfolioFlavor.CUSTOM -> "custom"
      ManagedPortfolioFlavor.BOND -> "bond"
      ManagedPortfolioFlavor.CONCENTRATED_DI -> throw IllegalStateException("This code was added for the hackathon and is not supported yet")
      ManagedPortfolioFlavor.ENUM_DEFAULT_VALUE -> "enum_default_value"
    }
    opsMetricsPublisher.publishEventWithPayload("application-flow",  "portfolio-details", WebStandardPayload(portfolioFlavor, "impression"))

    shownScope.launch {
      // If the tap happens while the request is still running, this suspends until the result
      // arrives.
      val accountDetailsResponse = compatibleAccountsDeferred.await()
      when (accountDetailsResponse) {
        is ApiResult.Failure -> {
          viewBinding?.loadingLayout?.showNetworkErrorState(
            accountDetailsResponse.networkErrorThrowable
          )
        }
        is ApiResult.NetworkError -> {
          viewBinding?.loadingLayout?.showNetworkErrorState(
            accountDetailsResponse.networkErrorThrowable
          )
        }
        is ApiResult.Success -> {
          accountDetailsResponse.data.apply {
            // The order of the checks matters: a single account request wins over the no-account
            // case, and every other result falls through to the choice sheet.
            when {
              onlyHasOneAccountRequest -> {
                resumeAccountRequestAndSetFlavor(
                  accountRequestId = accountDetailsResponse.data.accountRequestId
                )
              }
              hasNoAccountOrAccountRequest -> {
                openNewAccountAndSetFlavor()
              }
              else -> {
                openAddNewPortfolioBottomSheet(
                  compatibleAccounts = accountDetailsResponse.data
                )
              }
            }
          }
        }
      }
    }
  }

  internal fun resumeAccountRequestAndSetFlavor(accountRequestId: String) {
    // The loading overlay covers the suspend call to the handler and hides once that call returns.
    shownScope.launch {
      sendExploreMetric("add-managed-portfolio-account-opening")
      viewBinding?.loadingLayout?.disableTouchEventsAndShowLoading()
      addPortfolioHandler.addPortfolioToExistingAccountRequest(
        startScreen = this@PortfolioDetailStep,
        accountRequestId = accountRequestId,
        flavor = portfolio,
      )
      viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
    }
  }

  internal fun openNewAccountAndSetFlavor() {
    sendExploreMetric("add-managed-portfolio-no-accounts")
    // shownScope is handed over, so the flow's work is tied to this step's shown lifecycle.
    addPortfolioHandler.goToAccountOpeningFlow(journey, portfolio, shownScope)
  }

  // The step passes itself to the sheet builder, so the sheet's buttons can call back into it.
  internal fun openAddNewPortfolioBottomSheet(compatibleAccounts: CompatibleAccounts) {
    productMetricsPublisher.publishModalImpressions("add-managed-portfolio-bottom-sheet", "add-managed-portfolio:submit", generateBaseAnalyticsProperties())
    sendExploreMetric("add-managed-portfolio")
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(
          viewBinding!!
            .root
            .context
            .getString(
              R.string.explore_add_new_portfolio_bottom_sheet_title,
              portfolio.title))
        .description(
          viewBinding!!
            .root
            .context
            .getString(
              R.string.explore_add_new_portfolio_bottom_sheet_description,
              portfolio.title))
        .customViewBelowDescription(
          AddNewPortfolioSheetBuilder(
            compatibleAccounts,
            this))
        .build())
  }

  // Each account in the list becomes a row that converts that account through
  // convertAccountToSelectedPortfolio.
  internal fun openPortfolioSelectionBottomSheet(compatibleAccounts: List<AbstractCompatibleAccountDetails>) {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(
          viewBinding!!
            .root
            .context
            .getString(
              R.string.explore_convert_existing_account_allocation_to_portfolio_bottom_sheet_title,
              portfolio.title))
        .customViewBelowDescription(
          ConvertExistingAccountSheetBuilder(
            compatibleAccounts,
            this))
        .build())
  }

  internal fun convertAccountToSelectedPortfolio(selectedAccount: AbstractCompatibleAccountDetails) {
    // The handler receives the account and a lambda. When invoked, the lambda launches
    // ConvertAccountErrorHandler on this step within the launched coroutine's scope.
    ConvertFlavorHandler(dialogComponent) {
      shownScope.launch {
        ConvertAccountErrorHandler(selectedAccount, this@PortfolioDetailStep)(this)
      }
    }.handleCompatibleAccount(selectedAccount)
  }

  fun goToEditPortfolio(editPortfolioContext: EditPortfolioContext) {
    // Any open sheet is dismissed before navigating, so it does not stay over the edit screen.
    dialogComponent.dialog?.dismiss()
    journey.navigateToManagedPortfolioEdit(
      editPortfolioContext,
      emptyList(),
      null,
      emptyList(),
      false)
  }

  fun onAssetClicked(selectedAsset: RecommendedAssetAllocation) {
    productMetricsPublisher.publishClick("managed-portfolio-asset-class-row", "other-cta",
        selectedAsset.displayName,
        generateBaseAnalyticsProperties() + mapOf(
            "portfolio_flavor" to portfolio.flavorForAmplitude,
            "asset_class" to selectedAsset.assetClass.name))

    // The allocation row is converted to an asset, and the asset detail screen is marked as opened
    // from a portfolio flavor.
    val asset = selectedAsset.toAsset()
    journey.navigateToAssetDetailFromPortfolioDetail(asset, AssetDetailSource.PORTFOLIO_FLAVOR)
  }

  internal fun onBackClicked() {
    onBackArrowClicked.invoke()
  }

  // The context here is "dashboard" when an account request exists.
  // generateBaseAnalyticsProperties uses ONBOARDING for that same case.
  internal fun sendExploreMetric(eventName: String) {
    opsMetricsPublisher.publishEventWithPayload(
        "managed-portfolios-explore",
        eventName,
        mapOf(
                "context" to if (accountRequestId == null) "explore" else "dashboard",
                "portfolio-flavor" to portfolio.getFlavorForAnalytics(),
                "id" to accountRequestId
            )
    )
  }

  // The scroll click is skipped for the first call after a resume. The ops event fires once per
  // position per step instance: position 2 sends "portfolio-details-value-prop-third-card", while
  // 5 sends "...-other-card".
  fun valuePropPageChanged(position: Int) {
    if (hasBenefitsPagerInitialized) {
      productMetricsPublisher.publishClick("managed-portfolio-value-prop-scroll", "other-cta", "",
          generateBaseAnalyticsProperties() + mapOf("portfolio_flavor" to portfolio.flavorForAmplitude))
    }

    if (!viewedValuePages.contains(position)) {
      viewedValuePages.add(position)

      val action = when (position) {
        0 -> {
          "first"
        }

        1 -> {
          "second"
        }

        2 -> {
          "third"
        }

        3 -> {
          "last"
        }

        else -> {
          "other"
        }
      }

      opsMetricsPublisher.publishEventWithPayload(
          "application-flow",
          "portfolio-details-value-prop-$action-card",
          mapOf("action" to "click", "account_request_id" to accountRequestId))
    }

    hasBenefitsPagerInitialized = true
  }

  fun sendChartScrubMetric(selectedDay: String) {
    productMetricsPublisher.publishClick(
        "portfolio-performance-chart-scrub",
        "interaction-element",
        "",
        properties = generateBaseAnalyticsProperties() + mapOf("date" to selectedDay))
  }

  // A non-null accountRequestId marks analytics as onboarding; otherwise it is explore.
  fun generateBaseAnalyticsProperties(): Map<String, Any> {
    val context = if (accountRequestId != null) {
      ExploreContext.ONBOARDING
    } else {
      ExploreContext.EXPLORE
    }
    return generateBaseExplorePropertiesMap(context)
  }
}
